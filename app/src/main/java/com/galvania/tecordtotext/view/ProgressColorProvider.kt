package com.galvania.tecordtotext.view

import android.graphics.Color

/**
 * 进度颜色
 */
private val ProgressColorProvider = { Color.parseColor("#1EC49E") }
