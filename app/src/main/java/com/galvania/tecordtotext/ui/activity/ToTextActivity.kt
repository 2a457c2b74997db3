/*
 * Records speech, streams it to a speech-recognition engine that shows live text, then converts
 * the recorded audio to MP3 and saves one merged file with its transcript. Each ASR_Start adds a
 * new PCM segment to filePathList. Recognition events arrive in onEvent, which updates
 * partial_text and final_text (their setters redraw the text) and appends timed sentences to
 * textList. A handler-driven runnable advances recordTime once a second, and its setter enforces
 * the free-time limit for non-VIP users. Saving converts segments to MP3 one at a time with
 * FFmpeg; the transferNum setter calls merge once every segment is converted, and merge
 * concatenates them, inserts a FileBean and finishes with SAVE_CODE.
 */
package com.galvania.tecordtotext.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.elmemex.base.BaseApplication
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.GsonUtils
import com.elmemex.base.util.LogUtils
import com.elmemex.base.util.SPUtil
import com.elmemex.base.util.TimeUtils
import com.elmemex.base.util.ToastUtil
import com.elmemex.base.util.permission.PermissionUtils
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.bean.TextBean
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.ui.dialog.NoSaveDialog
import com.galvania.tecordtotext.ui.dialog.SelectLanguageDialog
import com.galvania.tecordtotext.ui.dialog.YindaoToTextDialog
import com.galvania.tecordtotext.utils.FileUtils
import com.galvania.tecordtotext.utils.OtherUtils
import com.galvania.tecordtotext.view.RoundAnimationView

import java.io.File

import org.json.JSONObject

class ToTextActivity : BaseActivity(), EventListener, SelectLanguageDialog.ClickCallback {

    /**
     * VOICE_STATE moves from STATE_BEFORE to STATE_START on the first start, between STATE_START
     * and STATE_STOP on pause and resume, and returns to STATE_BEFORE only when re-recording.
     */
    private var STATE_BEFORE = 0
    private var STATE_START = 1
    private var STATE_STOP = 2
    private var VOICE_STATE = 0

    /**
     * Created in initView, which registers this activity as its listener at the end; re-recording
     * and onDestroy cancel it and unregister the listener.
     */
    var asr: EventManager? = null

    private var isFull=false

    /**
     * Sent as the "pid" parameter on every asr.start, so a change made in click() takes effect on
     * the next start; click() labels the default 15372 as 通用模式/普通话.
     */
    private var pid = 15372
    /**
     * Filled by save() with the displayed text and textList, then serialized into the saved
     * record's data_text by merge().
     */
    private var bean = TextBean()
    private var textList = mutableListOf<TextBean.TextList>()
    /**
     * End of the previous final sentence, in recordTime milliseconds. Each TextList entry spans
     * from here to recordTime at its final result: finals at 4000 and 9000 give spans 0–4000 and
     * 4000–9000.
     */
    private var beginTime = 0L

    /**
     * One entry per ASR_Start, in recording order, which the merge command keeps. file_path starts
     * as the PCM path and is replaced by the MP3 path after conversion.
     */
    private val filePathList = mutableListOf<FileBean>()
    /**
     * Counts successful conversions. The setter calls merge() when the count equals the number of
     * segments: with three segments, the third success makes it 3 and merging starts. With an
     * empty list, the reset to 0 in toMp3 already matches size 0.
     */
    private var transferNum = 0
        set(value) {
            field = value
            if (value == filePathList.size) {
                // The increment happens inside the FFmpegKit callback, so merge is posted to the
                // UI thread.
                runOnUiThread {
                    merge()
                }
            }
        }

    /**
     * In seconds; every comparison multiplies by 1000 because recordTime is in milliseconds.
     */
    private val freeTime = 60
    /**
     * Holds the PCM and MP3 segments of the current session; deleted on re-record and in
     * onDestroy.
     */
    private val rootPath = VoiceConstants.CACHE_PATH + VoiceConstants.TO_TEXT_PATH
    /**
     * Written by getCommand() and read back in merge()'s callback to locate the output file.
     */
    private var mergePath = ""
    private var mHandler = Handler(Looper.getMainLooper())

