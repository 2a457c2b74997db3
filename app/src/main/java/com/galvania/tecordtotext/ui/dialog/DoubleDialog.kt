/*
 * A bottom-styled DialogFragment listing six playback speeds. Each speed's view id maps to a text
 * label. A tap closes the dialog and passes the label both as a Float and as text to the
 * DoubleCallback given in the secondary constructor. The no-arg constructor exists for system
 * recreation, which leaves the callback unset; that is why a restored copy closes itself at once.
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

/**
 * Play-speed choice, 0.5 to 2 times: reports the rate and its label (shown as label + "倍速").
 */
class DoubleDialog() : DialogFragment() {
    /**
     * Set only by the secondary constructor; reading it after the no-arg constructor would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: DoubleCallback

    constructor(callback: DoubleCallback) : this() {
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // setStyle runs in onAttach, before the dialog window is created, so the style takes
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Rebuilt by the system (rotation, restore) without what it was given: it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        val view = inflater.inflate(R.layout.dialog_double, container, false)
        // The label is both the shown text and the value: "0.75".toFloat() gives 0.75f. "1.0" and
        // "2.0" keep their ".0" in the label the host displays.
        mapOf(R.id.tv_0_5X to "0.5", R.id.tv_0_75X to "0.75", R.id.tv_1X to "1.0",
            R.id.tv_1_25X to "1.25", R.id.tv_1_5X to "1.5", R.id.tv_2X to "2.0").forEach { (id, label) ->
            view.findViewById<TextView>(id).setOnClickListener {
                // The dialog closes before the callback runs.
                dismiss()
                callback.doubleCallback(label.toFloat(), label)
            }
        }
        view.findViewById<TextView>(R.id.cancel).setOnClickListener { dismiss() }
        return view
    }

    interface DoubleCallback {
        fun doubleCallback(rate: Float, label: String)
    }
}
