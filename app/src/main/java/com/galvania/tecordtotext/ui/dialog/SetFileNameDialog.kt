/*
 * Lets the user name a new recording. The field is prefilled with a date string from TimeUtils,
 * and the trimmed name goes to SetNameCallback only when it is non-empty and no FileBean row
 * already has that name plus ".wav". The dialog must be built with the two-argument constructor,
 * because mContext and callback are lateinit and are read in onCreateView and in the confirm
 * click. The fragment is also the TextWatcher for its own EditText, so the clear icon shows only
 * while the field holds text.
 */
package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.elmemex.base.util.TimeUtils
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.gen.FileBeanDao

class SetFileNameDialog() : DialogFragment(), TextWatcher{
    /**
     * Receives the accepted name. Only the secondary constructor sets it.
     */
    lateinit var callback: SetNameCallback
    /**
     * Used to inflate the layout instead of the inflater passed to onCreateView.
     */
    lateinit var mContext: Context
    private var noBtn: TextView? = null
    private var yesBtn: TextView? = null
    private var closeBtn : ImageView? = null
    private var edText: EditText? = null

    constructor(mContext: Context, callback: SetNameCallback) : this() {
        this.mContext = mContext
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach because the style must be in place before the dialog window is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Rebuilt by the system (rotation, restore) without what it was given: it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, container, false)
        val title = view.findViewById(R.id.title_text) as TextView
        noBtn = view.findViewById(R.id.no) as TextView
        yesBtn = view.findViewById(R.id.yes) as TextView
        edText = view.findViewById(R.id.etFolderName) as EditText
        closeBtn = view.findViewById(R.id.close) as ImageView
        title.text = "设置文件名称"
        edText?.hint = "请输入文件名称"
        // The text watcher is added only later in this method, so this prefill does not run
        // afterTextChanged, and the clear icon keeps its layout visibility until the first edit.
        edText?.setText(TimeUtils.getStringDate())
        noBtn?.setOnClickListener { dismiss() }
        yesBtn?.setOnClickListener {
            // Trimming makes a name of only spaces count as empty, while "  memo " becomes "memo".
            var name = edText?.text?.toString()!!.trim()
            if (name.length > 0) {
                // Stored names are compared with ".wav" appended, so "memo" is refused only if a
                // "memo.wav" record exists. The callback still receives the name without the
                // extension.
                if (DaoUtilsStore.getInstance().fileDaoUtils.queryByQueryBuilder(FileBeanDao.Properties.File_name.eq(name + ".wav")).size > 0) {
                    ToastUtil.showToast("该文件已存在")

                } else {
                    // The callback runs before dismiss, while the dialog is still attached.
                    callback.fileName(name)
                    dismiss()
                }
            } else {
                ToastUtil.showToast("名称不可为空")
            }

        }

        // This icon empties the field rather than closing the dialog, and the emptied text makes
        // afterTextChanged hide the icon again.
        closeBtn?.setOnClickListener {
            edText?.setText("")
            edText?.requestFocus()
        }
        edText?.addTextChangedListener(this)

        return view
    }

    interface SetNameCallback{
        fun fileName(name: String)
    }

    override fun afterTextChanged(s: Editable?) {
        // INVISIBLE keeps the icon's space, so the edit field does not shift when the icon
        // toggles.
        if (s.isNullOrEmpty()){
            closeBtn?.visibility = View.INVISIBLE
        }else{
            closeBtn?.visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