    /**
     * Every assignment, including the resets in initView, redraws the text through setText().
     */
    private var partial_text = ""
        set(value) {
            field = value
            setText()
        }

    private var final_text = ""
        set(value) {
            field = value
            setText()
        }

    /**
     * Each tick passes through here. At 60 × 1000 = 60000 ms for a non-VIP user it stops
     * recognition, marks STATE_STOP and opens VipActivity. The time display is refreshed in every
     * case.
     */
    private var recordTime = 0L
        set(value) {
            field = value
            if (field >= freeTime * 1000 && !OtherUtils.isVip()) {
                ASR_Stop()
                findViewById<RoundAnimationView>(R.id.round).stop()
                VOICE_STATE = STATE_STOP
                startActivity(Intent(this@ToTextActivity, VipActivity::class.java))
            }
            ShowTime()
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_to_text
    }

    /**
     * Also called again after re-recording, which creates a new EventManager and clears the
     * segment list.
     */
    override fun initView() {

        if (!File(rootPath).exists()) {
            File(rootPath).mkdirs()
        }

        mImmersionBar.statusBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        asr = EventManagerFactory.create(this, "asr")
        filePathList.clear()
        partial_text = ""
        final_text = ""

        // The guide dialog is shown once: the flag defaults to true and is cleared right after
        // showing.
        if (SPUtil.getInstance().getBoolean("toText", true)) {
            YindaoToTextDialog().show(supportFragmentManager, null)
            SPUtil.getInstance().putBoolean("toText", false)
        }

        findViewById<ImageView>(R.id.barBack).setOnClickListener {
            // A visible save button is the condition for asking before discarding; otherwise the
            // screen closes directly.
            if (findViewById<LinearLayout>(R.id.save).visibility == View.VISIBLE) {
                VOICE_STATE = STATE_STOP
                LogUtils.e("-------------------" + VOICE_STATE)
                ASR_Stop()
                findViewById<RoundAnimationView>(R.id.round).stop()
                NoSaveDialog(object : NoSaveDialog.NoSaveCallback {
                    override fun notSave() {
                        finish()
                    }
                }).show(supportFragmentManager, null)
            } else {
                finish()
            }
        }

        //去解锁会员
        findViewById<LinearLayout>(R.id.buyVipTip).setOnClickListener {
            VOICE_STATE = STATE_STOP
            LogUtils.e("-------------------" + VOICE_STATE)
            ASR_Stop()
            findViewById<RoundAnimationView>(R.id.round).stop()
            startActivity(Intent(this, VipActivity::class.java))
        }

        //开始录音
        findViewById<ImageView>(R.id.recordBtn).setOnClickListener {
            PermissionUtils.askPermission(
                this,
                "我们将向您申请录音权限，该权限将用于录制音频。",
                arrayOf(Manifest.permission.RECORD_AUDIO),
            ) {
                // This button only starts from STATE_BEFORE; pausing and resuming go through
                // R.id.btn.
                if (VOICE_STATE == STATE_BEFORE) {
                    VOICE_STATE = STATE_START
                    LogUtils.e("-------------------" + VOICE_STATE)
                    ASR_Start()
                }
            }
        }

        //开始录音暂停录音
        findViewById<RelativeLayout>(R.id.btn).setOnClickListener {
            PermissionUtils.askPermission(
                this,
                "我们将向您申请录音权限，该权限将用于录制音频。",
                arrayOf(Manifest.permission.RECORD_AUDIO),
            ) {
                // Toggles: before → start, recording → stop, stopped → resume. Resuming is refused
                // with a VipActivity launch once a non-VIP user has used the free time.
                if (VOICE_STATE == STATE_BEFORE) {
                    VOICE_STATE = STATE_START
                    LogUtils.e("-------------------" + VOICE_STATE)
                    ASR_Start()
                } else if (VOICE_STATE == STATE_START) {
                    VOICE_STATE = STATE_STOP
                    LogUtils.e("-------------------" + VOICE_STATE)
                    ASR_Stop()
                    findViewById<RoundAnimationView>(R.id.round).stop()
                } else if (VOICE_STATE == STATE_STOP) {
                    if (recordTime >= freeTime * 1000 && !OtherUtils.isVip()) {
                        startActivity(Intent(this@ToTextActivity, VipActivity::class.java))
                    } else {
                        VOICE_STATE = STATE_START
                        LogUtils.e("-------------------" + VOICE_STATE)
                        ASR_Start()
                    }
                }
            }
        }

        findViewById<TextView>(R.id.selectLanguage1).setOnClickListener {
            // The arrow points up while the dialog is open; click() turns both arrows back down.
            findViewById<ImageView>(R.id.iv_tip_arrow).setImageResource(R.drawable.ic_audio_to_text_page_top_arrow)
            SelectLanguageDialog(this, pid, this).show()
        }

        findViewById<TextView>(R.id.selectLanguage2).setOnClickListener {
            findViewById<ImageView>(R.id.iv_tip_arrow2).setImageResource(R.drawable.ic_audio_to_text_page_top_arrow)
            SelectLanguageDialog(this, pid, this).show()
        }

        //重来
        findViewById<LinearLayout>(R.id.re_recording).setOnClickListener {
            // Re-recording cancels recognition, detaches the listener and the timer, and deletes
            // the segment directory off the main thread. It then resets the timing fields and
            // rebuilds the screen through initView.
            loadingDialog.setTitleText("加载中...").show()
            VOICE_STATE = STATE_BEFORE
            ASR_Stop()
            findViewById<RoundAnimationView>(R.id.round).stop()
            asr?.send("asr.cancel", null, null, 0, 0);
            asr?.unregisterListener(this);
            mHandler.removeCallbacks(runnable)
            Thread {
                FileUtils.deleteDirectory(rootPath)
                runOnUiThread {
                    loadingDialog.dismiss()
                    gone(findViewById<LinearLayout>(R.id.showRootView))
                    visible(findViewById<ConstraintLayout>(R.id.before))
                    recordTime = 0L
                    beginTime = 0L
                    textList.clear()
                    initView()
                }
            }.start()
        }
        //保存
        findViewById<LinearLayout>(R.id.save).setOnClickListener {
            // Recognition is stopped first so the last segment file is closed before conversion
            // starts.
            loadingDialog.setTitleText("保存中...")
            loadingDialog.setCancelable(false)
            loadingDialog.show()
            VOICE_STATE = STATE_STOP
            LogUtils.e("-------------------" + VOICE_STATE)
            ASR_Stop()
            findViewById<RoundAnimationView>(R.id.round).stop()
            save()
        }
        asr?.registerListener(this)
    }

