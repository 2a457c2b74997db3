package com.galvania.tecordtotext.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.galvania.tecordtotext.R

class CouponDialog(context: Context, val toDo: () -> Unit) : Dialog(context, R.style.MyDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_coupon)
        window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.gravity = Gravity.CENTER

        findViewById<TextView>(R.id.confirm).setOnClickListener {
            toDo()
            dismiss()
        }
    }
}
