/*
 * Inflates getLayoutId() without attaching it to the container. In onViewCreated it builds a
 * loading dialog tied to the host activity and then calls initView. mActivity is set in onAttach,
 * before any view exists, so both lateinit fields are ready by the time initView runs.
 */
package com.elmemex.base.baseclass

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elmemex.base.widget.loaddialog.LoadingDialog

/** Base of the tabs: inflates getLayoutId() and calls initView() once the view exists. */
abstract class BaseFragment : Fragment() {
    lateinit var mActivity: Activity
    lateinit var loadingDialog: LoadingDialog

    abstract fun getLayoutId(): Int

    /** Called from onViewCreated, so view, requireView() and the synthetic views are ready. */
    open fun initView() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is set again on every attach, so after a reattach it holds the new host.
        mActivity = requireActivity()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh dialog is made each time the view is created, for example after returning from
        // the back stack.
        loadingDialog = LoadingDialog(mActivity)
        initView()
    }

    fun visible(vararg views: View?) = views.forEach { it?.visibility = View.VISIBLE }

    fun invisible(vararg views: View?) = views.forEach { it?.visibility = View.INVISIBLE }

    fun gone(vararg views: View?) = views.forEach { it?.visibility = View.GONE }
}
