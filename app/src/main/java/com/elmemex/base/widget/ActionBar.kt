package com.elmemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The title bar row of the base layout `activity_base`; nothing in the app sets anything on it. */
class ActionBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
