/*
 * A bottom sheet of share targets for one FileBean. Each of its seven rows reports the same bean
 * with a fixed index from 0 to 6 to ShareDialogCallback and then closes. Cancel closes without any
 * callback. Both fields are lateinit, so the dialog must be built with the two-argument
 * constructor before it is shown.
 */
package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.db.FileBean

class ShareDialog() : DialogFragment() {
    /**
     * Passed back unchanged in every callback. The dialog itself never reads its contents.
     */
    lateinit var fileBean: FileBean
    lateinit var callback: ShareDialogCallback

    constructor(fileBean: FileBean,callback: ShareDialogCallback) : this() {
        this.fileBean = fileBean
        this.callback = callback
    }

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
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_share, container, false)
        val wechat = view.findViewById(R.id.shareWeChat) as LinearLayout
        val qq = view.findViewById(R.id.shareQQ) as LinearLayout
        val more = view.findViewById(R.id.shareMore) as LinearLayout
        val cancelBtn = view.findViewById(R.id.cancel) as TextView
        val link = view.findViewById(R.id.shareLink) as ConstraintLayout
        val file = view.findViewById(R.id.shareFile) as ConstraintLayout
        val text = view.findViewById(R.id.shareText) as ConstraintLayout
        val video = view.findViewById(R.id.shareVideo) as ConstraintLayout
        // Indices 0–2 belong to the LinearLayout rows and 3–6 to the ConstraintLayout rows. The
        // receiver tells the choices apart only by this number, so changing an index changes what
        // the tap means.
        wechat.setOnClickListener {
            // The callback runs before dismiss, so the receiver acts while the dialog is still
            // attached.
            callback.itemClick(fileBean,0)
            dismiss()
        }
        qq.setOnClickListener {
            callback.itemClick(fileBean,1)
            dismiss()
        }
        more.setOnClickListener {
            callback.itemClick(fileBean,2)
            dismiss()
        }

        link.setOnClickListener{
            callback.itemClick(fileBean,3)
            dismiss()
        }
        file.setOnClickListener{
            callback.itemClick(fileBean,4)
            dismiss()
        }
        text.setOnClickListener{
            callback.itemClick(fileBean,5)
            dismiss()
        }
        video.setOnClickListener{
            callback.itemClick(fileBean,6)
            dismiss()
        }
        // Cancel reports nothing, so to the receiver it looks the same as leaving the dialog any
        // other way.
        cancelBtn.setOnClickListener { dismiss() }
        return view
    }

    interface ShareDialogCallback{
        /**
         * position is one of the fixed indices 0–6 set in onCreateView, not a list position.
         */
        fun itemClick(fileBean: FileBean, position: Int)
    }
}
