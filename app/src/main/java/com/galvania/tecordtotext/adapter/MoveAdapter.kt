/*
 * Lists FileBean entries using two layouts. Folders show their save date and pass the tapped item
 * to clickFolder. Files show duration, size and date, plus a format label and a marker for stored
 * text, and call clickFile with no argument. Every row also gets a coloured tag chosen from its
 * numeric origin field. The list comes only from setData, which takes in the caller's list and
 * redraws everything.
 */
package com.galvania.tecordtotext.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmemex.base.baseclass.RecyclerViewHolder
import com.elmemex.base.util.TimeUtils
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.utils.SizeUtils

class MoveAdapter(var mContext: Context, var callback: MoveCallback) :
    RecyclerView.Adapter<RecyclerViewHolder>() {

    private var mList: MutableList<FileBean> = mutableListOf()

    /**
     * Returned for folders; files fall back to the default type 0 from RecyclerView.Adapter, which
     * keeps the two layouts apart.
     */
    private val IS_FOLDER = 1
    override fun getItemViewType(position: Int): Int {
        if (mList[position].is_folder) {
            return IS_FOLDER
        } else
            return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        // viewType comes from getItemViewType, so a folder entry always gets
        // item_move_page_folder.
        if (viewType == IS_FOLDER) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_move_page_folder, parent, false)
            return RecyclerViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_move_page_file, parent, false)
            return RecyclerViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.setText(R.id.fileName, mList[position].file_name)
        // Maps origin codes 0 to 9 and 11 to a tag label and background; any other code goes to
        // the else branch.
        when (mList[position].origin) {
            0 -> {
                holder.getView<TextView>(R.id.tag).setText("其他")
                holder.getView<TextView>(R.id.tag)
                    .setBackgroundResource(R.drawable.shape_files_page_item_tag_other_bg)
            }
            1 -> {
                holder.getView<TextView>(R.id.tag).setText("录音机")
                holder.getView<TextView>(R.id.tag)
                    .setBackgroundResource(R.drawable.shape_files_page_item_tag_record_bg)
            }
            2 -> {
                holder.getView<TextView>(R.id.tag).setText("边录边转文字")
                holder.getView<TextView>(R.id.tag)
                    .setBackgroundResource(R.drawable.shape_files_page_item_tag_recode_to_text_bg)
            }
            3 -> {
                holder.getView<TextView>(R.id.tag).setText("文字转音频")
                holder.getView<TextView>(R.id.tag)
                    .setBackgroundResource(R.drawable.shape_files_page_item_tag_text_to_audio_bg)
            }
            4 -> {
                holder.getView<TextView>(R.id.tag).setText("音频转文字")
                holder.getView<TextView>(R.id.tag)
                    .setBackgroundResource(R.drawable.shape_files_page_item_tag_audio_to_text_bg)
            }
            5 -> {
                holder.getView<TextView>(R.id.tag).setText("视频提取")
                holder.getView<TextView>(R.id.tag)
                    .setBackgroundResource(R.drawable.shape_files_page_item_tag_video_bg)
            }
            6 -> {
                holder.getView<TextView>(R.id.tag).setText("音频合并")
                holder.getView<TextView>(R.id.tag)
                    .setBackgroundResource(R.drawable.shape_files_page_item_tag_merge_bg)
            }
            7 -> {
                holder.getView<TextView>(R.id.tag).setText("音频裁剪")
                holder.getView<TextView>(R.id.tag)
                    .setBackgroundResource(R.drawable.shape_files_page_item_tag_tailoring_bg)
            }
            8 -> {
                holder.getView<TextView>(R.id.tag).setText("音频分割")
                holder.getView<TextView>(R.id.tag)
                    .setBackgroundResource(R.drawable.shape_files_page_item_tag_segmentation_bg)
            }
            9 -> {
                holder.getView<TextView>(R.id.tag).setText("音频格式转换")
                holder.getView<TextView>(R.id.tag)
                    .setBackgroundResource(R.drawable.shape_files_page_item_tag_conversion_bg)
            }
            11 -> {
                holder.getView<TextView>(R.id.tag).setText("文件夹")
                holder.getView<TextView>(R.id.tag)
                    .setBackgroundResource(R.drawable.shape_files_page_item_tag_folder_bg)
            }
            else -> {
                holder.getView<TextView>(R.id.tag).setText("其他")
                holder.getView<TextView>(R.id.tag)
                    .setBackgroundResource(R.drawable.shape_files_page_item_tag_folder_bg)
            }
        }

        // Checks the view type again instead of reading is_folder; both give the same answer for
        // the same item.
        if (getItemViewType(position) == IS_FOLDER) {
            holder.setText(
                R.id.tip,
                "${TimeUtils.timeToMMddHHmm(mList[position].save_time)}"
            )
            holder.itemView.setOnClickListener {
                callback.clickFolder(mList[position])
            }

        } else {
            // File rows join duration, size and save time with pairs of tabs; folder rows show
            // only the save time.
            holder.setText(
                R.id.tip,
                "${TimeUtils.secondToHHmmss(mList[position].duration)}" + "\t\t" + "${
                    SizeUtils.getDataSize(
                        mList[position].file_size
                    )
                }" + "\t\t " + "${TimeUtils.timeToMMddHHmm(mList[position].save_time)}  "
            )

            // The marker is hidden with INVISIBLE rather than GONE, so it keeps its space and the
            // row layout does not shift between files with and without text.
            if (mList[position].data_text == null || mList[position].data_text.isEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.hasTextTip).visibility = View.INVISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.hasTextTip).visibility = View.VISIBLE
            }

            // Shows the part after the last dot as the format. For "song.mp3", lastIndexOf gives
            // 4, so substring(5) yields "mp3". A name without a dot gives -1 + 1 = 0, so the whole
            // name is shown.
            var name = mList[position].file_name
            name = name.substring(name.lastIndexOf(".") + 1)
            holder.setText(R.id.formatTip, name + "格式")

            // File taps carry no item, so the callback cannot tell from this call which file was
            // tapped.
            holder.itemView.setOnClickListener {
                callback.clickFile()
            }

        }

    }

    /**
     * Stores the caller's list reference and redraws every row; this adapter has no per-item
     * update.
     */
    fun setData(list: MutableList<FileBean>) {
        mList = list
        notifyDataSetChanged()
    }

    interface MoveCallback {
        fun clickFolder(item: FileBean)
        fun clickFile()
    }
}
