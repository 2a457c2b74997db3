/*
 * Plays one file through a MediaPlayer prepared synchronously in initView, with a seek bar, a
 * play/pause button and a save button. While playing, a ticker on the main-thread handler copies
 * the position to the seek bar and start time every 200 ms; showPlaying starts and stops it, and
 * onDestroy cancels it before releasing the player. save copies the file into the library folder,
 * inserts a top-level row whose origin is picked by the caller's request code, and answers with
 * that caller's save code.
 */
package com.galvania.tecordtotext.ui.activity

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.TimeUtils
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.utils.FileUtils
import com.galvania.tecordtotext.utils.OtherUtils
import java.io.File

/**
 * Plays a made file (extras "file_name_key", "file_path_key", "request_code_key") and saves it into the library:
 * the file is copied out of the cache into SAVE_PATH + SAVE_CHILD_PATH, a row is stored, and the caller's save code
 * is returned.
 */
class AudioPreviewActivity : BaseActivity() {

    /** Request code of the caller → (its save code, the row's origin). */
    private val saveCodes = mapOf(
        TextToVoiceActivity.TO_PREVIEW to Pair(TextToVoiceActivity.SAVE_CODE, 3), // 文字转音频
        MergeActivity.TO_PREVIEW to Pair(MergeActivity.SAVE_SUCCESS, 6) // 音频合并
    )
    /**
     * Null when the file could not be prepared; each use goes through ?. or the toast in the play
     * button.
     */
    private var player: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 200 ms until showPlaying(false) or onDestroy removes it; it runs on the
     * main looper because it touches views.
     */
    private val ticker: Runnable = object : Runnable {
        override fun run() {
            player?.let { showPosition(it.currentPosition) }
            handler.postDelayed(this, 200)
        }
    }

    override fun getLayoutId() = R.layout.activity_audio_preview

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        val name = intent.getStringExtra("file_name_key") ?: ""
        val path = intent.getStringExtra("file_path_key") ?: ""
        findViewById<TextView>(R.id.barTitle).text = name
        findViewById<ImageView>(R.id.barBack).setOnClickListener { finish() }
        // prepare() is synchronous, so a missing or unreadable path throws here and leaves player
        // null instead of ending the screen.
        player = try {
            MediaPlayer().apply {
                setDataSource(path)
                prepare()
                // At the end of playback the button returns to 播放 and the ticker stops.
                setOnCompletionListener { showPlaying(false) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // With no player the seek bar max and the end time both come from 0.
        val duration = player?.duration ?: 0
        findViewById<SeekBar>(R.id.seekBar).max = duration
        findViewById<TextView>(R.id.endTime).text = TimeUtils.secondToHHmmss(duration)
        showPosition(0)
        showPlaying(false)
        findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek; progress set by showPosition arrives with fromUser
                // false, so it never loops back into seekTo.
                if (fromUser) player?.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        findViewById<LinearLayout>(R.id.playerBtn).setOnClickListener {
            // With no player a tap only shows a toast.
            val p = player ?: return@setOnClickListener ToastUtil.showToast("无法播放该文件")
            if (p.isPlaying) p.pause() else p.start()
            // isPlaying is read after the toggle, so the icon and the ticker follow the new state.
            showPlaying(p.isPlaying)
        }
        findViewById<LinearLayout>(R.id.save).setOnClickListener { save(name, path) }
    }

    private fun showPosition(position: Int) {
        findViewById<SeekBar>(R.id.seekBar).progress = position
        findViewById<TextView>(R.id.startTime).text = TimeUtils.secondToHHmmss(position)
    }

    private fun showPlaying(playing: Boolean) {
        findViewById<ImageView>(R.id.iv_player).setImageResource(if (playing) R.drawable.ic_play_start else R.drawable.ic_play_stop)
        findViewById<TextView>(R.id.tv_player).text = if (playing) "暂停" else "播放"
        // Removing first keeps at most one ticker posted, however often play is pressed.
        handler.removeCallbacks(ticker)
        if (playing) handler.post(ticker)
    }

    private fun save(name: String, path: String) {
        // An unknown or missing request code (default 0) makes save do nothing at all.
        val (saveCode, origin) = saveCodes[intent.getIntExtra("request_code_key", 0)] ?: return
        val file = File(VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH + OtherUtils.getFileName(name))
        // && short-circuits, so no row is inserted unless the copy succeeded; size and time are
        // read from the copy.
        val saved = FileUtils.copyFile(File(path), file) && DaoUtilsStore.getInstance().fileDaoUtils.insert(FileBean().apply {
            file_name = file.name
            file_path = file.path
            file_size = file.length()
            save_time = file.lastModified()
            is_folder = false
            folder_id = 0L
            // Duration comes from the player when there is one, otherwise from measuring the
            // copied file.
            duration = player?.duration ?: OtherUtils.getVoiceLength(file.path)
            this.origin = origin
        })
        if (!saved) {
            // Removes the copy when either step failed, so the folder and the table stay in step.
            file.delete()
            ToastUtil.showToast("保存失败")
            return
        }
        ToastUtil.showToast("保存成功")
        // The caller learns the outcome from the result code alone; no data intent is set.
        setResult(saveCode)
        finish()
    }

    override fun onDestroy() {
        // The ticker is removed before release, so it cannot read the position of a released
        // player.
        handler.removeCallbacks(ticker)
        player?.release()
        super.onDestroy()
    }
}
