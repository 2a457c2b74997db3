/*
 * Shows a single-choice list of key/label pairs and marks the row whose key equals selectStr with
 * a visible check image and an accent colour. A tap makes that row's key the selection, reports
 * the pair to the optional callback and redraws every row so the previous mark clears. setSelect
 * moves the mark from code.
 */
package com.galvania.tecordtotext.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmemex.base.baseclass.RecyclerViewHolder
import com.galvania.tecordtotext.R

class SelectAnchorAdapter : RecyclerView.Adapter<RecyclerViewHolder>() {
    private var mList: MutableList<Pair<String, String>> = mutableListOf()

    /**
     * Starts as "0", so a row keyed "0" appears selected until setSelect or a tap changes it.
     */
    private var selectStr = "0"
    /**
     * Nullable and set only through setCallback; taps made before then still change the selection
     * but report nothing.
     */
    private var callback: SelectAnchorAdapterCallback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_anchor, parent, false)
        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.setText(R.id.tv_name, mList[position].second)

        // Both branches set visibility and colour because recycled holders keep the state of the
        // last row they showed.
        if (mList[position].first == selectStr) {
            holder.getView<ImageView>(R.id.iv_select).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#F56491"))
        } else {
            holder.getView<ImageView>(R.id.iv_select).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#343434"))
        }



        holder.itemView.setOnClickListener {
            selectStr = mList[position].first
            callback?.anchorCallback(mList[position])
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setData(list: MutableList<Pair<String, String>>) {
        mList = list
        notifyDataSetChanged()
    }

    fun setSelect(str: String) {
        selectStr = str
        notifyDataSetChanged()
    }

    fun setCallback(callback: SelectAnchorAdapterCallback) {
        this.callback = callback
    }

    interface SelectAnchorAdapterCallback {
        fun anchorCallback(item: Pair<String, String>)
    }
}
