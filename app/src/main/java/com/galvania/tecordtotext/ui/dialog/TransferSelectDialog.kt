/*
 * A bottom dialog for choosing one of two language options for transcription. The choice is kept
 * in language_type as 1 or 2 and is reported through TransferSelectCallback only when confirm is
 * pressed. Cancel closes without reporting. Each option's click restyles both rows, so after any
 * tap exactly one row shows the selected style. The callback must be supplied through the
 * constructor.
 */
package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvania.tecordtotext.R

class TransferSelectDialog() : DialogFragment() {
    lateinit var callback: TransferSelectCallback

    constructor(callback: TransferSelectCallback) : this() {
        this.callback = callback
    }

    private var textView1: TextView? = null
    private var textView2: TextView? = null
    private var imageView1: ImageView? = null
    private var imageView2: ImageView? = null
    /**
     * Starts at 1, so confirming without tapping either row reports option 1, whatever the layout
     * first shows.
     */
    private var language_type = 1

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
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_transfer_select, container, false)
        textView1 = view.findViewById(R.id.tv_1)
        textView2 = view.findViewById(R.id.tv_2)
        imageView1 = view.findViewById(R.id.iv_1)
        imageView2 = view.findViewById(R.id.iv_2)
        val language1 = view.findViewById(R.id.language1) as RelativeLayout
        val language2 = view.findViewById(R.id.language2) as RelativeLayout
        val cancelBtn = view.findViewById(R.id.cancel) as TextView
        val confirm = view.findViewById(R.id.confirm) as TextView

        // Each handler sets both rows. The chosen row gets 15f text, its highlight colour and a
        // visible icon, the other gets 13f text and a hidden icon, so repeated taps leave the same
        // state.
        language1.setOnClickListener {
            textView2?.setTextColor(Color.parseColor("#ff9b9b9b"))
            textView2?.textSize = 13f
            imageView2?.visibility = View.INVISIBLE
            textView1?.setTextColor(Color.parseColor("#fff56491"))
            textView1?.textSize = 15f
            imageView1?.visibility = View.VISIBLE
            language_type = 1
        }
        language2.setOnClickListener {
            textView2?.setTextColor(Color.parseColor("#fff56491"))
            textView2?.textSize = 15f
            imageView2?.visibility = View.VISIBLE
            textView1?.setTextColor(Color.parseColor("#ff9b9b9b"))
            textView1?.textSize = 13f
            imageView1?.visibility = View.INVISIBLE
            language_type = 2
        }
        cancelBtn.setOnClickListener { dismiss() }
        // Reports the last row tapped, or the default 1, and only then closes.
        confirm.setOnClickListener {
            callback.click(language_type)
            dismiss()
        }
        return view
    }

    interface TransferSelectCallback {
        /**
         * type is 1 or 2, matching the rows language1 and language2.
         */
        fun click(type: Int)
    }
}
