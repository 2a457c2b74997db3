/*
 * Kotlin shortcut that shows any text as a long toast.
 */
package com.elmemex.base.util

fun toast(msg: CharSequence?) = ToastUtil.showToast(msg?.toString())
