/*
 * Plays one recorded audio file, chosen by a database id passed in the intent, and shows its
 * transcript. The displayed position is a virtual clock that advances with playback, and it drives
 * the seek bar, the elapsed time and the highlighted subtitle line. initView loads the FileBean,
 * sets audio routing and prepares the player. onResume then picks the transcript, transfer or VIP
 * panel from data_text, task_id and VIP state. A transcription job is started from click, and
 * EventBus events delivered on the main thread retitle and close the TransferDialog and reload the
 * record. itemClick handles the share targets, uploading the file or rendering a video once and
 * caching the url or video path on the record.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.SeekBar

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.baseclass.ForegroundObserver
import com.elmemex.base.util.GsonUtils
import com.elmemex.base.util.TimeUtils
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.bean.TextBean
import com.galvania.tecordtotext.bean.event.Complete
import com.galvania.tecordtotext.bean.event.PutBos
import com.galvania.tecordtotext.bean.event.Transfer
import com.galvania.tecordtotext.bean.event.TransferFailure
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.https.HttpHelper
import com.galvania.tecordtotext.ui.activity.AudioToTextActivity.Status.*
import com.galvania.tecordtotext.ui.dialog.CopyDialog
import com.galvania.tecordtotext.ui.dialog.DoubleDialog
import com.galvania.tecordtotext.ui.dialog.ReNameDialog
import com.galvania.tecordtotext.ui.dialog.ShareDialog
import com.galvania.tecordtotext.ui.dialog.TransferDialog
import com.galvania.tecordtotext.ui.dialog.TransferSelectDialog
import com.galvania.tecordtotext.ui.dialog.TranslationDialog
import com.galvania.tecordtotext.utils.OtherUtils
import com.galvania.tecordtotext.utils.ShareUtils

import java.io.File

import kotlinx.android.synthetic.main.activity_audio_to_text.*
import kotlinx.android.synthetic.main.play.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the callback for three dialogs: DoubleDialog reports a playback rate,
 * TransferSelectDialog a transcription format choice, and ShareDialog a share target, each handled
 * by the matching override below.
 */
