package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvania.tecordtotext.R

/**
 * Asks before leaving a screen whose work is not saved; confirm hands over to NoSaveCallback.
 */
class NoSaveDialog() : DialogFragment() {
    private lateinit var callback: NoSaveCallback

    constructor(callback: NoSaveCallback) : this() {
        this.callback = callback
    }

    /** Kept until the view exists, so a title set before show() is applied. */
    private var title: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Rebuilt by the system (rotation, restore) without what it was given: it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        val view = inflater.inflate(R.layout.dialog_no_save, container, false)
        title?.let { view.findViewById<TextView>(R.id.title_text).text = it }
        view.findViewById<TextView>(R.id.cancel).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.confirm).setOnClickListener {
            dismiss()
            callback.notSave()
        }
        return view
    }

    fun setTitle(title: String) {
        this.title = title
        view?.findViewById<TextView>(R.id.title_text)?.text = title
    }

    interface NoSaveCallback {
        fun notSave()
    }
}
