/*
 * Shows a fixed menu built from ListData.mainFunction, where each entry is a triple: the third
 * value is the row's image resource, the second is its title and the first is an Int id. Tapping a
 * row passes that id to the ClickItemCallback supplied by the host.
 */
package com.galvania.tecordtotext.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elmemex.base.baseclass.RecyclerViewHolder
import com.galvania.tecordtotext.ListData
import com.galvania.tecordtotext.R

class MainAdapter(var mContext: Context, var callback: ClickItemCallback) :
    RecyclerView.Adapter<RecyclerViewHolder>() {
    /**
     * Read lazily on first use and never reassigned, so the item count is always that list's size.
     */
    private val mList by lazy {
        ListData.mainFunction
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {

        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_main_function, parent, false)
        return RecyclerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.getView<ImageView>(R.id.icon).setImageResource(mList[position].third)
        holder.setText(R.id.title_text, mList[position].second)
        holder.itemView.setOnClickListener {
            callback.itemClick(mList[position].first)
        }
    }

    interface ClickItemCallback {
        fun itemClick(functionId:Int)
    }
}
