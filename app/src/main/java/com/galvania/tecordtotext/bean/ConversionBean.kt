package com.galvania.tecordtotext.bean

/**
 * One row of a conversion option list: type 0 is the list's header, 1 an option; value is what goes
 * into the FFmpeg command (format name, sample rate, bit rate or channel count).
 */
class ConversionBean(val type: Int, val text: String, val value: Any, var select: Boolean)
