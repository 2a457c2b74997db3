/*
 * Shows a list of strings, one per row, each with a button that passes that row's string to an
 * optional callback. The list is replaced whole through setData, and clicks do nothing until
 * setCallback has registered a listener.
 */
package com.galvania.tecordtotext.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elmemex.base.baseclass.RecyclerViewHolder
import com.galvania.tecordtotext.R

class TextTemplateAdapter : RecyclerView.Adapter<RecyclerViewHolder>() {
    private var mList: List<String> = emptyList()
    private var callback:TextTemplateCallback? = null
    interface TextTemplateCallback{
        fun clickItem(text:String)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_text_template, parent, false)
        return RecyclerViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.apply {
            // The index is taken once at bind time, so the shown text and the click handler both
            // read mList at that same index.
            val itemPosition = adapterPosition
            setText(R.id.text,mList[itemPosition])
            getView<TextView>(R.id.btn).setOnClickListener {
                callback?.clickItem(mList[itemPosition])
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
    fun setData(list:List<String>){
        mList = list
        // Every row is rebound, since no finer-grained change is reported.
        notifyDataSetChanged()
    }
    fun setCallback(callback: TextTemplateCallback){
        this.callback = callback
    }
}
