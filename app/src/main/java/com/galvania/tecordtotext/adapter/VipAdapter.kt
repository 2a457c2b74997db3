/*
 * Lists VIP plans with a name, a whole-number price, a struck-through per-day price and a tip
 * shown only for the VIP13 type, and styles the selected plan differently. Selection lives in each
 * bean's select field, inside the list the caller passed in, so the caller sees the same state. A
 * click makes that row the only selected one, redraws every row and then reports the position to
 * the callback.
 */
package com.galvania.tecordtotext.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elmemex.base.baseclass.RecyclerViewHolder
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.bean.VipItemBean

class VipAdapter(val mContext: Context,val mList:List<VipItemBean>,val callback:ItemCallback): RecyclerView.Adapter<RecyclerViewHolder>() {
    interface ItemCallback{
        fun itemClick(position:Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_vip, parent, false)
        return RecyclerViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.apply {
            setText(R.id.name,mList[position].name)
            // The %.0f format rounds to whole units, so a new_price of 29.9 shows as ￥30.
            setText(R.id.nowPrice,"￥"+ String.format("%.0f",mList[position].new_price))
            // Spreads the price over the plan's days: a new_price of 36.0 over 12 days gives 3.0,
            // shown below as 3.00/天.
            val perDay = mList[position].new_price / mList[position].day

            val priceText =String.format("%.2f/天", perDay)
            val spannableString = SpannableString(priceText)
            spannableString.setSpan(StrikethroughSpan(),0,spannableString.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            getView<TextView>(R.id.oldPrice).text = spannableString

            (getView(R.id.tip) as TextView).visibility = if (mList[position].vipType =="VIP13")View.VISIBLE else View.INVISIBLE

            // Each branch sets both the background and the price color, so a recycled row never
            // keeps another row's selected look.
            if (mList[position].select){
                (getView(R.id.rootView) as LinearLayout).setBackgroundResource(R.drawable.shape_vip_item_bg_y)
                (getView(R.id.nowPrice) as TextView).setTextColor(Color.parseColor("#1EC49E"))
            }else{
                (getView(R.id.rootView) as LinearLayout).setBackgroundResource(R.drawable.shape_vip_item_bg_n)
                (getView(R.id.nowPrice) as TextView).setTextColor(Color.parseColor("#0B0B0B"))
            }

            itemView.setOnClickListener {
                // Clearing every bean first leaves at most one plan selected after the click.
                for (bean in mList){
                    bean.select = false
                }
                mList[position].select = true
                notifyDataSetChanged()
                callback.itemClick(position)
            }
        }
    }
}
