/*
 * Logs to Logcat under one fixed tag unless a tag is given, and a null message is logged as
 * "null".
 */
package com.elmemex.base.util

import android.util.Log

object LogUtils {
    private const val TAG = "tecordtotext"

    fun e(msg: String?) = e(TAG, msg)

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }

    fun d(msg: String?) = d(TAG, msg)

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }
}
