/*
 * Binds video rows with a thumbnail loaded from each entry's path, its duration text and a
 * selected or unselected icon, and reports clicks and long clicks by position to the callback. The
 * adapter holds no list of its own and never notifies itself, so whoever changes the shared list
 * must tell the adapter to redraw.
 */
package com.galvania.tecordtotext.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elmemex.base.baseclass.RecyclerViewHolder
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.ui.activity.VideoToAudioActivity

/**
 * Rows are read from the shared VideoToAudioActivity.mList.
 * Both the row count and the contents follow that list.
 */
class VideoAdapter(var mContext: Context,var callback: VideoClickCallback) :
    RecyclerView.Adapter<RecyclerViewHolder>() {

    interface VideoClickCallback {
        fun clickItem(position: Int)
        fun longClickItem(position: Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val v =
            LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false)
        return RecyclerViewHolder(v)
    }

    override fun getItemCount(): Int {
        return VideoToAudioActivity.mList.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.apply {
            setImage(
                R.id.img,
                VideoToAudioActivity.mList[position].path
            )
            setText(R.id.duration, VideoToAudioActivity.mList[position].duration)
            // Both branches set the icon, so a recycled view never keeps the previous row's
            // selection mark.
            if (VideoToAudioActivity.mList[position].isSelect) {
                setImage(R.id.selectIcon, R.drawable.ic_select_video_y)
            } else {
                setImage(R.id.selectIcon, R.drawable.ic_select_video_n)
            }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            itemView.setOnLongClickListener {
                callback.longClickItem(position)
                true
            }
            itemView.setOnClickListener {
                callback.clickItem(position)
            }
        }
    }


}
