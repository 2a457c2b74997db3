/*
 * A full-screen DialogFragment that edits a FileBean's name. The field shows the name without a
 * file's extension; confirming writes the trimmed text plus that extension back into the same bean
 * and passes the bean to ReNameCallback. Cancelling or closing leaves the bean untouched. The
 * no-arg constructor used on recreation sets neither field, so a restored copy closes itself.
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
import com.galvania.tecordtotext.db.FileBean

/**
 * Asks for a new name and writes it into bean.file_name (a file keeps its extension), then hands
 * the bean to ReNameCallback, which renames it on disk and in the database.
 */
class ReNameDialog() : DialogFragment() {
    /**
     * The caller's own object: file_name is changed on it in place.
     */
    private lateinit var bean: FileBean
    private lateinit var callback: ReNameCallback

    constructor(bean: FileBean, callback: ReNameCallback) : this() {
        this.bean = bean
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
        val view = inflater.inflate(R.layout.dialog_rename, container, false)
        val edText = view.findViewById<EditText>(R.id.etFolderName)
        // A null name is treated as empty, giving an empty field and no extension.
        val name = bean.file_name ?: ""
        // The extension starts at the last dot. For "memo.v2.mp3" it is ".mp3" and the field shows
        // "memo.v2". For ".hidden" the dot is at index 0, so there is no extension and the whole
        // name is editable.
        val dot = name.lastIndexOf(".")
        // Folders never split off an extension, so "a.b" stays whole in the field.
        val extension = if (!bean.is_folder && dot > 0) name.substring(dot) else ""
        view.findViewById<TextView>(R.id.title_text).text = "重命名"
        edText.setText(name.removeSuffix(extension))
        view.findViewById<View>(R.id.close).setOnClickListener { edText.setText("") }
        view.findViewById<TextView>(R.id.no).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.yes).setOnClickListener {
            // Blank input is rejected with a toast and the dialog stays open. Otherwise "new"
            // becomes "new.mp3"; typing "new.mp3" gives "new.mp3.mp3".
            val newName = edText.text.toString().trim()
            if (newName.isEmpty()) {
                ToastUtil.showToast("名称不可为空")
            } else {
                // The name is written before the callback, so the callback sees the new name on
                // the bean.
                bean.file_name = newName + extension
                dismiss()
                callback.fileName(bean)
            }
        }
        return view
    }

    interface ReNameCallback {
        fun fileName(bean: FileBean)
    }
}