    /**
     * Each start names a new PCM file after the current millisecond and adds it to filePathList
     * before sending asr.start, so segment order matches recording order.
     */
    private fun ASR_Start() {
        val outFile = System.currentTimeMillis().toString() + ".pcm"
        val params: MutableMap<String, Any?> = HashMap()
        params["appid"] = VoiceConstants.APP_ID
        params["key"] = VoiceConstants.API_KEY
        params["secret"] = VoiceConstants.SECRET_KEY
        //语音长时间不输入自动停止   0是不自动停止
        params["vad.endpoint-timeout"] = 0
        //回传录制音频
        params["accept-audio-data"] = true
        // The engine writes the raw audio of this run to the path given here, and the later
        // conversion reads it from there.
        params["outfile"] = rootPath + outFile
        params["pid"] = pid

        val file = File(rootPath + outFile)
        val bean = FileBean()
        bean.file_path = file.path
        bean.file_name = outFile
        filePathList.add(bean)

        // The parameter map is sent as a JSON string.
        val json = JSONObject(params).toString()
        asr?.send("asr.start", json, null, 0, 0)
    }

    /**
     * Stops recognition and the timer, so recordTime does not advance while paused, and swaps the
     * visible start/stop controls.
     */
    private fun ASR_Stop() {
        asr?.send("asr.stop", null, null, 0, 0)
        TimeStop()
        visible(findViewById<LinearLayout>(R.id.stopBtn))
        invisible(findViewById<LinearLayout>(R.id.startBtn))
    }

