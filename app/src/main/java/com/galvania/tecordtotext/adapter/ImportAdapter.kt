/*
 * Lists importable audio files in one layout, reports row taps to FilePathCallback, and lets each
 * row's icon play or pause a preview through the callback's player. Each FileBean's state field
 * uses the same idle, playing and paused values as FilesAdapter. Every transition is followed by
 * notifyDataSetChanged so icons and text colours rebind. setData swaps in a whole list, and
 * addData appends to it one file at a time.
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
import java.util.ArrayList

class ImportAdapter(
    var mContext: Context,
    var filePathCallback: FilePathCallback
) : RecyclerView.Adapter<RecyclerViewHolder>() {

    private var STATE_INITIAL = 0  //音频初始状态
    private val STATE_START = 1 //音频开始状态
    private val STATE_STOP = 2  //音频脱离播放状态

    /**
     * Public and assigned by reference in setData, so addData also grows the caller's list.
     */
    var mList: MutableList<FileBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val itemView =
            LayoutInflater.from(mContext).inflate(R.layout.item_import_file, parent, false)
        return RecyclerViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Called on every count query, so the callback always learns whether the list is currently
        // empty.
        filePathCallback.NullData(mList.isEmpty())
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.setImage(R.id.icon, R.drawable.ic_import_page_item_icon)
        holder.setText(R.id.fileName, mList[position].file_name)
        holder.setText(
            R.id.tip,
            TimeUtils.timeToMMddHHmm(mList[position].save_time) + "  " + SizeUtils.getDataSize(
                mList[position].file_size
            )
        )
        // Row taps go to click in every state; only the icon drives playback.
        holder.itemView.setOnClickListener {
            filePathCallback.click(mList[position])
        }

        val state = mList[position].state
        // Idle rows use the default text colour. Playing and paused rows share a highlight colour
        // and differ only in their icon.
        if (state == STATE_INITIAL) {
            holder.setImage(R.id.icon, R.drawable.ic_import_page_item_icon)
            (holder.getView(R.id.fileName) as TextView).setTextColor(Color.parseColor("#343434"))
            (holder.getView(R.id.tip) as TextView).setTextColor(Color.parseColor("#343434"))
            (holder.getView(R.id.icon) as ImageView).setOnClickListener {
                // Clearing every state first leaves at most one row previewing. setDataSource
                // comes before start so the player loads this row's file.
                for (i in mList.indices) {
                    mList[i].state = STATE_INITIAL
                }
                mList[position].state = STATE_START
                filePathCallback.setDataSource(mList[position].file_path)
                filePathCallback.start()
                notifyDataSetChanged()
            }
        } else if (state == STATE_START) {
            holder.setImage(R.id.icon, R.drawable.ic_icon_voice_play)
            (holder.getView(R.id.fileName) as TextView).setTextColor(Color.parseColor("#1EC49E"))
            (holder.getView(R.id.tip) as TextView).setTextColor(Color.parseColor("#1EC49E"))
            (holder.getView(R.id.icon) as ImageView).setOnClickListener {
                mList[position].state = STATE_STOP
                filePathCallback.pause()
                notifyDataSetChanged()
            }
        } else if (state == STATE_STOP) {
            holder.setImage(R.id.icon, R.drawable.ic_icon_voice_stop)
            (holder.getView(R.id.fileName) as TextView).setTextColor(Color.parseColor("#1EC49E"))
            (holder.getView(R.id.tip) as TextView).setTextColor(Color.parseColor("#1EC49E"))
            (holder.getView(R.id.icon) as ImageView).setOnClickListener {
                // Resumes with start alone, because the paused player still holds this row's
                // source.
                mList[position].state = STATE_START
                filePathCallback.start()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns every row to idle and redraws; it makes no callback call, so the player is left as
     * it is.
     */
    fun reData() {
        for (i in mList.indices) {
            mList[i].state = STATE_INITIAL
        }
        notifyDataSetChanged()
    }


    fun setData(list: MutableList<FileBean>) {
        mList = list
        notifyDataSetChanged()
    }
    /**
     * Appends to the end. After the add, lastIndex is the new item's position, for example 0 when
     * the list was empty.
     */
    fun addData(item:FileBean){
        mList.add(item)
        notifyItemInserted(mList.lastIndex)
    }




    /**
     * Host-side hooks. NullData receives true when the list is empty, and the play icon calls
     * setDataSource before start.
     */
    interface FilePathCallback {
        fun click(fileBean: FileBean)
        fun start()
        fun pause()
        fun setDataSource(path: String)
        fun NullData(isNull: Boolean)
    }
}
