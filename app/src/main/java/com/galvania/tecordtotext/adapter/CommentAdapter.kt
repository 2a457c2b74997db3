/*
 * Binds CommentBean items to item_vip_comment rows through the RecyclerViewHolder shortcuts.
 * setData replaces the whole list and redraws every row.
 */
package com.galvania.tecordtotext.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elmemex.base.baseclass.RecyclerViewHolder
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.bean.CommentBean

/** The users' comments on the VIP page: avatar, title and text. */
class CommentAdapter : RecyclerView.Adapter<RecyclerViewHolder>() {
    /**
     * The list starts empty, so no rows show until setData is called.
     */
    private var mList: List<CommentBean> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_vip_comment, parent, false)
        return RecyclerViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // avatar is an Int, so this picks the resource-id overload of setImage rather than the
        // Glide path one.
        holder.setImage(R.id.iv_avatar, mList[position].avatar)
        holder.setText(R.id.tv_title, mList[position].title)
        holder.setText(R.id.tv_body, mList[position].body)
    }

    override fun getItemCount(): Int = mList.size

    fun setData(list: List<CommentBean>) {
        // Only the reference is kept, so later changes to the caller's list show only after the
        // adapter is notified again.
        mList = list
        notifyDataSetChanged()
    }
}