    /**
     * Receives engine events. asr.ready switches to the result view and starts the timer, so time
     * counts from readiness rather than from the tap. asr.partial carries JSON in params, and the
     * three result kinds are told apart by their key.
     */
    override fun onEvent(
        name: String?,
        params: String?,
        data: ByteArray?,
        offset: Int,
        length: Int
    ) {
        if (name == "asr.ready") {
            findViewById<RoundAnimationView>(R.id.round).start()
            gone(findViewById<ConstraintLayout>(R.id.before))
            visible(findViewById<LinearLayout>(R.id.showRootView), findViewById<LinearLayout>(R.id.startBtn))
            invisible(findViewById<LinearLayout>(R.id.stopBtn))
            TimeStart()
        }
        if (name == "asr.partial") {
            if (params?.isNotEmpty() == true) {
                if (params.contains("\"nlu_result\"")) {
                    if (length > 0 && data!!.isNotEmpty()) {
                        LogUtils.e("-------------------" + "语义解析结果:" + data + "," + offset + "," + length)
                    }
                } else if (params.contains("\"partial_result\"")) {
                    LogUtils.e("-------------------" + "临时识别结果:" + params)
                    // The live text is replaced, not appended, so only the latest partial result
                    // is shown.
                    partial_text = JSONObject(params).getString("best_result")
                } else if (params.contains("\"final_result\"")) {
                    LogUtils.e("-------------------" + "最终识别结果:" + params)
                    val json = JSONObject(params)
                    // Appending triggers the setter, and clearing partial_text triggers it again,
                    // so the finished sentence moves from green to dark.
                    final_text += json.getString("best_result")
                    partial_text = ""
                    val textListBean = TextBean.TextList()
                    textListBean.beginTime = beginTime
                    textListBean.endTime = recordTime
                    textListBean.res = json.getString("best_result")
                    textList.add(textListBean)
                    // The next sentence starts where this one ended.
                    beginTime = textListBean.endTime!!
                }
            }
        } else if (name == "asr.finish") {
            LogUtils.e("-----------------" + "一句话结束：" + "$name  $params  $data  $offset  $length")
        }
    }