class AudioToTextActivity : BaseActivity(), DoubleDialog.DoubleCallback,
    TransferSelectDialog.TransferSelectCallback, ShareDialog.ShareDialogCallback {
    companion object {
        /**
         * Intent extra key holding the FileBean id; initView reads it with a default of 0 and then
         * asserts that the row exists.
         */
        const val File_ID = "file_id"
        /**
         * Result code passed to setResult by both the bar back button and onBackPressed.
         */
        const val BACK_CODE = 1492
    }

    // 定义播放状态
    enum class Status {
        STATUS_NO_READY,    // 初始状态，播放前的
        STATUS_START,       // 开始播放
        STATUS_PAUSE,       // 暂停播放
    }

    /**
     * Reassigned in complete() from a fresh query, so a reference taken earlier does not see the
     * new transcript.
     */
    var fileBean: FileBean = FileBean()             //文件对象
    /**
     * Created in initPlayer and released in onDestroy; Start and Pause dereference it with !!, and
     * play's tag keeps them from running before preparation.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var isSlide: Boolean = false            // 当前进度条是否在滑动
    /**
     * Written on every progress change, including the ones made in code by setVirtualPosition, but
     * given to the player only when the user lifts a finger.
     */
    private var seekProgress: Int = 0             // 当前进度条位置，毫秒数
    /**
     * Gate for the refresh runnable: while it is false the runnable does not schedule itself
     * again.
     */
    private var isRun: Boolean = false             // 当前是否在播放
    /**
     * Position in milliseconds, estimated by stepping refreshInterval * speed per tick rather than
     * read from the player; the seek bar, start time and subtitle highlighting all come from it.
     */
    private var virtualPosition = 0
    /**
     * False while audio goes to the speaker, which matches the speakerphone setting made in
     * initView; outputWay flips it after switching.
     */
    private var isCall = false                      //是否走的听筒
    /**
     * Parsed transcript; showText runs only while its textLists is non-null.
     */
    private var textBean: TextBean = TextBean()     //文本对象
    private var transferDialog: TransferDialog? = null
    private var transferSelectDialog: TransferSelectDialog? = null
    /**
     * Database id of the file, kept so complete() can query the same row again and click() can
     * pass it to the transcription job.
     */
    private var fileId = -1L
    /**
     * Rate last applied by doubleCallback; the runnable multiplies its step by it, so at 1.5 each
     * 100 ms tick advances the virtual position by 150 ms.
     */
    private var speed = 1f  //当前播放倍速
    override fun getLayoutId() = R.layout.activity_audio_to_text

    override fun initView() {
        mImmersionBar
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Routes playback through the communication mode with the speakerphone on, the same state
        // changeToSpeaker sets and that outputWay later toggles.
        val audioManager: AudioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = true
        // Unregistered in onDestroy; the @Subscribe methods below receive transcription progress
        // only while registered.
        EventBus.getDefault().register(this)
        transferSelectDialog = TransferSelectDialog(this)
        // While the thumb is dragged, only the shown position and subtitles follow it; the player
        // seeks once, when tracking stops.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                seekProgress = progress
                // Updates made in code by setVirtualPosition also arrive here; the isSlide check
                // keeps them from calling setVirtualPosition again.
                if (isSlide) {
                    setVirtualPosition(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSlide = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSlide = false
                // Progress is in milliseconds because seekBar.max is set to the duration, so it
                // can go straight to seekTo.
                mediaPlayer?.seekTo(seekProgress)
            }

        })
        // Until the player reports prepared, the tag stays STATUS_NO_READY and the play button
        // only shows an initializing toast.
        play.tag = STATUS_NO_READY
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts characters with newlines removed, so the blank lines showText inserts
                // between segments are not counted; two 3-character segments give 6.
                val length = s?.toString()?.replace("\n", "")?.length
                textCount.text = "${length}字"
            }

        })
        fileId = intent.getLongExtra(File_ID, 0L)
        // The !! throws if no row has this id, including when the extra is missing and 0 is used.
        fileBean = DaoUtilsStore.getInstance().fileDaoUtils.queryById(fileId)!!
        fileBean.lately = System.currentTimeMillis()
        //更新最近访问时间
        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
        barTitle.text = fileBean.file_name
        // Takes the text before the last dot, e.g. "memo.m4a" gives "memo"; with no dot,
        // lastIndexOf returns -1 and substring throws.
        val prefix = fileBean.file_name.substring(0, fileBean.file_name.lastIndexOf("."))
        transferDialog = TransferDialog(prefix)
        // VIP users do not see the VIP badge.
        if (OtherUtils.isVip()) gone(vip_icon)
        // initPlayer may finish the activity when the file is missing or cannot be loaded;
        // initClickListener still runs afterwards.
        initPlayer()
        initClickListener()
    }

    /**
     * Runs on each resume, so a change in VIP status after a visit to VipActivity is picked up
     * here.
     */
    override fun onResume() {
        super.onResume()
        // Three outcomes: no transcript and VIP shows the transfer panel, no transcript and not
        // VIP shows the VIP prompt, and a saved transcript shows the text.
        if (fileBean.data_text == null) { //没转写
            translation_icon.setImageResource(R.drawable.ic_to_translation)
            copy_icon.setImageResource(R.drawable.ic_to_copy)
            translation.isEnabled = false
            copy.isEnabled = false
            if (OtherUtils.isVip()) { //会员
                visible(transferRootView)
                gone(textRootView, vipRootView)
                // A stored task_id means a job is already underway, so the server task is queried
                // again and the progress tip replaces the start button.
                if (fileBean.task_id != null) {         //在转写过程中,去查询任务最新进度
                    val taskId: String = fileBean.task_id
                    HttpHelper.queryAudioToTextTask(taskId)
                    visible(transferTip)
                    gone(transferBtn)
                } else {
                    visible(transferBtn)
                    gone(transferTip)
                }
            } else {        //普通用户
                visible(vipRootView)
                gone(textRootView, transferRootView)
            }
        } else {
            visible(textRootView)
            gone(vipRootView)
            // Shows the plain text first; per-segment highlighting replaces it once the position
            // moves and textLists is present.
            textBean = GsonUtils.parseObject(fileBean.data_text, TextBean::class.java)
            text.text = textBean.text
        }
    }

    private fun initClickListener() {
        barBack.setOnClickListener {
            setResult(BACK_CODE)
            finish()
        }
        play.setOnClickListener {
            val status: Any? = play.tag
            // Identity comparison works because enum constants are singletons; a null or
            // STATUS_NO_READY tag falls through to the toast.
            if (status === STATUS_START) {
                Pause()
            } else if (status === STATUS_PAUSE) {
                Start()
            } else ToastUtil.showToast("正在初始化") //未初始化
        }
        barTitle.setOnClickListener {
            ReNameDialog(
                fileBean,
                ReNameCallbackImpl(this)
            ).show(supportFragmentManager, null)
        }
        ll_vip_view.setOnClickListener {
            startActivity(Intent(this, VipActivity::class.java))
        }
        fullScreen.setOnClickListener {
            if (bottomView.visibility == View.GONE) {
                visible(bottomView)
                fullScreen.setImageResource(R.drawable.ic_full_screen)
            } else {
                gone(bottomView)
                fullScreen.setImageResource(R.drawable.ic_full_screen_n)
            }
        }
        transferBtn.setOnClickListener {
            // The same TransferSelectDialog instance is added on each tap; commitAllowingStateLoss
            // lets the commit go through even after the state has been saved.
            supportFragmentManager.beginTransaction()
                .add(transferSelectDialog!!, null)
                .commitAllowingStateLoss()
        }
        outputWay.setOnClickListener {
            // isCall is flipped after switching, so it names the route now in use: true means the
            // receiver.
            if (isCall) {
                changeToSpeaker()
                outputWay.setImageResource(R.drawable.ic_play_speaker)
                tv_outputWay.text = "扬声器"
            } else {
                changeToReceiver()
                outputWay.setImageResource(R.drawable.ic_play_receiver)
                tv_outputWay.text = "听筒"
            }
            isCall = !isCall
        }
        playSpeed.setOnClickListener {
            DoubleDialog(this).show(supportFragmentManager, null)
        }
        playBack.setOnClickListener {
            // Jumps back 10 seconds, floored at 0: from 7000 ms it goes to 0, from 25000 ms to
            // 15000.
            if (virtualPosition - 10000 < 0)
                setVirtualPosition(0)
            else
                setVirtualPosition(virtualPosition - 10000)
            // The virtual position is set first and the player follows it, so the estimated clock
            // and the real position agree after a jump.
            mediaPlayer?.seekTo(virtualPosition)
        }
        playForward.setOnClickListener {
            setVirtualPosition(virtualPosition + 10000)
            mediaPlayer?.seekTo(virtualPosition)
        }
        tailoring.setOnClickListener {
            val intent = Intent(this, TailoringActivity::class.java)
            // TailoringActivity receives the file path under "file_path_key", not the id.
            intent.putExtra("file_path_key", fileBean.file_path)
            startActivity(intent)
        }
        copy.setOnClickListener {
            //非会员无法复制
            if (!OtherUtils.isVip()) {
                startActivity(Intent(this, VipActivity::class.java))
                return@setOnClickListener
            }
            // The emptiness check reads the stored JSON, but what reaches the clipboard is the
            // visible content of the text view.
            val data = fileBean.data_text
            var dataText = ""
            if (data == "") {
                ToastUtil.showCenterToast("内容为空，无法复制")
                return@setOnClickListener
            }
            dataText = GsonUtils.parseObject(data, TextBean::class.java).text
            if (dataText == "") {
                ToastUtil.showCenterToast("内容为空，无法复制")
            } else {
                // With the translation panel hidden, the visible transcript is copied straight
                // away.
                if (translationRootView.visibility == View.GONE) {
                    val cm: ClipboardManager =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val mClipData = ClipData.newPlainText("text", text.text.toString())
                    cm.setPrimaryClip(mClipData)
                    if (cm.hasPrimaryClip()) {
                        cm.primaryClip?.getItemAt(0)?.text
                    }
                    ToastUtil.showToast("复制成功")
                } else {        //双语对照时弹出选择dialog
                    supportFragmentManager.beginTransaction()
                        .add(CopyDialog(CopyCallbackImpl(this)), null)
                        .commitAllowingStateLoss()
                }
            }
        }
        close2.setOnClickListener {
            gone(translationRootView)
        }
        translation.setOnClickListener {
            val data = fileBean.data_text
            // Translation is blocked for both null and empty data_text.
            if (data == null || data.isEmpty()) {
                ToastUtil.showCenterToast("未找到文字")
                return@setOnClickListener
            }
            supportFragmentManager.beginTransaction()
                .add(TranslationDialog(TranslationCallbackImpl(this)), null)
                .commitAllowingStateLoss()
        }
        share.setOnClickListener {
            // ShareDialog gets the current record and reports the chosen target back through
            // itemClick.
            supportFragmentManager.beginTransaction()
                .add(ShareDialog(fileBean, this), null)
                .commitAllowingStateLoss()
        }
    }

    /**
     * 转写过程中禁用标题、翻译和复制
     */
    private fun notEnable() {
        // Paired with isEnable: click() calls this before a job and complete() calls isEnable
        // after one; the grey icons match those onResume sets when there is no transcript.
        barTitle.isEnabled = false
        translation.isEnabled = false
        copy.isEnabled = false
        translation_icon.setImageResource(R.drawable.ic_to_translation)
        copy_icon.setImageResource(R.drawable.ic_to_copy)
    }

    /**
     * 恢复标题、翻译和复制可点击
     */
    private fun isEnable() {
        barTitle.isEnabled = true
        translation.isEnabled = true
        copy.isEnabled = true
        translation_icon.setImageResource(R.drawable.ic_to_translation_y)
        copy_icon.setImageResource(R.drawable.ic_to_copy_y)
    }

    /**
     * 切换到扬声器播放
     */
    private fun changeToSpeaker() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = true
    }

    /**
     * 切换到听筒播放
     */
    private fun changeToReceiver() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        // Both routing helpers keep MODE_IN_COMMUNICATION and differ only in the speakerphone
        // flag.
        audioManager.isSpeakerphoneOn = false
    }

    /**
     * Reuses an existing player by stopping and resetting it, which returns it to the idle state
     * that setDataSource needs.
     */
    private fun initPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        } else {
            mediaPlayer!!.stop()
            mediaPlayer!!.reset()
        }
        val file = File(fileBean.file_path)
        // A missing file closes the screen before any data source is set, so play's tag stays
        // STATUS_NO_READY.
        if (!file.exists()) {
            ToastUtil.showToast("未找到该文件")
            finish()
            return
        }
        try {
            mediaPlayer!!.setDataSource(fileBean.file_path)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showToast("加载该文件失败")
            finish()
            return
        }
        // The prepared listener is attached after prepareAsync; the callback is delivered later
        // through the main looper.
        mediaPlayer?.prepareAsync()
        mediaPlayer?.setOnPreparedListener {
            // The seek bar's max is the duration in milliseconds, so progress, seekProgress and
            // virtualPosition all share that unit.
            seekBar.max = mediaPlayer!!.duration
            endTime.text = TimeUtils.secondToHHmmss(mediaPlayer!!.duration)
            //音频播放完毕监听
            mediaPlayer?.setOnCompletionListener {
                // At the end of the audio, playback is paused and the virtual position rewinds to
                // 0, ready for the next start.
                Pause()
                setVirtualPosition(0)
            }
            // From here on, the play button starts and pauses playback.
            play.tag = STATUS_PAUSE
        }
    }

    private fun Start() {
        play.setImageResource(R.drawable.ic_play_start)
        mediaPlayer!!.start()
        isRun = true
        play.tag = STATUS_START
        // Removing before posting keeps a single refresh loop even when Start is called during
        // playback, as doubleCallback does.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, refreshInterval.toLong())
    }

    private fun Pause() {
        play.setImageResource(R.drawable.ic_play_stop)
        mediaPlayer!!.pause()
        isRun = false
        // Removing the pending tick stops the virtual clock where it is.
        handler.removeCallbacks(runnable)
        play.tag = STATUS_PAUSE
    }

    /**
     * Single update point for the estimated position. It stores the position, writes the time
     * label, moves the seek bar (which enters onProgressChanged and updates seekProgress), then
     * redraws the subtitles.
     */
    private fun setVirtualPosition(virtualPosition: Int) {
        this.virtualPosition = virtualPosition
        startTime.text = TimeUtils.secondToHHmmss(virtualPosition)
        seekBar.progress = this.virtualPosition
        if (textBean.textLists != null) {   //弹出字幕
            showText()
        }
    }

    /**
     * Rebuilds the whole transcript on each call, one paragraph per segment with a blank line
     * between them.
     */
    private fun showText() {
        val builder = SpannableStringBuilder()
        for (textList in textBean.textLists) {
            // A segment is highlighted when beginTime < position <= endTime; for a segment from
            // 1000 to 3000, position 1000 stays dark and 3000 is highlighted.
            if (virtualPosition <= textList.beginTime || virtualPosition > textList.endTime) {
                val blackTxt = SpannableString(textList.res)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#343434"))
                blackTxt.setSpan(colorSpan, 0, blackTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(blackTxt).append("\n\n")
            } else {
                val highlightTxt = SpannableString(textList.res)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#1EC49E"))
                highlightTxt.setSpan(colorSpan, 0, highlightTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(highlightTxt).append("\n\n")
            }
        }
        // Setting the text also fires the TextWatcher, so the character count is recomputed on
        // every tick.
        text.text = builder
    }

    /**
     * Tick length of the virtual clock, in milliseconds.
     */
    private val refreshInterval = 100 // 刷新间隔
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Takes the position carried in msg.what and applies it to the seek bar.
            seekBar.progress = msg.what
        }
    }

    /**
     * 更新进度任务
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // 使用虚拟进度条作为播放起始点，虚拟进度条步长为 refreshInterval * speed
            if (isRun && mediaPlayer != null) {
                // Advances by the tick times the rate, e.g. 100 ms at speed 2.0 adds 200 ms,
                // whatever distance the player really covered.
                setVirtualPosition(virtualPosition + (refreshInterval * speed).toInt())
                handler.sendEmptyMessage(virtualPosition)
                // 保证定时器间隔时间不变（而不是处理的代码执行时间）
                val curTimeMillis = SystemClock.uptimeMillis()
                // Aligns the next run to the next multiple of refreshInterval on the uptime clock:
                // at 12345 ms it schedules 12400, at 12400 it schedules 12500.
                val targetTimeMillis =
                    curTimeMillis + (refreshInterval - curTimeMillis % refreshInterval)
                // Posting only inside the isRun check means the loop ends by itself once playback
                // is paused.
                handler.postAtTime(this, targetTimeMillis)
            }
        }
    }

    /**
     * 语音转写任务提取成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun putBosOver(message: PutBos) {
        // The dialog title moves from upload to task creation to transcription as PutBos and then
        // Transfer arrive.
        transferDialog?.setTitle("正在创建转写任务...")
    }

    /**
     * 语音转写任务提交成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun transfer(TRANSFER: Transfer) {
        transferDialog?.setTitle("正在转写...")
    }

    /**
     * 转写成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun complete(COMPLETE: Complete) {
        isEnable()
        gone(vipRootView, transferRootView)
        visible(textRootView)
        DaoUtilsStore.getInstance().fileDaoUtils.clean() //清除缓存后重新查询
        // Replaces fileBean with the row read again from the database, so later copy, translation
        // and share calls see the new data_text.
        fileBean = DaoUtilsStore.getInstance().fileDaoUtils.queryById(fileId)!!
        textBean = GsonUtils.parseObject(fileBean.data_text, TextBean::class.java)
        text.text = textBean.text
        // warnOnDestroy is cleared before dismissing, on success and on failure alike.
        transferDialog?.warnOnDestroy = false
        if (transferDialog?.isAdded == true) transferDialog?.dismiss() // not shown when reopened during a task
    }

    /**
     * 转写失败回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun transferFailure(TRANSFER_FAILURE: TransferFailure) {
        transferDialog?.warnOnDestroy = false
        if (transferDialog?.isAdded == true) transferDialog?.dismiss() // not shown when reopened during a task
        // The failure is reported through the tip text that click() or onResume left visible.
        transferTip.text = "转写失败"
    }

    override fun onBackPressed() {
        setResult(BACK_CODE)
        finish()
    }

    override fun onDestroy() {
        // Releasing the player, removing the tick and unregistering from EventBus undo what
        // initView and Start set up.
        mediaPlayer?.release()
        handler.removeCallbacks(runnable)
        EventBus.getDefault().unregister(this)
        // The mode set at start is global: the rest of the device gets the normal mode back.
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode = AudioManager.MODE_NORMAL
        super.onDestroy()
    }

    override fun doubleCallback(rate: Float, label: String) {
        // PlaybackParams exist from API 23; on older devices a toast is shown and speed stays
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 设置倍速播放
            val params = mediaPlayer?.playbackParams!!
            params.speed = rate
            mediaPlayer?.playbackParams = params
            speed = rate
            tv_playSpeed.text = "$label" + "倍速"
            // Start() resumes playback at the new rate and restarts the tick loop, so the virtual
            // clock uses the new speed from the next tick.
            Start()
        } else {
            ToastUtil.showToast("您的设备不支持该功能")
        }
    }

    /**
     * Maps the choice from TransferSelectDialog to a format code; any type other than 2 uses the
     * same code as 1.
     */
    override fun click(type: Int) {
        // 根据选择的类型确定转写格式码
        val formatCode: Int = when (type) {
            1 -> {
                80001
            }
            2 -> {
                1737
            }
            else -> {
                80001
            }
        }
        // The UI is locked and the progress dialog is added before the job starts, so the titles
        // set by the EventBus handlers land on a dialog that is already added.
        notEnable()
        gone(transferBtn)
        visible(transferTip)
        transferDialog?.setTitle("上传文件...")
        supportFragmentManager.beginTransaction()
            .add(transferDialog!!, null)
            .commitAllowingStateLoss()
        // The job runs on a background thread so the main thread stays free; the subscribers above
        // update the UI.
        Thread {
            HomeActivity.transferFormat(fileId, formatCode)
        }.start()
        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
    }

    /**
     * Non-VIP users can use only position 6; every other position sends them to VipActivity.
     */
    override fun itemClick(fileBean: FileBean, position: Int) {
        //非会员无法外发
        if (!OtherUtils.isVip() && position != 6) {
            startActivity(Intent(this, VipActivity::class.java))
            return
        }
        when (position) {
            // Positions 0 to 3 and any unknown position follow one pattern: upload the audio once,
            // store the returned url on the record, then share that url as text.
            0 -> { //微信好友
                loadingDialog.setTitleText("上传中...")
                Thread {
                    // The loading dialog is shown only when an upload is needed; with a cached url
                    // the code goes straight to sharing.
                    if (fileBean.url == null) {
                        runOnUiThread {
                            loadingDialog.show()
                        }
                        // putObjectToBOS blocks this background thread, and the url it returns is
                        // saved so later shares skip the upload.
                        fileBean.url = HttpHelper.putObjectToBOS(
                            fileBean.file_name, File(fileBean.file_path)
                        )
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    runOnUiThread {
                        loadingDialog.dismiss()
                        // ForegroundObserver.hideAd is set after each handoff to a share target.
                        ShareUtils.shareTextToWX(this, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
            1 -> { //QQ好友
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        runOnUiThread {
                            loadingDialog.show()
                        }
                        fileBean.url =
                            HttpHelper.putObjectToBOS(
                                fileBean.file_name,
                                File(fileBean.file_path)
                            )
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToQQ(this, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
            2 -> {
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        runOnUiThread {
                            loadingDialog.show()
                        }
                        fileBean.url = HttpHelper.putObjectToBOS(
                            fileBean.file_name, File(fileBean.file_path)
                        )
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToAll(this, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
            3 -> {
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        runOnUiThread {
                            loadingDialog.show()
                        }
                        fileBean.url = HttpHelper.putObjectToBOS(
                            fileBean.file_name, File(fileBean.file_path)
                        )
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToAll(this, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
            4 -> { //文件
                // Shares the audio file itself from its path, with no upload.
                ShareUtils.shareFileToAll(this, fileBean.file_path)
                ForegroundObserver.hideAd = true
            }
            5 -> { //文本
                // With a transcript, its plain text is shared; without one, AudioToTextActivity is
                // started for the same file id.
                if (fileBean.data_text != null) {
                    val textBean = GsonUtils.parseObject(fileBean.data_text, TextBean::class.java)
                    val content = textBean.text
                    ShareUtils.shareTextToAll(this, content)
                } else {
                    val intent = Intent(this, AudioToTextActivity::class.java)
                    intent.putExtra(File_ID, fileBean.file_id)
                    startActivity(intent)
                }
            }
            6 -> { //视频，生成后缓存本地mp4，再次外发直接使用
                // The video is rendered once and its path cached on the record; later requests
                // share that file directly.
                if (fileBean.videoPath == null) {
                    loadingDialog.setTitleText("生成视频中...")
                    loadingDialog.show()
                    //文件总时长
                    val time = getDuration(fileBean.file_path) / 1000
                    //视频保存位置
                    val videoPath =
                        VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH2 + fileBean.file_name.substring(
                            0,
                            fileBean.file_name.lastIndexOf(".")
                        ) + ".mp4"
                    //调用FFmpeg生成视频
                    val command = arrayOf(
                        "-y", "-r", "10", "-i", fileBean.file_path,
                        "-s", "1920*1080", "-pix_fmt", "yuvj420p", "-t", time.toString(),
                        "-vcodec", "libx264", videoPath
                    )
                    // The completion callback runs off the main thread, so each branch switches to
                    // the UI with runOnUiThread; only the success branch stores videoPath.
                    FFmpegKit.executeWithArgumentsAsync(command) { session ->
                        if (ReturnCode.isSuccess(session.returnCode)) {
                            runOnUiThread {
                                fileBean.videoPath = videoPath
                                DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                                loadingDialog.dismiss()
                                ShareUtils.shareFileToAll(this, videoPath)
                                ForegroundObserver.hideAd = true
                            }
                        } else if (ReturnCode.isCancel(session.returnCode)) {
                            runOnUiThread {
                                loadingDialog.dismiss()
                                ToastUtil.showCenterToast("取消生成视频")
                            }
                        } else {
                            runOnUiThread {
                                loadingDialog.dismiss()
                                ToastUtil.showCenterToast("生成视频失败")
                            }
                        }
                    }
                } else {
                    ShareUtils.shareFileToAll(this, fileBean.videoPath)
                    ForegroundObserver.hideAd = true
                }
            }
            else -> {
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        runOnUiThread {
                            loadingDialog.show()
                        }
                        fileBean.url = HttpHelper.putObjectToBOS(
                            fileBean.file_name, File(fileBean.file_path)
                        )
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToAll(this, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
        }
    }

    /**
     * 获取音频总长度（毫秒）
     */
    private fun getDuration(path: String): Int {
        // Prepares a throwaway player synchronously to read the length; any failure is logged and
        // 0 is returned, and the finally block releases the player in every case.
        var duration = 0
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            duration = mediaPlayer.duration
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mediaPlayer.release()
        }
        return duration
    }
}
