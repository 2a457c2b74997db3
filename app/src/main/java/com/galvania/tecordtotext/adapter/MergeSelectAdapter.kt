/*
 * Lists audio files that can be selected and drives playback through FileCallback. Tapping a row
 * flips FileBean.select. Tapping the icon moves the item's state from initial to playing, then
 * back and forth between playing and stopped, asking the callback to set a data source, start or
 * pause. The public list can be replaced by setData, extended by addData or returned to the
 * initial state by reData.
 */
package com.galvania.tecordtotext.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmemex.base.baseclass.RecyclerViewHolder
import com.elmemex.base.util.TimeUtils
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.utils.SizeUtils

class MergeSelectAdapter(var mContext: Context, var callback: FileCallback) :
    RecyclerView.Adapter<RecyclerViewHolder>() {
    var mList: MutableList<FileBean> = mutableListOf()

    /**
     * These values are compared with FileBean.state in onBindViewHolder; a state matching none of
     * them gets only the default icon set at the start of binding.
     */
    private var STATE_INITIAL = 0 //初始状态
    private val STATE_START = 1   //开始播放
    private val STATE_STOP = 2    //停止播放


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_merge_file, parent, false)
        return RecyclerViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Called on every count query, so the host is told whether the list is empty each time
        // RecyclerView asks for the size.
        callback.NullData(mList.size == 0)
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.setImage(R.id.icon, R.drawable.ic_import_page_item_icon)
        holder.setText(R.id.fileName, mList[position].file_name)
        holder.setText(
            R.id.tip,
            "${TimeUtils.timeToMMddHHmm(mList[position].save_time)}  ${
                SizeUtils.getDataSize(
                    mList[position].file_size
                )
            }"
        )
        holder.getView<ImageView>(R.id.iv_select)
            .setImageResource(if (mList[position].select) R.drawable.ic_select_y else R.drawable.ic_select_n)

        // Flips the selection, passes the updated item to the callback, then rebinds only this row
        // so the check image matches the new flag.
        holder.itemView.setOnClickListener {
            mList[position].select = !mList[position].select
            callback.click(mList[position])
            notifyItemChanged(position)
        }


        val state = mList[position].state

        // Each branch sets the icon and both text colours because holders are recycled and would
        // otherwise keep the look of a previous row.
        if (state == STATE_INITIAL) {
            holder.setImage(R.id.icon, R.drawable.ic_import_page_item_icon)

            holder.getView<TextView>(R.id.fileName).setTextColor(Color.parseColor("#343434"))
            holder.getView<TextView>(R.id.tip).setTextColor(Color.parseColor("#343434"))
            holder.getView<ImageView>(R.id.icon).setOnClickListener {
                // Every item is reset before this one is marked as playing, so no other row still
                // shows as playing. The whole list is redrawn because those other rows change too.
                mList.forEach {
                    it.state = STATE_INITIAL
                }
                mList[position].state = STATE_START

                callback.setDataSource(mList[position].file_path)
                callback.start()
                notifyDataSetChanged()
            }

        } else if (state == STATE_START) {
            holder.setImage(R.id.icon, R.drawable.ic_icon_voice_play)

            holder.getView<TextView>(R.id.fileName).setTextColor(Color.parseColor("#1EC49E"))
            holder.getView<TextView>(R.id.tip).setTextColor(Color.parseColor("#1EC49E"))
            holder.getView<ImageView>(R.id.icon).setOnClickListener {
                mList[position].state = STATE_STOP
                callback.pause()
                notifyDataSetChanged()
            }
        } else if (state == STATE_STOP) {
            holder.setImage(R.id.icon, R.drawable.ic_icon_voice_stop)

            holder.getView<TextView>(R.id.fileName).setTextColor(Color.parseColor("#1EC49E"))
            holder.getView<TextView>(R.id.tip).setTextColor(Color.parseColor("#1EC49E"))
            holder.getView<ImageView>(R.id.icon).setOnClickListener {
                // Resumes without calling setDataSource again and relies on the source set when
                // this row left the initial state.
                mList[position].state = STATE_START
                callback.start()
                notifyDataSetChanged()
            }
        }


    }


    fun reData() {
        mList.forEach {
            it.state = STATE_INITIAL
        }
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list object rather than a copy and redraws every row.
     */
    fun setData(list: MutableList<FileBean>) {
        mList = list
        notifyDataSetChanged()
    }

    fun addData(item: FileBean) {
        mList.add(item)
        notifyItemInserted(mList.lastIndex)

    }

    interface FileCallback {
        fun click(item: FileBean)

        fun NullData(isNull: Boolean)
        fun start()
        fun pause()
        fun setDataSource(mPath:String)
    }


}
