package com.galvania.tecordtotext.bean

/** The common part of a server answer: msg is "OK" on success, else the reason. */
class DataBean(val msg: String? = null)
