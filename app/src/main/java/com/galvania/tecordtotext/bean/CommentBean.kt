package com.galvania.tecordtotext.bean

/** A user's comment shown on the VIP page; avatar is a drawable/mipmap id. */
class CommentBean(val id: Int, val avatar: Int, val title: String, val body: String)
