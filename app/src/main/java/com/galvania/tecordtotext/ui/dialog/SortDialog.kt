/*
 * Lets the user choose one of four file-list sort orders, numbered 0 to 3. The current choice is
 * read from SPUtil under VoiceConstants.SORT_TYPE to show its check icon. A tap writes the new
 * value to the same key before reporting it through SortCallback, so the next opening marks the
 * new choice. Cancel closes without writing or calling back. The callback must be supplied through
 * the constructor.
 */
package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.elmemex.base.util.SPUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants

class SortDialog() : DialogFragment() {
    lateinit var callback: SortCallback

    constructor(callback: SortCallback) : this() {
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullDialog)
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
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sort, container, false)
        // A stored value outside 0–3 matches no branch, which leaves every check icon in its
        // layout state.
        val type = SPUtil.getInstance().getInt(VoiceConstants.SORT_TYPE)
        when (type) {
            0 -> {
                // Only the icon for the stored type is made visible. The others keep whatever
                // visibility the layout gives them.
                view.findViewById<ImageView>(R.id.new_file_icon).visibility = View.VISIBLE
            }
            1 -> {
                view.findViewById<ImageView>(R.id.old_file_icon).visibility = View.VISIBLE
            }
            2 -> {
                view.findViewById<ImageView>(R.id.big_file_icon).visibility = View.VISIBLE
            }
            3 -> {
                view.findViewById<ImageView>(R.id.small_file_icon).visibility = View.VISIBLE
            }
        }
        val newFile = view.findViewById(R.id.newFile) as RelativeLayout
        val oldFile = view.findViewById(R.id.oldFile) as RelativeLayout
        val bigFile = view.findViewById(R.id.bigFile) as RelativeLayout
        val smallFile = view.findViewById(R.id.smallFile) as RelativeLayout
        val cancelBtn = view.findViewById(R.id.cancel) as TextView
        newFile.setOnClickListener{
            // The value is stored before the callback, so a receiver that reads SORT_TYPE during
            // sortcallback already sees the new order.
            SPUtil.getInstance().putInt(VoiceConstants.SORT_TYPE, 0)
            callback.sortcallback(0)
            dismiss()
        }
        oldFile.setOnClickListener{
            SPUtil.getInstance().putInt(VoiceConstants.SORT_TYPE, 1)
            callback.sortcallback(1)
            dismiss()
        }
        bigFile.setOnClickListener{
            SPUtil.getInstance().putInt(VoiceConstants.SORT_TYPE, 2)
            callback.sortcallback(2)
            dismiss()
        }
        smallFile.setOnClickListener{
            SPUtil.getInstance().putInt(VoiceConstants.SORT_TYPE, 3)
            callback.sortcallback(3)
            dismiss()
        }
        cancelBtn.setOnClickListener { dismiss() }
        return view
    }

    interface SortCallback {
        /**
         * type is the same value that was just written to SORT_TYPE, always 0, 1, 2 or 3.
         */
        fun sortcallback(type: Int)
    }
}
