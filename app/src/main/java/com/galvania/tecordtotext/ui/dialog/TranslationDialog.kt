/*
 * Shows a bottom-styled dialog with two translation choices and a cancel button, and reports the
 * picked choice as an integer through TranslationCallback before it closes. The callback arrives
 * only through the secondary constructor, so only instances built that way can report a choice;
 * the guard in onCreateView closes any copy the system rebuilds with the no-argument constructor.
 */
package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.utils.OtherUtils

class TranslationDialog() : DialogFragment() {
    /**
     * Must be set before either choice is clicked, because reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: TranslationCallback

    constructor(callback: TranslationCallback) : this() {
        this.callback = callback
    }

    interface TranslationCallback {
        fun translation(type: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Called in onAttach so the style is already in place when the dialog window is created
        // later in the lifecycle.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Rebuilt by the system (rotation, restore) without what it was given: it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        val v =
            LayoutInflater.from(context).inflate(R.layout.dialog_translation, container, false)
        if (OtherUtils.isVip()) {
            v.findViewById<TextView>(R.id.iv_1).visibility = View.GONE
            v.findViewById<TextView>(R.id.iv_2).visibility = View.GONE
        }
        v.findViewById<ConstraintLayout>(R.id.to_ch).setOnClickListener {
            // to_ch reports 0 and to_en reports 1, and the callback runs before the dialog closes.
            callback.translation(0)
            dismiss()
        }
        v.findViewById<ConstraintLayout>(R.id.to_en).setOnClickListener {
            callback.translation(1)
            dismiss()
        }
        v.findViewById<TextView>(R.id.cancel).let {
            it.setOnClickListener {
                dismiss()
            }
        }

        return v
    }
}
