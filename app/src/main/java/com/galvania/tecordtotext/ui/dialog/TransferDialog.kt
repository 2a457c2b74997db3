/*
 * A bottom dialog shown while a file is being transcribed. It displays fileName and a title that
 * callers may change at any time through setTitle. On destroy it warns that work goes on in the
 * background unless warnOnDestroy has been cleared. fileName is lateinit, so the dialog must be
 * built with the one-argument constructor.
 */
package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R

class TransferDialog() : DialogFragment() {
    lateinit var fileName: String

    constructor(fileName: String) : this() {
        this.fileName = fileName
    }

    private var titleView: TextView? = null
    /**
     * Holds the title so that a setTitle call made before the view exists still takes effect.
     */
    private var title: String = ""
    var warnOnDestroy = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Rebuilt by the system (rotation, restore) without what it was given: it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_transfer, container, false)
        titleView = view.findViewById(R.id.title_text)
        // Applies any title that setTitle stored before the view was built.
        titleView?.text = title
        val fileNameView = view.findViewById(R.id.fileName) as TextView
        fileNameView.text = fileName
        val cancelBtn = view.findViewById(R.id.cancel) as TextView
        // Cancel only closes the dialog. Nothing here stops the transcription.
        cancelBtn.setOnClickListener { dismiss() }
        return view
    }

    /**
     * Safe to call both before and after inflation: the title is always stored, and the view is
     * updated only if it already exists.
     */
    fun setTitle(title: String) {
        this.title = title
        titleView?.text = title
    }

    override fun onDestroy() {
        // While warnOnDestroy is true, closing the dialog warns that transcription continues in the
        // background. Clearing warnOnDestroy suppresses the warning.
        if (warnOnDestroy){
            ToastUtil.showCenterToast("后台转写中，请勿退出APP")
        }
        super.onDestroy()
    }
}
