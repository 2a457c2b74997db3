/*
 * Lets the user pick an output format, sample rate, bit rate and channel count from four option
 * lists, then converts the incoming file with FFmpeg. initView reads the source name and path from
 * the intent and gives each RecyclerView its own Adapter over one ListData list. The adapters flip
 * the select flags on those list elements. convert later reads the same flags through chosen, so
 * those flags are the only state passed from the taps to the conversion. FFmpeg runs
 * asynchronously: the library row is inserted on its callback thread, and only the dialog, toast
 * and result go back to the UI thread.
 */
package com.galvania.tecordtotext.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.baseclass.RecyclerViewHolder
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.ListData
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.bean.ConversionBean
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.utils.OtherUtils
import kotlinx.android.synthetic.main.activity_conversion.*
import java.io.File

/**
 * 音频格式转换: one choice in each of ListData's lists (format, sample rate, bit rate, channels;
 * a 0 rate or channel count keeps the source's), then FFmpeg writes the converted copy into the
 * library as a row and the screen answers AudioSelectActivity.CONVERSION_SUCCESS.
 */
class ConversionActivity : BaseActivity() {
    /**
     * Both paths come from the launching intent and fall back to empty strings when the extras are
     * missing.
     */
    private var fileName = ""
    private var filePath = ""
    private val format = ListData.conversionFormat
    private val sampling = ListData.conversionSampling
    private val bit = ListData.conversionBit
    private val channel = ListData.conversionChannel

    override fun getLayoutId() = R.layout.activity_conversion

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        fileName = intent.getStringExtra("file_name_key") ?: ""
        filePath = intent.getStringExtra("file_path_key") ?: ""
        barBack.setOnClickListener { finish() }
        // The map only pairs each recycler with its list; every recycler gets its own layout
        // manager and adapter.
        mapOf(recycler_format to format, recycler_sampling to sampling, recycler_bit to bit, recycler_channel to channel)
            .forEach { (recycler, list) ->
                recycler.layoutManager = LinearLayoutManager(this)
                recycler.adapter = Adapter(list)
            }
        btn.setOnClickListener { convert() }
    }

    /**
     * Returns the selected option's value as an Int, or 0 when the value is not an Int. For
     * example, selecting an option whose value is 128 in bit gives 128. The list must hold an
     * option with type 1 and select true, or first throws NoSuchElementException.
     */
    private fun chosen(list: List<ConversionBean>) = list.first { it.type == 1 && it.select }.value as? Int ?: 0

    private fun convert() {
        loadingDialog.setTitleText("转换中...")
        loadingDialog.show()
        // The chosen format's value becomes the output extension. It must be a String, or the cast
        // throws.
        val type = format.first { it.type == 1 && it.select }.value as String
        // For example, fileName "talk.m4a" with type "mp3" gives "talk.mp3", which is then passed
        // through OtherUtils.getFileName.
        val name = OtherUtils.getFileName(fileName.substringBeforeLast(".") + "." + type)
        val outPath = VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH + name
        // -y lets FFmpeg overwrite an existing output and -vn drops any video stream. The bit rate
        // is always passed in kilobits, so 128 becomes "128k".
        val args = mutableListOf("-y", "-i", filePath, "-vn", "-b:a", "${chosen(bit)}k")
        // -ar and -ac are added only for nonzero choices; for example, 44100 adds "-ar 44100".
        if (chosen(sampling) != 0) args += listOf("-ar", chosen(sampling).toString())
        if (chosen(channel) != 0) args += listOf("-ac", chosen(channel).toString())
        // The output path goes last, after every option that applies to it.
        args += outPath
        // This callback runs off the main thread, so the database insert happens here and all UI
        // work is posted with runOnUiThread.
        FFmpegKit.executeWithArgumentsAsync(args.toTypedArray()) { session ->
            val ok = ReturnCode.isSuccess(session.returnCode)
            if (ok) {
                // The row is filled from the finished file on disk, so its size, time and duration
                // describe the converted copy.
                val file = File(outPath)
                val bean = FileBean()
                bean.file_name = file.name
                bean.file_path = file.path
                bean.file_size = file.length()
                bean.is_folder = false
                bean.folder_id = 0L
                bean.save_time = file.lastModified()
                bean.duration = OtherUtils.getVoiceLength(file.path)
                bean.origin = 9
                DaoUtilsStore.getInstance().fileDaoUtils.insert(bean)
            } else {
                // On failure any partly written output is removed, so it does not stay in the
                // library folder.
                File(outPath).delete()
            }
            runOnUiThread {
                loadingDialog.dismiss()
                ToastUtil.showToast(if (ok) "转换成功" else "转换失败")
                if (ok) {
                    // The result code is set only on success; a failed conversion leaves the
                    // screen open for another try.
                    setResult(AudioSelectActivity.CONVERSION_SUCCESS)
                    finish()
                }
            }
        }
    }

    /** One option list: the header row (type 0) is a title and can't be chosen; a tap chooses an option. */
    private inner class Adapter(val list: List<ConversionBean>) : RecyclerView.Adapter<RecyclerViewHolder>() {
        /**
         * The view type is the bean's type, so type 0 inflates the title layout and every other
         * type inflates the option layout.
         */
        override fun getItemViewType(position: Int) = list[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecyclerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (viewType == 0) R.layout.item_conversion_title else R.layout.item_conversion, parent, false
            )
        )

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
            val bean = list[position]
            val text = holder.getView<TextView>(R.id.text)
            text.text = bean.text
            // Title rows get no selection styling and no click listener.
            if (bean.type == 0) return
            text.isSelected = bean.select
            text.setTextColor(Color.parseColor(if (bean.select) "#1EC49E" else "#343434"))
            holder.itemView.setOnClickListener {
                // Clearing every flag before setting the tapped one leaves exactly one selected
                // row. notifyDataSetChanged then rebinds all rows so their colours follow.
                list.forEach { it.select = false }
                bean.select = true
                notifyDataSetChanged()
            }
        }
    }
}
