/*
 * Shows a centred, full-width dialog with a title, an info text and a confirm button that only
 * closes it. The chained setters store the text, and onCreate copies it into the views once, when
 * the dialog is first created. Call the setters before show().
 */
package com.galvania.tecordtotext.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.galvania.tecordtotext.R

class AudioInfoDialog(mContext: Context) : Dialog(mContext, R.style.MyDialog) {
    private var titleText: String = ""
    private var infoText: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_audio_info)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.gravity = Gravity.CENTER

        findViewById<TextView>(R.id.title_text).text = titleText
        findViewById<TextView>(R.id.info).text = infoText

        findViewById<TextView>(R.id.confirm).setOnClickListener {
            dismiss()
        }
    }

    /**
     * This overloads Dialog.setTitle for a String argument. It only stores the text for the
     * layout's title view and returns this for chaining.
     */
    fun setTitle(title: String): AudioInfoDialog {
        titleText = title
        return this
    }

    fun setInfo(info: String): AudioInfoDialog {
        infoText = info
        return this
    }
}