    /**
     * Shows final text in dark grey followed by the partial text in green. The character count
     * covers both, so it includes text that is still provisional.
     */
    private fun setText() {
        findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
        val part = SpannableString(partial_text)
        val final = SpannableString(final_text)
        part.setSpan(
            ForegroundColorSpan(Color.parseColor("#1EC49E")),
            0,
            part.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        final.setSpan(
            ForegroundColorSpan(Color.parseColor("#343434")),
            0,
            final.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val sbs = SpannableStringBuilder()
        sbs.append(final).append(part)
        findViewById<TextView>(R.id.text).text = sbs
        findViewById<TextView>(R.id.textCount).text = sbs.length.toString() + "字"

    }

    /*****************计时相关*******************/
    private fun TimeStart() {
        // Removing first prevents two copies of the runnable ticking after a restart.
        mHandler.removeCallbacks(runnable)
        mHandler.postDelayed(runnable, 1000)
    }

    /**
     * Adds 1000 ms per tick and reschedules itself. Once a non-VIP user reaches the limit, it
     * returns without rescheduling, which stops the clock.
     */
    private var runnable: Runnable = object : Runnable {
        override fun run() {
            if (recordTime >= freeTime * 1000 && !OtherUtils.isVip()) {
                return
            }
            recordTime += 1000
            val now = SystemClock.uptimeMillis()
            // Aligns the next tick to a whole second of uptime: now = 12345 gives next = 13000.
            val next = now + (1000 - now % 1000)
            mHandler.postAtTime(this, next)
        }
    }

    private fun TimeStop() {
        mHandler.removeCallbacks(runnable)
    }

    /**
     * Remaining free seconds: at recordTime 45000, surplus is 60 − 45 = 15, shown as "15s". At 0
     * or below, the tip switches from the countdown title to the other title.
     */
    private fun ShowTime() {
        findViewById<TextView>(R.id.time).text = TimeUtils.secondToHHmmss(recordTime)
        val surplus = freeTime - recordTime / 1000
        if (surplus > 0) {
            findViewById<TextView>(R.id.free_time_tip).text = String.format("%ds", surplus)
        } else {
            gone(findViewById<LinearLayout>(R.id.buyVipTipTitle2))
            visible(findViewById<TextView>(R.id.buyVipTipTitle1))
        }
    }

    /*****************保存相关*******************/
    //开始保存
    private fun save() {
        // Takes the displayed text, which can still include partial text shown at stop time.
        bean.text = findViewById<TextView>(R.id.text).text.toString()
        bean.textLists = textList
        LogUtils.e("ffmpeg", "start")
        // Conversion begins one second later on the application handler.
        BaseApplication.handler.postDelayed({
            toMp3()
        }, 1000)
    }

    //开始转码
    //开始分批压缩
    private fun toMp3() {
        // Only the first segment is started here; each successful conversion starts the next one
        // in transfer().
        transferNum = 0
        if (filePathList.size > 0) {
            transfer(filePathList[0])
        }
    }

    /**
     * Re-checked on every focus gain, so returning from VipActivity after becoming VIP hides the
     * purchase tip.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (OtherUtils.isVip()) {
            gone(findViewById<LinearLayout>(R.id.buyVipTip))
        } else {
            visible(findViewById<LinearLayout>(R.id.buyVipTip))
        }
    }

    //开始转换
    //分段转码
    private fun transfer(bean: FileBean) {
        // Converts one raw segment, read as mono 16 kHz signed 16-bit little-endian PCM, to MP3
        // with libmp3lame at quality 2. Segments run strictly one after another.
        if (filePathList.indexOf(bean) != -1) {
            // Output name replaces the extension after the last dot: 1700000000000.pcm becomes
            // 1700000000000.mp3 inside rootPath.
            val path = bean.file_name.substring(0, bean.file_name.lastIndexOf("."))+".mp3"
            val cmd =
                "ffmpeg -y -ac 1 -ar 16000 -f s16le -i ${bean.file_path} -c:a libmp3lame -q:a 2 $rootPath$path"
            FFmpegKit.executeAsync(
                "-y -ac 1 -ar 16000 -f s16le -i '${bean.file_path}' -c:a libmp3lame -q:a 2 '${rootPath}${path}'"
            ) { session ->
                if (ReturnCode.isSuccess(session.returnCode)) {
                    // Pointing the entry at the MP3 makes getCommand concatenate the converted
                    // files.
                    bean.file_path = rootPath + path
                    // This increment may be the one that makes transferNum reach the list size and
                    // start merge().
                    transferNum++
                    if (filePathList.indexOf(bean) != filePathList.size - 1) {
                        // The next segment starts only after this one succeeds; the last one does
                        // not chain further.
                        runOnUiThread {
                            transfer(filePathList[filePathList.indexOf(bean) + 1])
                        }
                    }
                } else if (ReturnCode.isCancel(session.returnCode)) {

                } else {
                    // On failure the chain stops, so transferNum never reaches the list size and
                    // merge never runs. A cancelled session ends it silently.
                    runOnUiThread {
                        try {
                            loadingDialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        ToastUtil.showShortToast("保存出错")
                    }
                }
            }
        }
    }

    private fun getMergePath(): String {
        // Saved name is "转文字" followed by the current date string from TimeUtils, in the permanent
        // save directory.
        return VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH + "转文字" + TimeUtils.getStringDate() + ".mp3"
    }

    /**
     * Builds an FFmpeg concat input of quoted, pipe-separated paths with stream copy. Two segments
     * give -y -i concat:'a.mp3'|'b.mp3' -acodec copy 'out.mp3'. It also sets mergePath.
     */
    private fun getCommand(): String {
        mergePath = getMergePath()
        val command = StringBuilder()
            .append("-y -i concat:")
        val mergeFileListCount = filePathList.count()
        if (mergeFileListCount > 0) {
            for (i in 0 until mergeFileListCount) {
                if (i == filePathList.size - 1) {
                    command
                        .append("'${filePathList[i].file_path}'")
                } else {
                    command
                        .append("'${filePathList[i].file_path}'|")
                }
            }
        }
        command.append(" -acodec copy '$mergePath'")
        return command.toString()
    }

    //转换完成之后就合并文件
    private fun merge() {
        // On success, records the merged file's size, modification time, duration and the
        // serialized transcript, with origin 2 and folder 0. A successful insert returns SAVE_CODE
        // and closes the screen; a failed insert deletes the merged file.
        FFmpegKit.executeAsync(
            getCommand()
        ) { session ->
            if (ReturnCode.isSuccess(session.returnCode)) {
                runOnUiThread {
                    val file = File(mergePath)
                    val fileBean = FileBean()
                    fileBean.file_name = file.name
                    fileBean.file_path = file.path
                    fileBean.file_size = file.length()
                    fileBean.save_time = file.lastModified()
                    fileBean.is_folder = false
                    fileBean.folder_id = 0L
                    fileBean.data_text = GsonUtils.parseToJsonString(bean)
                    fileBean.duration = OtherUtils.getVoiceLength(file.path)
                    fileBean.origin = 2
                    loadingDialog.dismiss()
                    if (DaoUtilsStore.getInstance().fileDaoUtils.insert(fileBean)) {
                        ToastUtil.showCenterToast("成功")
                        setResult(SAVE_CODE)
                        finish()
                    } else {
                        file.delete()
                        ToastUtil.showCenterToast("保存出错")
                    }
                }
            } else if (ReturnCode.isCancel(session.returnCode)) {

            } else {
                runOnUiThread {
                    loadingDialog.dismiss()
                    ToastUtil.showCenterToast("保存出错")
                }
            }
        }
    }

    override fun onDestroy() {
        // Releases the recognizer and timer and deletes the segment directory on a background
        // thread; only the merged file in the save directory remains.
        findViewById<RoundAnimationView>(R.id.round).stop()
        asr?.send("asr.cancel", null, null, 0, 0)
        asr?.unregisterListener(this)
        mHandler.removeCallbacks(runnable)
        Thread {
            FileUtils.deleteDirectory(rootPath)
        }.start()
        super.onDestroy()
    }

    /**
     * A pid of 0 changes nothing. A new pid stops any running recognition so the next start uses
     * it. The five listed pids set both language labels; any other nonzero pid is stored without
     * changing the labels.
     */
    override fun click(pid: Int) {
        findViewById<ImageView>(R.id.iv_tip_arrow).setImageResource(R.drawable.ic_audio_to_text_page_bottom_arrow)
        findViewById<ImageView>(R.id.iv_tip_arrow2).setImageResource(R.drawable.ic_audio_to_text_page_bottom_arrow)
        if (pid != 0) {
            this.pid = pid
            if (VOICE_STATE == STATE_START) {
                ASR_Stop()
                findViewById<RoundAnimationView>(R.id.round).stop()
                VOICE_STATE = STATE_STOP
            }
            when (pid) {
                15372 -> {
                    findViewById<TextView>(R.id.selectLanguage1).text = "通用模式/普通话"
                    findViewById<TextView>(R.id.selectLanguage2).text = "通用模式/普通话"
                }

                1837 -> {
                    findViewById<TextView>(R.id.selectLanguage1).text = "通用模式/四川话"
                    findViewById<TextView>(R.id.selectLanguage2).text = "通用模式/四川话"
                }

                16372 -> {
                    findViewById<TextView>(R.id.selectLanguage1).text = "通用模式/粤语"
                    findViewById<TextView>(R.id.selectLanguage2).text = "通用模式/粤语"
                }

                17372 -> {
                    findViewById<TextView>(R.id.selectLanguage1).text = "通用模式/英语"
                    findViewById<TextView>(R.id.selectLanguage2).text = "通用模式/英语"
                }

                19362 -> {
                    findViewById<TextView>(R.id.selectLanguage1).text = "远场模式/普通话"
                    findViewById<TextView>(R.id.selectLanguage2).text = "远场模式/普通话"
                }
            }
        }
    }

    override fun onBackPressed() {
        // Same discard confirmation as the toolbar back button when the save button is visible.
        if (findViewById<LinearLayout>(R.id.save).visibility == View.VISIBLE) {
            VOICE_STATE = STATE_STOP
            ASR_Stop()
            findViewById<RoundAnimationView>(R.id.round).stop()
            NoSaveDialog(object : NoSaveDialog.NoSaveCallback {
                override fun notSave() {
                    finish()
                }
            }).show(supportFragmentManager, null)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Result code set only after the merged file is inserted into the database.
         */
        val SAVE_CODE = 14586
    }
}
