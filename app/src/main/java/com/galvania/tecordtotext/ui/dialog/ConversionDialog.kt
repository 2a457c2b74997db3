/*
 * Offers a choice of output format for one FileBean and reports the choice through
 * ConversionCallback. Each format row passes the bean and one of the MP3, WAV or ACC constants to
 * clickDialogItem, then dismisses. Cancel dismisses without calling back. bean and callback exist
 * only when the dialog is built through the two-argument constructor.
 */
package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.db.FileBean

/**
 * The empty primary constructor lets the fragment manager recreate the dialog. Such an instance
 * has no bean or callback set.
 */
class ConversionDialog() : DialogFragment() {
    lateinit var bean: FileBean
    lateinit var callback: ConversionCallback

    constructor(bean: FileBean, callback: ConversionCallback) : this() {
        this.bean = bean
        this.callback = callback
    }

    /**
     * These values reach clickDialogItem as position: MP3 is 0, WAV is 1 and ACC is 2.
     */
    companion object {
        const val MP3 = 0
        const val WAV = 1
        const val ACC = 2
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is set in onAttach so the style is in place before the fragment builds its dialog
        // window.
        setStyle(STYLE_NO_FRAME, R.style.FullDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Rebuilt by the system (rotation, restore) without what it was given: it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_conversion, container, false)

        view.findViewById<TextView>(R.id.mp3).setOnClickListener {
            callback.clickDialogItem(bean, MP3)
            dismiss()
        }
        view.findViewById<TextView>(R.id.wav).setOnClickListener {
            callback.clickDialogItem(bean, WAV)
            dismiss()
        }
        view.findViewById<TextView>(R.id.acc).setOnClickListener {
            callback.clickDialogItem(bean, ACC)
            dismiss()
        }
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        return view
    }

    interface ConversionCallback {
        fun clickDialogItem(bean: FileBean, position: Int)
    }
}
