package com.galvania.tecordtotext.view

import android.graphics.Color

/**
 * 字符串颜色
 */
private val TextColorProvider = { Color.parseColor("#1EC49E") }
