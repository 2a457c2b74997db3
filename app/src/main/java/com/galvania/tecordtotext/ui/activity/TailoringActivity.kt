/*
 * Lets the user pick a time range of one audio file, preview it and save that range as a new file.
 * The file path comes from the intent, and a MediaPlayer plays it while a main-looper Handler runs
 * a ticker. The ticker advances virtualPosition by elapsed time times speed and pushes it to
 * AudioEditView's cursor. Scroll callbacks from AudioEditView set startTime and endTime in
 * milliseconds and move the player. Confirming asks for a name, then fileName runs FFmpegKit to
 * copy the range and records the new file in the database before finishing with a result code.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.DensityUtil
import com.elmemex.base.util.LogUtils
import com.elmemex.base.util.TimeUtils
import com.elmemex.base.util.ToastUtil
import com.elmemex.base.util.toast
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.db.gen.FileBeanDao
import com.galvania.tecordtotext.ui.dialog.DoubleDialog
import com.galvania.tecordtotext.ui.dialog.NoSaveDialog
import com.galvania.tecordtotext.ui.dialog.SetFileNameDialog
import com.galvania.tecordtotext.utils.OtherUtils
import com.galvania.tecordtotext.utils.ViewUtil
import com.galvania.tecordtotext.view.AudioEditView
import java.io.File
import java.io.IOException

/**
 * 功能：录音裁剪页面
 */
