/*
 * Adds merge-specific behaviour on top of the class comment. Taps, play and pause from the adapter
 * are passed to the host's Callback, and the adapter's empty-list signal toggles the noData view.
 * The no-arg constructor used on recreation leaves the callback null, so those calls then do
 * nothing. Before initView, setData and addData act on `list` alone, and initView later hands that
 * list to the adapter.
 */
package com.galvania.tecordtotext.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmemex.base.baseclass.BaseFragment
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.adapter.MergeSelectAdapter
import com.galvania.tecordtotext.db.FileBean

/**
 * One tab of the merge picker: the files of [list] in a [MergeSelectAdapter]. The adapter keeps the
 * very list it is given (constructor or setData), so the host's list grows with addData.
 */
class MergeFragment() : BaseFragment(), MergeSelectAdapter.FileCallback {
    /**
     * Must be mutable: initView, setData and addData treat it as a MutableList, and adding to an
     * immutable list throws.
     */
    var list: List<FileBean> = ArrayList()
    var adapter: MergeSelectAdapter? = null
    /**
     * Null after the no-arg constructor, so every forwarded call is then skipped.
     */
    private var callback: Callback? = null

    constructor(list: List<FileBean>, callback: Callback) : this() {
        this.list = list
        this.callback = callback
    }

    override fun getLayoutId() = R.layout.fragment_import

    override fun initView() {
        adapter = MergeSelectAdapter(mActivity, this)
        // The adapter receives the list before it is attached to the RecyclerView.
        adapter?.setData(list as MutableList<FileBean>)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
    }

    fun setData(list: List<FileBean>) {
        this.list = list
        adapter?.setData(list as MutableList<FileBean>)
    }

    fun addData(bean: FileBean) {
        val adapter = adapter
        // Before initView, the file is added straight to `list`, which initView then passes to the
        // adapter, so early additions still appear.
        if (adapter != null) adapter.addData(bean) else (list as MutableList<FileBean>).add(bean)
    }

    override fun click(item: FileBean) {
        callback?.fileItemCallback(item)
    }

    override fun NullData(isNull: Boolean) {
        view?.findViewById<View>(R.id.noData)?.visibility = if (isNull) View.VISIBLE else View.GONE
    }

    override fun start() {
        callback?.start()
    }

    override fun pause() {
        callback?.pause()
    }

    override fun setDataSource(mPath: String) {
        // Hands the host the adapter's own mList (the list it shows) together with the path; the
        // `!!` throws if no adapter has been created.
        callback?.setDataSource(adapter!!.mList, mPath)
    }

    interface Callback {
        fun fileItemCallback(bean: FileBean)
        fun setDataSource(list: List<FileBean>, path: String)
        fun pause()
        fun start()
    }
}
