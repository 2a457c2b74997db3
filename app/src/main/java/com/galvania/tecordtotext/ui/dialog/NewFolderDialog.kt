/*
 * A full-screen DialogFragment that asks for a folder name. The trimmed, non-empty name goes to
 * the NewFolderCallback given in the secondary constructor. The no-arg constructor is used for
 * system recreation; it leaves the callback unset, which is why a restored copy closes straight
 * away.
 */
package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R

/** Asks for a folder name and hands it to NewFolderCallback, which makes the folder. */
class NewFolderDialog() : DialogFragment() {
    /**
     * Only the secondary constructor sets this; using it after the no-arg constructor throws.
     */
    private lateinit var callback: NewFolderCallback

    constructor(callback: NewFolderCallback) : this() {
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Rebuilt by the system (rotation, restore) without what it was given: it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        val view = inflater.inflate(R.layout.dialog_new_folder, container, false)
        val edText = view.findViewById<EditText>(R.id.etFolderName)
        view.findViewById<TextView>(R.id.title_text).text = "新建文件夹"
        // The close icon only clears the field; the dialog stays open.
        view.findViewById<View>(R.id.close).setOnClickListener { edText.setText("") }
        view.findViewById<TextView>(R.id.no).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.yes).setOnClickListener {
            // Trimming turns "  报告 " into "报告". Input of only spaces becomes empty, is rejected
            // with a toast, and leaves the dialog open for another try.
            val name = edText.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtil.showToast("名称不可为空")
            } else {
                // The dialog closes before the name is handed on.
                dismiss()
                callback.folderName(name)
            }
        }
        return view
    }

    interface NewFolderCallback {
        fun folderName(name: String)
    }
}