class TailoringActivity : BaseActivity(), SetFileNameDialog.SetNameCallback,
    DoubleDialog.DoubleCallback {
    /**
     * Exit-confirmation dialog shown by back, barBack and cancel once a range has been chosen; its
     * notSave callback finishes the activity.
     */
    private var dialog: NoSaveDialog? = null

    /**
     * Path read from the intent extra under FilePathKey; fileName takes the output extension from
     * it, and FFmpeg and MediaPlayer read it as input.
     */
    private var filePath = ""
    /**
     * Set only when filePath is non-empty, and used here just for the title text.
     */
    private var file: File? = null

    //播放器
    private var voicePlayer: MediaPlayer? = null

    //起点
    private var startTime = 0

    //终点
    private var endTime = 0

    //起点时间
    private var currentStartTime = 0

    //虚拟进度时间
    private var virtualPosition = 0

    //语音时间长度
    private var voiceDuration = 0

    //是否正在播放
    private var isRun = false

    //音频是听筒还是扬声器 默认扬声器
    private var isCall = false

    //语音播放速度默认1.0
    private var speed = 1.0f

    private val TAG = javaClass.simpleName

    //当前音量
    private var currVolume = 100

    //屏幕宽度
    private var screenWidth = 0

    //刷新游标位置的时间间隔
    private val refreshInterval = 100

    /**
     * Runs on the main looper so the cursor view can be touched; each message's what field carries
     * the playback position in milliseconds rather than a message type.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            findViewById<AudioEditView>(R.id.audioEditView).updateCursor(msg.what)
        }
    }

    /**
     * Estimates the playback position without asking the player: each 100 ms tick adds
     * refreshInterval × speed, so at speed 1.5 the position grows by 150 per tick. It reschedules
     * itself only while isRun is true and a player exists, so stopVoice or release ends the loop
     * on the next tick.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            if (isRun && voicePlayer != null) {
                virtualPosition += (refreshInterval * speed).toInt()
                setVirtualPosition(virtualPosition)
                handler.sendEmptyMessage(virtualPosition)
                handler.postDelayed(this, refreshInterval.toLong())
            }
        }
    }

    companion object {
        const val FilePathKey = "file_path_key"//传递数据的key
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tailoring
    }

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        //通过AudioManager控制听筒和扬声器的默认设置
        val currentAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Starts in normal mode with speakerphone on, so the default output matches isCall = false
        // (speaker).
        currentAudioManager.mode = AudioManager.MODE_NORMAL
        currentAudioManager.isSpeakerphoneOn = true
        // The caller must supply FilePathKey, because the !! throws if the extra is missing.
        filePath = intent.getStringExtra(FilePathKey)!!
        dialog = NoSaveDialog(object : NoSaveDialog.NoSaveCallback {
            override fun notSave() {
                finish()
            }

        })
        dialog?.setTitle("您正在裁剪音频，现在退出编辑吗？")
        findViewById<ImageView>(R.id.barBack).setOnClickListener {
            // The edit counts as unchanged when no thumb has moved (both 0) or the range still
            // covers the whole duration, and only then does the page close without asking. Cancel,
            // confirm and back use the same test.
            if ((startTime == 0 && endTime == 0) || (endTime - startTime == voiceDuration)) {
                finish()
            } else {
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // has been saved.
                supportFragmentManager.beginTransaction().add(dialog!!, null)
                    .commitAllowingStateLoss()
            }
        }
        if (filePath.isNotEmpty()) {
            file = File(filePath)
            findViewById<TextView>(R.id.fileName).text = file?.name
        }
        //获取屏幕宽度
        val dm = resources.displayMetrics
        screenWidth = dm.widthPixels

        //开始、停止播放
        findViewById<ImageView>(R.id.play).tag = "0"
        // The play button's tag holds the playback state: "1" means playing and "0" means stopped.
        // playVoice, startPlayVoice and stopPlay keep it in sync.
        findViewById<ImageView>(R.id.play).setOnClickListener {
            if ("1" == findViewById<ImageView>(R.id.play).tag) {
                stopPlay()
            } else {
                // Resumes from the player's current position without seeking to the start thumb.
                startPlayVoice(false)
            }
        }
        //后退10秒
        findViewById<ImageView>(R.id.playBack).setOnClickListener {
            // Clamped at 0 so rewinding near the start never gives a negative position, and
            // skipping forward is clamped at the end. The player follows the shown position.
            if (virtualPosition - 1000 * 10 < 0) {
                setVirtualPosition(0)
            } else {
                virtualPosition -= 1000 * 10
                setVirtualPosition(virtualPosition)
            }
            voicePlayer?.seekTo(virtualPosition)
        }

        //快进10秒
        findViewById<ImageView>(R.id.playForward).setOnClickListener {
            setVirtualPosition(minOf(virtualPosition + 1000 * 10, voiceDuration))
            voicePlayer?.seekTo(virtualPosition)
        }
        //取消
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            if ((startTime == 0 && endTime == 0) || (endTime - startTime == voiceDuration)) {
                finish()
            } else {
                supportFragmentManager.beginTransaction().add(dialog!!, null)
                    .commitAllowingStateLoss()
            }
        }
        //确认
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            if ((startTime == 0 && endTime == 0) || (endTime - startTime == voiceDuration)) {
                ToastUtil.showToast("请选择裁剪范围")
            } else {
                // Playback stops before the name dialog opens; the actual cut happens in fileName,
                // which SetFileNameDialog calls back.
                stopPlay()
                SetFileNameDialog(this, this).show(supportFragmentManager, null)
            }
        }
        findViewById<ImageView>(R.id.playSpeed).setOnClickListener {
            // The chosen rate comes back through doubleCallback.
            DoubleDialog(this).show(supportFragmentManager, null)
        }
        findViewById<ImageView>(R.id.outputWay).setOnClickListener {
            // isCall holds the current route and is flipped after switching, so each tap
            // alternates between speaker and earpiece.
            if (isCall) {
                changeToSpeaker()
                findViewById<ImageView>(R.id.outputWay).setImageResource(R.drawable.ic_play_speaker)
                findViewById<TextView>(R.id.tv_outputWay).text = "扬声器"
            } else {
                changeToReceiver()
                findViewById<ImageView>(R.id.outputWay).setImageResource(R.drawable.ic_play_receiver)
                findViewById<TextView>(R.id.tv_outputWay).text = "听筒"
            }
            isCall = !isCall
        }
        findViewById<AudioEditView>(R.id.audioEditView).setOnScrollListener(object :
            AudioEditView.OnScrollListener {
            override fun onScrollThumb(info: AudioEditView.ScrollInfo) {
                Log.d(TAG, info.toString())
                // Thumb times are in milliseconds: they go to seekTo and are divided by 1000 for
                // FFmpeg. currentStartTime is what startPlayVoice(true) seeks to.
                currentStartTime = info.startTime
                startTime = info.startTime
                endTime = info.endTime
                findViewById<TextView>(R.id.tv_start_time).text =
                    TimeUtils.secondToHHmmss(info.startTime)
                findViewById<TextView>(R.id.tv_end_time).text =
                    TimeUtils.secondToHHmmss(info.endTime)
                //让起止时间标签跟随滑块位置
                val startMarginLeft =
                    info.startPx.toInt() - findViewById<TextView>(R.id.tv_start_time).width / 2 + DensityUtil.dipTopxAsInt(
                        10F
                    )
                // Each label is centred on its thumb plus 10 dp. For example, startPx 300 with a
                // 60 px label gives a left margin of 270 + 10 dp. The end label is measured from
                // the right edge, so endPx 900 on a 1080 px screen with a 60 px label gives a
                // right margin of 150 + 10 dp.
                val endMarginRight =
                    (screenWidth - info.endPx - findViewById<TextView>(R.id.tv_end_time).width / 2).toInt() + DensityUtil.dipTopxAsInt(
                        10F
                    )
                ViewUtil.setMargins(
                    findViewById<TextView>(R.id.tv_start_time),
                    startMarginLeft,
                    0,
                    0,
                    0
                )
                ViewUtil.setMargins(
                    findViewById<TextView>(R.id.tv_end_time),
                    0,
                    0,
                    endMarginRight,
                    0
                )

                //游标位置大于终点
                if (info.indexPx >= info.endPx) {
                    // If the end thumb is dragged to or before the cursor, playback stops and both
                    // the cursor and the player jump back to the start thumb.
                    stopPlay()
                    setVirtualPosition(info.startTime)
                    voicePlayer?.seekTo(info.startTime)
                }
            }

            override fun onScrollCursor(info: AudioEditView.ScrollInfo) {
                // Dragging the cursor moves playback only once a player exists; indexTime is in
                // milliseconds.
                if (voicePlayer != null) {
                    voicePlayer?.seekTo(info.indexTime)
                    setVirtualPosition(info.indexTime)
                }
            }
        })
        // Playback begins as soon as the page opens.
        playVoice()
    }

    /**
     * Sets virtualPosition and the playTime label together; callers that also need the player
     * moved call seekTo themselves.
     */
    private fun setVirtualPosition(position: Int) {
        virtualPosition = position
        findViewById<TextView>(R.id.playTime).text = TimeUtils.secondToHHmmss(virtualPosition)
        LogUtils.e("-------------" + position)
    }

    private fun changeToSpeaker() {
        //改变默认的音频播放方式
        val currentAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        currentAudioManager.mode = AudioManager.MODE_NORMAL
        //使用扬声器播放
        currentAudioManager.isSpeakerphoneOn = true // 打开扬声器
    }

    /**
     * Communication mode with speakerphone off sends output to the earpiece; changeToSpeaker
     * undoes both settings.
     */
    private fun changeToReceiver() {
        //改变默认的音频播放方式
        val currentAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        currentAudioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        //使用听筒播放
        currentAudioManager.isSpeakerphoneOn = false //关闭扬声器播放
    }


    /**
     * Creates the player on first use, or stops and resets an existing one so a new data source
     * can be set. prepareAsync returns at once, and the prepared listener then starts playback.
     * Only at that point is voiceDuration known and passed to AudioEditView, so until then it
     * stays 0.
     */
    private fun playVoice() {
        //开始播放
        if (voicePlayer == null) {
            voicePlayer = MediaPlayer()
        } else {
            voicePlayer?.stop()
            voicePlayer?.reset()
        }
        voicePlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            voicePlayer?.setDataSource(filePath)
            voicePlayer?.prepareAsync()
        } catch (e: IOException) {
            // If setDataSource throws, prepareAsync is skipped, the error is only logged and
            // voiceDuration stays 0.
            e.printStackTrace()
        }
        voicePlayer?.setOnPreparedListener { mp: MediaPlayer ->
            mp.start()
            voiceDuration = mp.duration
            findViewById<AudioEditView>(R.id.audioEditView).setDuration(voiceDuration)
        }
        // At the end the ticker stops and the position goes back to the start, where the player
        // starts again.
        voicePlayer?.setOnCompletionListener {
            stopPlay()
            setVirtualPosition(0)
        }
        isRun = true
        findViewById<ImageView>(R.id.play).tag = "1"
        findViewById<ImageView>(R.id.play).setImageResource(R.drawable.ic_play_start)
        // Removing pending callbacks first keeps a second ticker chain from running alongside the
        // first.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, refreshInterval.toLong())
    }


    /**
     * Resumes the existing player, if any, and restarts the ticker; with seek true it also jumps
     * to currentStartTime. Both callers in this file pass false.
     */
    private fun startPlayVoice(seek: Boolean) {
        if (voicePlayer != null) {
            voicePlayer?.start()
            if (seek) {
                voicePlayer?.seekTo(currentStartTime)
            }
        }
        isRun = true
        findViewById<ImageView>(R.id.play).tag = "1"
        findViewById<ImageView>(R.id.play).setImageResource(R.drawable.ic_play_start)
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, refreshInterval.toLong())
    }

    /**
     * Clearing isRun stops the ticker on its next run; pause keeps the position, so a later start
     * resumes there.
     */
    private fun stopVoice() {
        isRun = false
        if (voicePlayer != null) {
            voicePlayer?.pause()
        }
    }


    private fun stopPlay() {
        stopVoice()
        findViewById<ImageView>(R.id.play).tag = "0"
        findViewById<ImageView>(R.id.play).setImageResource(R.drawable.ic_play_stop)
    }

    /**
     * The null check and the nulling of the field make repeated calls harmless; finish and
     * onDestroy both call this.
     */
    private fun release() {
        if (voicePlayer != null) {
            voicePlayer?.release()
            voicePlayer = null
        }

    }

    /**
     * Stops and frees the player whenever the page closes through finish, which covers the dialog
     * callback, the success path of fileName and the buttons.
     */
    override fun finish() {
        super.finish()
        stopPlay()
        release()
    }

    override fun onDestroy() {
        // Also when the screen goes without finish (rotation, the system).
        release()
        super.onDestroy()
    }

    /**
     * Called by SetFileNameDialog with the chosen name, and the output keeps the input's
     * extension: for rec.m4a, type is ".m4a". If a record with name+type already exists, the
     * method calls itself with "(1)" appended. So "clip" becomes "clip(1)", then "clip(1)(1)",
     * until the name is unused.
     */
    override fun fileName(name: String) {
        loadingDialog.setTitleText("裁剪中...")
        loadingDialog.show()
        val type = filePath.substring(filePath.lastIndexOf("."))
        //查询文件名是否重复
        val fileBeans =
            DaoUtilsStore.getInstance().fileDaoUtils.queryByQueryBuilder(FileBeanDao.Properties.File_name.eq(name + type))
        if (fileBeans.size <= 0) {
            val cutPath = VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH
            val fileOutName = cutPath + name + type
            //参数逐个传入，避免路径中的引号破坏命令
            val args = arrayOf(
                "-y", "-i", filePath, "-vn", "-acodec", "copy",
                "-ss", (startTime / 1000.0).toString(),
                "-t", ((endTime - startTime) / 1000.0).toString(),
                fileOutName
            )
            // Times are converted to seconds: startTime 12500 and endTime 30000 give -ss 12.5 and
            // -t 17.5. -acodec copy keeps the audio stream without re-encoding, -vn drops any
            // video and -y overwrites an existing output file.
            FFmpegKit.executeWithArgumentsAsync(args) { session ->
                if (ReturnCode.isSuccess(session.getReturnCode())) {
                    // The database insert happens inside the callback, while toasts, dialogs and
                    // finish are posted with runOnUiThread.
                    val file = File(fileOutName)
                    val fileBean = FileBean()
                    fileBean.file_name = file.name
                    fileBean.file_size = file.length() //文件大小
                    fileBean.file_path = file.path
                    fileBean.is_folder = false //是否是文件夹 true是 false 否
                    fileBean.folder_id = 0L //父文件夹id
                    fileBean.save_time = file.lastModified() //文件保存时间
                    fileBean.duration = OtherUtils.getVoiceLength(file.path)
                    fileBean.origin = 7
                    DaoUtilsStore.getInstance().fileDaoUtils.insert(fileBean)
                    runOnUiThread {
                        ToastUtil.showToast("裁剪成功")
                        loadingDialog.dismiss()
                        // COMPLETE_CODE tells the caller that a new file was saved.
                        setResult(AudioSelectActivity.COMPLETE_CODE)
                        finish()
                    }

                } else if (ReturnCode.isCancel(session.getReturnCode())) {
                    // CANCEL
                } else {
                    // On failure the loading dialog closes and the user stays on the page and can
                    // try again.
                    runOnUiThread {
                        loadingDialog.dismiss()
                        toast("裁剪失败")
                    }
                }
            }
        } else {//名称重复
            fileName(name + "(1)")
        }
    }

    override fun onBackPressed() {
        if ((startTime == 0 && endTime == 0) || (endTime - startTime == voiceDuration)) {
            super.onBackPressed()
        } else {
            supportFragmentManager.beginTransaction().add(dialog!!, null)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Changing speed needs PlaybackParams, which exist from API 23 (M); older devices only get a
     * toast. The rate is stored in speed so the ticker advances at the same pace (2.0 adds 200 ms
     * per tick), and playback then resumes.
     */
    override fun doubleCallback(rate: Float, label: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val params = voicePlayer?.playbackParams
            params!!.setSpeed(rate)
            voicePlayer?.playbackParams = params
            speed = rate
            findViewById<TextView>(R.id.tv_playSpeed).text = label + "倍速"
            startPlayVoice(false)
        } else {
            ToastUtil.showToast("您的设备不支持该功能")
        }
    }
}
