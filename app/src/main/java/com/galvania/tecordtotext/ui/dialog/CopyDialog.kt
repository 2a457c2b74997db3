/*
 * A bottom-styled menu whose three copy rows report indices 0, 1 and 2 through CopyCallback and
 * then dismiss. Cancel only dismisses. The callback is optional, so an instance rebuilt with the
 * no-argument constructor still shows and dismisses but reports nothing.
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

class CopyDialog() : DialogFragment() {
    /**
     * Nullable rather than lateinit, so the safe calls below skip reporting instead of throwing
     * when the callback was never set.
     */
    private var copyCallback: CopyCallback? = null

    constructor(copyCallback: CopyCallback) : this() {
        this.copyCallback = copyCallback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_copy, container, false)

        view.findViewById<TextView>(R.id.copy1).setOnClickListener {
            copyCallback?.copyItem(0)
            dismiss()
        }
        view.findViewById<TextView>(R.id.copy2).setOnClickListener {
            copyCallback?.copyItem(1)
            dismiss()
        }
        // Index 2 stands for copying everything, after copy1 as 0 and copy2 as 1.
        view.findViewById<TextView>(R.id.copyAll).setOnClickListener {
            copyCallback?.copyItem(2)
            dismiss()
        }
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        return view
    }

    interface CopyCallback {
        fun copyItem(position: Int)
    }
}
