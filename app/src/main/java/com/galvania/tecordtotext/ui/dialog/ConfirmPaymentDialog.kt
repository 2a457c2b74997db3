package com.galvania.tecordtotext.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elmemex.base.WebViewActivity
import com.galvania.tecordtotext.R

class ConfirmPaymentDialog(val mContext: Context, val toDo: () -> Unit) : Dialog(mContext) {
    private lateinit var dialogContent: TextView
    private lateinit var cancelBtn: TextView
    private lateinit var confirmBtn: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_payment)
        window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialogContent = findViewById(R.id.dialog_content)
        cancelBtn = findViewById(R.id.cancel_btn)
        confirmBtn = findViewById(R.id.confirm_btn)
        // Without a LinkMovementMethod, the TextView would draw the ClickableSpan but never send
        // taps to its onClick.
        dialogContent.movementMethod = LinkMovementMethod()
        dialogContent.text = getPrivateText {
            val intent = Intent(mContext, WebViewActivity::class.java)
            // Passes type_key 2 to WebViewActivity. Following the link leaves this dialog open.
            intent.putExtra("type_key", 2)
            mContext.startActivity(intent)
        }
        cancelBtn.setOnClickListener {
            dismiss()
        }
        confirmBtn.setOnClickListener {
            toDo()
            dismiss()
        }
    }

    /**
     * Returns the fixed prefix followed by the bracketed agreement title. The title carries a
     * ClickableSpan that calls click and a colour span, both covering its full length with
     * exclusive bounds.
     */
    fun getPrivateText(click: () -> Unit): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        val sParts = SpannableString("《会员协议》")
        sParts.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                click()
            }
        }, 0, sParts.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sParts.setSpan(
            ForegroundColorSpan(Color.parseColor("#1EC49E")),
            0,
            sParts.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append("请确保您已阅读并同意").append(sParts)
        return ssb
    }
}
