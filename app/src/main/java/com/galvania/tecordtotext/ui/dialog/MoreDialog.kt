/*
 * Shows the actions available for one FileBean and forwards the chosen one to MoreCallback. Rows
 * are hidden before any listener is set: folders lose the ll1 group and the move row, and VIP
 * users, as reported by OtherUtils.isVip, lose the two tip labels. Each action row passes the same
 * bean to its callback method and then dismisses. Cancel dismisses with no call. bean and callback
 * are set only by the two-argument constructor.
 */
package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.utils.OtherUtils

/**
 * The no-argument constructor is for fragment recreation. It leaves bean and callback unset, so
 * onCreateView must not reach them in that case.
 */
class MoreDialog() : DialogFragment() {
    lateinit var bean: FileBean
    lateinit var callback: MoreCallback

    constructor(bean: FileBean, callback: MoreCallback) : this() {
        this.bean = bean
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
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
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_more, container, false)

        // Because the move row is GONE for a folder, it takes no clicks, so callback.move is never
        // called for a folder.
        if (bean.is_folder) {
            view.findViewById<LinearLayout>(R.id.ll1).visibility = View.GONE
            view.findViewById<ConstraintLayout>(R.id.move).visibility = View.GONE
        }
        // For VIP users only the tip labels are hidden. The toText and toYun rows stay clickable
        // either way.
        if (OtherUtils.isVip()) {
            view.findViewById<TextView>(R.id.textVipTip).visibility = View.GONE
            view.findViewById<TextView>(R.id.yunVipTip).visibility = View.GONE
        }

        view.findViewById<ConstraintLayout>(R.id.toText).setOnClickListener {
            callback.toText(bean)
            dismiss()
        }
        view.findViewById<ConstraintLayout>(R.id.toYun).setOnClickListener {
            callback.toYun(bean)
            dismiss()
        }
        view.findViewById<ConstraintLayout>(R.id.tailor).setOnClickListener {
            callback.tailor(bean)
            dismiss()
        }
        view.findViewById<ConstraintLayout>(R.id.move).setOnClickListener {
            callback.move(bean)
            dismiss()
        }
        view.findViewById<ConstraintLayout>(R.id.rename).setOnClickListener {
            callback.rename(bean)
            dismiss()
        }
        view.findViewById<ConstraintLayout>(R.id.delete).setOnClickListener {
            callback.delete(bean)
            dismiss()
        }
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        return view
    }

    interface MoreCallback {
        fun toText(bean: FileBean)
        fun toYun(bean: FileBean)
        fun tailor(bean: FileBean)
        fun move(bean: FileBean)
        fun rename(bean: FileBean)
        fun delete(bean: FileBean)
    }
}
