package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galvania.tecordtotext.R

/** The first-visit guide of live speech to text: where the recognition language is chosen; cancel closes it. */
class YindaoToTextDialog : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_yindao_to_text, container, false)
        view.findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
        return view
    }
}
