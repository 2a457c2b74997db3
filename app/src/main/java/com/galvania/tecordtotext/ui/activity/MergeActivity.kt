/*
 * Joins two or more audio files, passed in as a JSON list of paths, into one MP3 with FFmpeg.
 * initView checks the list, shows one row per file with an ItemTouchHelper attached, and fills
 * beanList on a worker thread. The merge button builds a stream-copy concat command from beanList
 * and runs it asynchronously. On success the output opens in AudioPreviewActivity, and that
 * screen's result decides what this one reports back.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.Intent

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.GsonUtils
import com.elmemex.base.util.LogUtils
import com.elmemex.base.util.TimeUtils
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.adapter.MergeAdapter
import com.galvania.tecordtotext.adapter.helper.SimpleItemTouchHelperCallback
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.utils.FileUtils
import com.galvania.tecordtotext.utils.OtherUtils

import kotlinx.android.synthetic.main.activity_merge.*

import java.io.File

class MergeActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for the JSON array of file paths that initView parses into pathList.
         */
        const val PATH_JSON_KEY = "path_json_key"
        const val TO_PREVIEW = 1101
        /**
         * Result code from the preview screen meaning the merged file was saved; onActivityResult
         * then passes AudioSelectActivity.COMPLETE_CODE on to this screen's caller.
         */
        const val SAVE_SUCCESS = 1102
    }

    private var jsonStr = ""

    // 要合并的 mp3 文件路径 的集合
    private var pathList = listOf<String>()

    /**
     * Rows in merge order; getCommand joins their file_path values, so this stays empty until the
     * worker thread in initView posts its results.
     */
    private val beanList = mutableListOf<FileBean>()
    private var adapter = MergeAdapter()
    private var mergePath = ""

    override fun getLayoutId(): Int = R.layout.activity_merge

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        jsonStr = intent.getStringExtra(PATH_JSON_KEY) ?: ""
        if (jsonStr == "") {
            ToastUtil.showToast("获取文件出错")
            finish()
            return
        }
        pathList = GsonUtils.jsonToList(jsonStr, String::class.java)
        // A merge needs at least two inputs, so one path or none closes the screen before any view
        // setup.
        if (pathList.size < 2) {
            ToastUtil.showToast("获取文件出错")
            finish()
            return
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        val moveHelperCallback = SimpleItemTouchHelperCallback(adapter)
        ItemTouchHelper(moveHelperCallback).attachToRecyclerView(recyclerView)

        // File length and duration are read off the main thread. beanList, which merge reads,
        // gets the rows only on the main thread, after every path is read, in pathList order.
        Thread {
            val beans = mutableListOf<FileBean>()
            pathList.forEach { path ->
                val fileBean = FileBean()
                val file = File(path)
                fileBean.file_path = file.absolutePath
                fileBean.file_name = file.name
                fileBean.file_size = file.length()
                fileBean.duration = OtherUtils.getVoiceLength(file.absolutePath)
                beans.add(fileBean)
            }
            runOnUiThread {
                beanList.addAll(beans)
                adapter.setData(beanList)
            }
        }.start()

        mergeBtn.setOnClickListener {
            merge()
        }

        close.setOnClickListener { gone(tip) }

        title_text.setOnClickListener {
            // Pressing the title logs the full FFmpeg argument list, but because this goes through
            // getCommand it also replaces mergePath with a fresh name.
            LogUtils.e(getCommand().joinToString(" "))
        }
    }

    private fun merge() {

        // The dialog stays up through the whole FFmpeg run; only the cancel and failure branches
        // below dismiss it.
        loadingDialog.show()
        FFmpegKit.executeWithArgumentsAsync(getCommand()) { session ->
            if (ReturnCode.isSuccess(session.returnCode)) {
                // 合并成功
                runOnUiThread {
                    val file = File(mergePath)
                    val intent = Intent(this, AudioPreviewActivity::class.java)
                    intent.putExtra("file_name_key", file.name)
                    intent.putExtra("file_path_key", file.absolutePath)
                    intent.putExtra("request_code_key", TO_PREVIEW)
                    startActivityForResult(intent, TO_PREVIEW)
                }
            } else {
                if (ReturnCode.isCancel(session.returnCode)) {
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ToastUtil.showShortToast("合并取消")
                    }
                } else {
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ToastUtil.showShortToast("合并失败")
                    }
                }
            }
        }
    }

    private fun getMergePath(): String {
        return VoiceConstants.CACHE_PATH + VoiceConstants.TRANSFER_PATH +
                "音频合并${TimeUtils.getStringDate()}.mp3"
    }

    private fun getCommand(): Array<String> {
        // Assigned here as a side effect, so the success callback opens the same path that was put
        // into the arguments.
        mergePath = getMergePath()
        val builder = StringBuffer()
        // With two files the arguments are: -y -i concat:/a.mp3|/b.mp3 -acodec copy <mergePath>,
        // each one whole, so spaces in the paths stay. The -y flag overwrites an existing output.
        builder.append("concat:")
        beanList.forEachIndexed { index, fileBean ->
            if (index == beanList.size - 1) {
                builder.append(fileBean.file_path)
            } else {
                builder.append(fileBean.file_path + "|")
            }
        }
        // -acodec copy joins the audio without re-encoding, so the output keeps the inputs'
        // encoding.
        return arrayOf("-y", "-i", builder.toString(), "-acodec", "copy", mergePath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TO_PREVIEW) {
            // Any return from the preview closes this screen; only SAVE_SUCCESS makes it pass
            // COMPLETE_CODE back, and otherwise no result is set here.
            if (resultCode == SAVE_SUCCESS) setResult(AudioSelectActivity.COMPLETE_CODE)
            finish()
        }
    }

    override fun onDestroy() {
        Thread {
            FileUtils.cleanCacheDir()
        }.start()
        super.onDestroy()
    }

}
