/*
 * Shows a list of folders and audio files, labels each row by its origin code, and drives one
 * shared audio player through the Callback. Folder rows and file rows use separate layouts, chosen
 * by getItemViewType. Each FileBean's state field records whether its row is idle, playing or
 * paused. A play click resets every row to idle before marking one as playing, and
 * notifyDataSetChanged then rebinds every row so the buttons match. Navigation, renaming,
 * deleting, transcription, editing and export go to the Callback, except a file-row tap, which
 * opens AudioToTextActivity itself.
 */
package com.galvania.tecordtotext.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmemex.base.baseclass.RecyclerViewHolder
import com.elmemex.base.util.TimeUtils
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.ui.activity.AudioToTextActivity
import com.galvania.tecordtotext.ui.fragment.FilesFragment
import com.galvania.tecordtotext.utils.SizeUtils
import kotlinx.android.synthetic.main.item_files_page_file.view.*
import java.util.ArrayList

/**
 * mContext must be an Activity, because a file-row tap casts it to Activity to call
 * startActivityForResult; any other Context throws ClassCastException on that tap.
 */
class FilesAdapter(
        var mContext: Context, var callback: Callback,
) : RecyclerView.Adapter<RecyclerViewHolder>() {

    /**
     * These values are written to and compared against FileBean.state. IS_FOLDER is a view type
     * that only shares the value 1 with STATE_START, so the two must not be mixed up.
     */
    private var STATE_INITIAL = 0  //音频初始状态
    private val IS_FOLDER = 1  //判断是否为文件夹
    private val STATE_START = 1 //音频开始状态
    private val STATE_STOP = 2  //音频脱离播放状态

    /**
     * Holds the very list passed to setData, so the play-state changes made here land on the
     * caller's FileBean objects.
     */
    private var mList: List<FileBean> = ArrayList()

    /**
     * Replaces the whole list and redraws every row. The state fields of the new beans are used as
     * they are, so a bean left at playing or paused shows that way unless reData is called.
     */
    fun setData(list: List<FileBean>) {
        mList = list
        notifyDataSetChanged()
    }

    /**
     * Puts every row back to idle, for example after playback ends outside the list. It makes no
     * Callback call, so the caller must pause the player itself.
     */
    fun reData() {
        for (i in mList.indices) {
            mList[i].state = STATE_INITIAL
        }
        notifyDataSetChanged()

    }

    //判断是否为文件夹
    override fun getItemViewType(position: Int): Int {
        // Non-folder rows fall back to the default view type 0, so onCreateViewHolder gives them
        // the file layout.
        return if (mList[position].is_folder)
            IS_FOLDER
        else
            super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        return if (viewType == IS_FOLDER) {
            val itemView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_files_page_folder, parent, false)
            RecyclerViewHolder(itemView)
        } else {
            val itemView =
                    LayoutInflater.from(mContext).inflate(R.layout.item_files_page_file, parent, false)
            RecyclerViewHolder(itemView)
        }
    }

    //判断列表是否为空
    override fun getItemCount(): Int {
        // Runs each time RecyclerView asks for the count, so the Callback hears true for an empty
        // list and false otherwise after every setData or redraw.
        callback.noData(mList.isEmpty())
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.setText(R.id.fileName, mList[position].file_name)
        // Maps the origin code to a tag label and background. Code 0 and any unlisted code, such
        // as 10, both read as other, but unlisted codes use the folder background. This runs for
        // both row types, so both layouts need a tag view.
        when (mList[position].origin) {
            0 -> {
                (holder.getView(R.id.tag) as TextView).text = "其他"
                (holder.getView(R.id.tag) as TextView).setBackgroundResource(R.drawable.shape_files_page_item_tag_other_bg)
            }
            1 -> {
                (holder.getView(R.id.tag) as TextView).text = "录音机"
                (holder.getView(R.id.tag) as TextView).setBackgroundResource(R.drawable.shape_files_page_item_tag_record_bg)
            }
            2 -> {
                (holder.getView(R.id.tag) as TextView).text = "边录边转文字"
                (holder.getView(R.id.tag) as TextView).setBackgroundResource(R.drawable.shape_files_page_item_tag_recode_to_text_bg)
            }
            3 -> {
                (holder.getView(R.id.tag) as TextView).text = "文字转音频"
                (holder.getView(R.id.tag) as TextView).setBackgroundResource(R.drawable.shape_files_page_item_tag_text_to_audio_bg)
            }
            4 -> {
                (holder.getView(R.id.tag) as TextView).text = "音频转文字"
                (holder.getView(R.id.tag) as TextView).setBackgroundResource(R.drawable.shape_files_page_item_tag_audio_to_text_bg)
            }
            5 -> {
                (holder.getView(R.id.tag) as TextView).text = "视频提取"
                (holder.getView(R.id.tag) as TextView).setBackgroundResource(R.drawable.shape_files_page_item_tag_video_bg)
            }
            6 -> {
                (holder.getView(R.id.tag) as TextView).text = "音频合并"
                (holder.getView(R.id.tag) as TextView).setBackgroundResource(R.drawable.shape_files_page_item_tag_merge_bg)
            }
            7 -> {
                (holder.getView(R.id.tag) as TextView).text = "音频裁剪"
                (holder.getView(R.id.tag) as TextView).setBackgroundResource(R.drawable.shape_files_page_item_tag_tailoring_bg)
            }
            8 -> {
                (holder.getView(R.id.tag) as TextView).text = "音频分割"
                (holder.getView(R.id.tag) as TextView).setBackgroundResource(R.drawable.shape_files_page_item_tag_segmentation_bg)
            }
            9 -> {
                (holder.getView(R.id.tag) as TextView).text = "音频格式转换"
                (holder.getView(R.id.tag) as TextView).setBackgroundResource(R.drawable.shape_files_page_item_tag_conversion_bg)
            }
            11 -> {
                (holder.getView(R.id.tag) as TextView).text = "文件夹"
                (holder.getView(R.id.tag) as TextView).setBackgroundResource(R.drawable.shape_files_page_item_tag_folder_bg)
            }
            else -> {
                (holder.getView(R.id.tag) as TextView).text = "其他"
                (holder.getView(R.id.tag) as TextView).setBackgroundResource(R.drawable.shape_files_page_item_tag_folder_bg)
            }
        }
        // Folder rows show only the save time and pass tap, rename and delete to the Callback.
        // Each listener captures position at bind time.
        if (getItemViewType(position) == IS_FOLDER) {
            holder.setText(R.id.tip, TimeUtils.timeToMMddHHmm(mList[position].save_time))
            holder.itemView.setOnClickListener {
                callback.clickFolder(mList[position])
            }
            (holder.getView(R.id.rename) as LinearLayout).setOnClickListener {
                callback.folderRename(mList[position])
            }
            (holder.getView(R.id.delete) as LinearLayout).setOnClickListener {
                callback.folderDelete(mList[position])
            }
        } else {
            // File rows show duration, size and save time, separated by tab characters.
            holder.setText(
                R.id.tip,
                TimeUtils.secondToHHmmss(mList[position].duration) + "\t\t" +
                        SizeUtils.getDataSize(mList[position].file_size) + "\t\t " +
                        TimeUtils.timeToMMddHHmm(mList[position].save_time) + "  "
            )
            if (mList[position].data_text.isNullOrEmpty()) {
                // INVISIBLE hides the marker but keeps its space so rows stay aligned.
                holder.itemView.hasTextTip.visibility = View.INVISIBLE
            } else {
                holder.itemView.hasTextTip.visibility = View.VISIBLE
            }
            // Uses the text after the last dot as the format label, so memo.mp3 gives mp3. With no
            // dot, lastIndexOf returns -1, so +1 gives 0 and the whole name is used.
            holder.setText(
                R.id.formatTip,
                mList[position].file_name.substring(mList[position].file_name.lastIndexOf(".") + 1) + "格式"
            )
            val state = mList[position].state
            // Each state sets the button icon and label and installs a listener that moves the row
            // to the next state. The listener then redraws so the new state's branch is bound.
            if (state == STATE_INITIAL) {
                (holder.getView(R.id.iv_play) as ImageView).setImageResource(R.drawable.ic_files_page_item_play)
                holder.setText(R.id.tv_play, "播放")
                (holder.getView(R.id.play) as LinearLayout).setOnClickListener {
                    // Resets all rows first, so a row that was playing or paused goes idle.
                    // setDataSource comes before start so the player switches to this row's file.
                    for (i in mList.indices) {
                        mList[i].state = STATE_INITIAL
                    }
                    mList[position].state = STATE_START
                    callback.setDataSource(mList[position].file_path)
                    callback.start()
                    notifyDataSetChanged()
                }
            } else if (state == STATE_START) {
                (holder.getView(R.id.iv_play) as ImageView).setImageResource(R.drawable.ic_files_page_item_play_start)
                holder.setText(R.id.tv_play, "暂停")
                (holder.getView(R.id.play) as LinearLayout).setOnClickListener {
                    // Pausing keeps the current data source, so the paused branch can resume with
                    // start alone.
                    mList[position].state = STATE_STOP
                    callback.pause()
                    notifyDataSetChanged()
                }
            } else if (state == STATE_STOP) {
                (holder.getView(R.id.iv_play) as ImageView).setImageResource(R.drawable.ic_files_page_item_play)
                holder.setText(R.id.tv_play, "播放")
                (holder.getView(R.id.play) as LinearLayout).setOnClickListener {
                    // Resumes without setDataSource and relies on the player still holding this
                    // row's file from the idle-to-playing click.
                    mList[position].state = STATE_START
                    callback.start()
                    notifyDataSetChanged()
                }
            }
            // Tapping a file row opens AudioToTextActivity for this file_id. The result returns to
            // the hosting Activity under the request code FilesFragment.TO_AUDIO.
            holder.itemView.setOnClickListener {
                (mContext as Activity).startActivityForResult(Intent(mContext,AudioToTextActivity::class.java).apply {
                    putExtra("file_id",mList[position].file_id)
                },FilesFragment.TO_AUDIO)
            }
            (holder.getView(R.id.toText) as LinearLayout).setOnClickListener {
                callback.toText(mList[position])
            }
            (holder.getView(R.id.edit) as LinearLayout).setOnClickListener {
                callback.edit(mList[position])
            }
            (holder.getView(R.id.export) as LinearLayout).setOnClickListener {
                callback.export(mList[position])
            }
        }
    }


    /**
     * Implemented by the host screen, which owns the audio player. The play button calls
     * setDataSource and then start, the pause button calls pause, and getItemCount calls noData.
     */
    interface Callback {
        fun clickFolder(fileBean: FileBean)
        fun toText(fileBean: FileBean)
        fun edit(fileBean: FileBean)
        fun export(fileBean: FileBean)
        fun folderRename(fileBean: FileBean)
        fun folderDelete(fileBean: FileBean)
        fun start()
        fun pause()
        fun setDataSource(path: String)
        fun noData(noData: Boolean)
    }
}
