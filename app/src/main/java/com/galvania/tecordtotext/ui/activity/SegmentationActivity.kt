/*
 * Plays the chosen audio with a MediaPlayer while an AudioEditView offers two thumbs and a cursor.
 * The thumbs update startTime and endTime; the cursor seeks the player. Confirm asks for a base
 * name through SetFileNameDialog, whose callback builds the cut bounds and calls cut. cut runs
 * FFmpeg once per part and calls itself again from each success callback, so the parts are written
 * one after another. All times are player milliseconds.
 */
package com.galvania.tecordtotext.ui.activity

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.TimeUtils
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.ui.dialog.SetFileNameDialog
import com.galvania.tecordtotext.utils.OtherUtils
import com.galvania.tecordtotext.view.AudioEditView
import kotlinx.android.synthetic.main.activity_segmentation.*
import kotlinx.android.synthetic.main.play.*
import java.io.File
import java.util.Locale

/**
 * 音频分割: the two thumbs of the strip are the split points; the audio is cut there into parts
 * ([0, start], [start, end], [end, duration], empty ones left out), each saved as a library row.
 */
class SegmentationActivity : BaseActivity(), SetFileNameDialog.SetNameCallback {
    private var filePath = ""
    private var player: MediaPlayer? = null
    /**
     * Stays 0 when the player fails to prepare. Then no split point can pass the check in points.
     */
    private var duration = 0
    private var startTime = 0
    private var endTime = 0
    /**
     * Bound to the main looper, so the ticker always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Moves the cursor with the playback.
    private val ticker = object : Runnable {
        override fun run() {
            val p = player ?: return
            audioEditView.updateCursor(p.currentPosition)
            playTime.text = TimeUtils.secondToHHmmss(p.currentPosition)
            // The ticker reschedules itself only while the player is playing, so pausing ends the
            // loop after one more update.
            if (p.isPlaying) handler.postDelayed(this, 100)
        }
    }

    override fun getLayoutId() = R.layout.activity_segmentation

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        filePath = intent.getStringExtra("file_path_key") ?: ""
        fileName.text = File(filePath).name
        title_text.text = "音频分割"
        // Hides the speed and output controls that the shared play layout also contains.
        gone(playSpeed, tv_playSpeed, outputWay, tv_outputWay)
        barBack.setOnClickListener { finish() }
        cancel.setOnClickListener { finish() }
        play.setOnClickListener {
            val p = player ?: return@setOnClickListener
            if (p.isPlaying) p.pause() else p.start()
            // The icon is chosen after toggling, from the player's new state.
            play.setImageResource(if (p.isPlaying) R.drawable.ic_play_start else R.drawable.ic_play_stop)
            handler.post(ticker)
        }
        playBack.setOnClickListener { seek(-10000) }
        playForward.setOnClickListener { seek(10000) }
        audioEditView.setOnScrollListener(object : AudioEditView.OnScrollListener {
            override fun onScrollThumb(info: AudioEditView.ScrollInfo) {
                // Moving the thumbs only records the times; nothing is cut until the user
                // confirms.
                startTime = info.startTime
                endTime = info.endTime
                tv_start_time.text = TimeUtils.secondToHHmmss(startTime)
                tv_end_time.text = TimeUtils.secondToHHmmss(endTime)
            }

            override fun onScrollCursor(info: AudioEditView.ScrollInfo) {
                player?.seekTo(info.indexTime)
                playTime.text = TimeUtils.secondToHHmmss(info.indexTime)
            }
        })
        confirm.setOnClickListener {
            // At least one thumb must sit strictly inside the audio before naming and cutting can
            // start.
            if (points().isEmpty()) {
                ToastUtil.showToast("请拖动滑块选择分割点")
            } else {
                // Playback pauses while the name dialog is open.
                player?.pause()
                SetFileNameDialog(this, this).show(supportFragmentManager, null)
            }
        }
        // prepare runs synchronously here. If it throws, the player is kept but the duration stays
        // 0.
        player = MediaPlayer().apply {
            try {
                setDataSource(filePath)
                prepare()
                this@SegmentationActivity.duration = getDuration()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Because endTime starts at the duration, the end thumb is not a split point until the
        // user moves it.
        endTime = duration
        audioEditView.setDuration(duration)
        tv_start_time.text = TimeUtils.secondToHHmmss(0)
        tv_end_time.text = TimeUtils.secondToHHmmss(duration)
    }

    private fun seek(by: Int) {
        val p = player ?: return
        // The new position is clamped to the audio; at 5000 ms, stepping back 10000 gives 0.
        p.seekTo((p.currentPosition + by).coerceIn(0, duration))
        handler.post(ticker)
    }

    /** The split points strictly inside the audio, in order. */
    private fun points() = listOf(startTime, endTime).filter { it in 1 until duration }.distinct()

    override fun fileName(name: String) {
        loadingDialog.setTitleText("分割中...")
        loadingDialog.show()
        // For example, [0, 20000, 60000] describes two parts.
        val bounds = listOf(0) + points() + duration
        // Keeps the dot, as in ".mp3". The path must contain a dot, or substring(-1) throws.
        val type = filePath.substring(filePath.lastIndexOf("."))
        cut(name, type, bounds, 0)
    }

    /** Cuts part [index] (bounds[index] to bounds[index + 1]), saves its row, then the next part. */
    private fun cut(name: String, type: String, bounds: List<Int>, index: Int) {
        // n bounds give n - 1 parts, so reaching the last bound means every part has been saved.
        if (index == bounds.size - 1) {
            runOnUiThread {
                loadingDialog.dismiss()
                ToastUtil.showToast("分割成功")
                setResult(AudioSelectActivity.COMPLETE_CODE)
                finish()
            }
            return
        }
        // Parts are numbered from 1, so the name "talk" gives "talk_1.mp3", "talk_2.mp3" and so
        // on.
        val out = OtherUtils.getFileName(name + "_" + (index + 1) + type)
        val outPath = VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH + out
        // -acodec copy keeps the source encoding. -ss is the part's start and -t its length, not
        // its end.
        val args = arrayOf(
            "-y", "-i", filePath, "-vn", "-acodec", "copy",
            "-ss", seconds(bounds[index]), "-t", seconds(bounds[index + 1] - bounds[index]), outPath
        )
        // The next part is started only from this callback, after the current FFmpeg run ends.
        FFmpegKit.executeWithArgumentsAsync(args) { session ->
            if (ReturnCode.isSuccess(session.returnCode)) {
                val file = File(outPath)
                val bean = FileBean()
                bean.file_name = file.name
                bean.file_path = file.path
                bean.file_size = file.length()
                bean.is_folder = false
                bean.folder_id = 0L
                bean.save_time = file.lastModified()
                bean.duration = OtherUtils.getVoiceLength(file.path)
                bean.origin = 8
                DaoUtilsStore.getInstance().fileDaoUtils.insert(bean)
                cut(name, type, bounds, index + 1)
            } else {
                runOnUiThread {
                    loadingDialog.dismiss()
                    ToastUtil.showToast("分割失败")
                }
            }
        }
    }

    /**
     * Converts milliseconds to seconds, so 20000 gives "20.000". Locale.US keeps a dot as the
     * decimal separator on every device locale.
     */
    private fun seconds(ms: Int) = String.format(Locale.US, "%.3f", ms / 1000f)

    override fun onDestroy() {
        // The ticker is removed before the player is released, so no pending tick reads a released
        // player.
        handler.removeCallbacks(ticker)
        player?.release()
        player = null
        super.onDestroy()
    }
}
