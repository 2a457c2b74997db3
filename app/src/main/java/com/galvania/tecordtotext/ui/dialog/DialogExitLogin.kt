/*
 * A DialogFragment with two buttons. "No" only closes it. "Yes" calls the listener's onExitLogin
 * and leaves the dialog open, so the listener handles both the logout and the closing.
 */
package com.galvania.tecordtotext.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvania.tecordtotext.R

/** Asks before the account is logged out. */
class DialogExitLogin : DialogFragment() {

    interface DialogExitLoginListener {
        fun onExitLogin()
    }

    /**
     * A plain field set by setLoginListener before show. While it is null, and in a copy the
     * system recreates, "yes" does nothing.
     */
    private var listener: DialogExitLoginListener? = null

    fun setLoginListener(listener: DialogExitLoginListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_exit_login, container, false)
        view.findViewById<TextView>(R.id.tv_dialog_exit_login_no).setOnClickListener { dismiss() }
        // The dialog is not dismissed here.
        view.findViewById<TextView>(R.id.tv_dialog_exit_login_yes).setOnClickListener { listener?.onExitLogin() }
        return view
    }
}
