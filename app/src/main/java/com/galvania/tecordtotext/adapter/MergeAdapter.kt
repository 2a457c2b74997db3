/*
 * Shows each file to merge as its name and a line of duration and size.
 * SimpleItemTouchHelperCallback calls onItemMove as the user drags, which changes the shared list
 * in place.
 */
package com.galvania.tecordtotext.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmemex.base.baseclass.RecyclerViewHolder
import com.elmemex.base.util.TimeUtils
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.adapter.helper.SimpleItemTouchHelperCallback
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.utils.SizeUtils
import java.util.Collections

/**
 * The files to merge, in merge order. Dragging a row reorders the very list given to setData, so
 * the caller merges in the order shown.
 */
class MergeAdapter : RecyclerView.Adapter<RecyclerViewHolder>(), SimpleItemTouchHelperCallback.ItemMoveAdapter {
    private var mList: MutableList<FileBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecyclerViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_merge_page_item, parent, false)
    )

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.setText(R.id.file_name, mList[position].file_name)
        // duration is in ms, so 75000 shows as 00:01:15, followed by file_size as formatted by
        // SizeUtils.getDataSize.
        holder.setText(
            R.id.info,
            "${TimeUtils.secondToHHmmss(mList[position].duration)}  ${SizeUtils.getDataSize(mList[position].file_size)}"
        )
    }

    fun setData(list: MutableList<FileBean>) {
        // The caller's list is kept, not copied, so it must be mutable and must stay the one used
        // for the merge.
        mList = list
        notifyDataSetChanged()
    }

    override fun onItemMove(from: Int, to: Int) {
        // Swapping matches notifyItemMoved when from and to are neighbours, for example [A, B, C]
        // with (0, 1) becomes [B, A, C].
        Collections.swap(mList, from, to)
        notifyItemMoved(from, to)
    }
}
