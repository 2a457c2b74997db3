/*
 * Drives an audio recording screen: buttons move the shared AudioRecorder between not-ready,
 * recording and paused, while a main-thread Handler adds 100 ms to recordTime on each tick and
 * every change repaints the time label. Saving pauses the recorder, asks for a name through
 * SetFileNameDialog and passes it to stopRecord, whose success or error callback closes the
 * loading dialog; success returns COMPLETE_CODE and finishes. Leaving with recordTime above zero
 * pauses and shows NoSaveDialog, whose notSave callback finishes. Re-recording and onDestroy both
 * cancel the recorder and delete the PCM directory, and re-recording then reruns initView to reset
 * the screen.
 */
package com.galvania.tecordtotext.ui.activity

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.TimeUtils
import com.elmemex.base.util.ToastUtil
import com.elmemex.base.util.permission.PermissionUtils
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.ui.dialog.NoSaveDialog
import com.galvania.tecordtotext.ui.dialog.SetFileNameDialog
import com.galvania.tecordtotext.utils.FileUtils
import com.galvania.tecordtotext.utils.recorder.AudioRecorder
import com.galvania.tecordtotext.utils.recorder.RecordFileUtil

import kotlinx.android.synthetic.main.activity_record.*

import java.text.SimpleDateFormat
import java.util.Date

class RecordActivity : BaseActivity(), SetFileNameDialog.SetNameCallback, AudioRecorder.RecordCallback, NoSaveDialog.NoSaveCallback {
    /**
     * Elapsed recording time in milliseconds, counted by the tick runnable rather than read from
     * the recorder; the setter repaints the label, so setting it to 0 also clears the display.
     */
    private var recordTime: Long = 0
        set(value) {
            field = value
            ShowTime()
        }

    override fun getLayoutId() = R.layout.activity_record

    var audioRecorder: AudioRecorder? = null
    fun TimeStart() {
        // Removing first keeps only one tick chain alive, so repeated starts cannot double the
        // count. Each tick, the first one included, comes 100 ms after the one before.
        mHandler?.removeCallbacks(runnable)
        mHandler?.postDelayed(runnable, 100)
    }

    fun TimeStop() {
        mHandler?.removeCallbacks(runnable)
    }

    /**
     * Bound to the main looper, so every tick, and the label update its setter triggers, runs on
     * the UI thread.
     */
    private var mHandler: Handler? = object : Handler(Looper.getMainLooper()) {}
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            //100L是重复调用间隔时间
            val delay = 100L
            recordTime += delay
            val now = SystemClock.uptimeMillis()
            // Aligns the next tick to the next multiple of 100 on the uptime clock: at now =
            // 12345, now % delay is 45, so next is 12400; at exactly 12400 it is 12500. The count
            // still adds 100 per tick, whatever the real gap.
            val next = now + (delay - now % delay)
            mHandler?.postAtTime(this, next)
        }
    }


    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // initView doubles as the reset for re-recording, so each call re-fetches the singleton
        // and rebinds every listener.
        audioRecorder = AudioRecorder.getInstance()
        showRootView.gone()
        startBtn.invisible()
        before.visible(stopBtn)
        re_recording.setOnClickListener {
            loadingDialog.show()
            // Zeroed first so the label resets at once and both back handlers treat the session as
            // empty.
            recordTime = 0
            if (audioRecorder?.status === AudioRecorder.Status.STATUS_START) {
                //暂停录音
                audioRecorder?.pauseRecord()
                TimeStop()
            }
            // Cancelling and deleting the PCM files run off the main thread behind the loading
            // dialog; the UI reset waits until both are done.
            Thread(Runnable {
                //关闭工具，删除所有pcm文件
                audioRecorder?.canel()
                FileUtils.deleteDirectory(RecordFileUtil.AUDIO_PCM_PATH)
                runOnUiThread {
                    initView()
                    loadingDialog.dismiss()
                }
            }).start()
        }

        recordBtn.setOnClickListener {
            PermissionUtils.askPermission(this, "我们将向您申请录音权限，该权限将用于录制音频。",
                arrayOf(Manifest.permission.RECORD_AUDIO)) {
                // Names the file after the current local time to the second, so two starts within
                // one second produce the same name.
                val formatter = SimpleDateFormat("yyyyMMddHHmmss")
                val curDate = Date()
                val FileName = formatter.format(curDate)
                audioRecorder?.createDefaultAudio(FileName)
                audioRecorder?.startRecord(null)
                TimeStart()
                round.start()
                stopBtn.invisible()
                before.gone()
                showRootView.visible(startBtn)
            }

        }

        //录音点击事件
        btn.setOnClickListener {
            PermissionUtils.askPermission(this, "我们将向您申请录音权限，该权限将用于录制音频。",
                arrayOf(Manifest.permission.RECORD_AUDIO)) {
                // A null recorder gives a null status, which falls to the empty else branch, as
                // does any status not listed.
                when (audioRecorder?.status) {
                    AudioRecorder.Status.STATUS_NO_READY -> {
                        val formatter = SimpleDateFormat("yyyyMMddHHmmss")
                        val curDate = Date()
                        val FileName = formatter.format(curDate)
                        audioRecorder?.createDefaultAudio(FileName)
                        audioRecorder?.startRecord(null)
                        TimeStart()
                        round.start()
                        stopBtn.invisible()
                        before.gone()
                        showRootView.visible(startBtn)
                    }
                    AudioRecorder.Status.STATUS_START -> {
                        audioRecorder?.pauseRecord()
                        TimeStop()
                        round.stop()
                        stopBtn.visible()
                        startBtn.invisible()
                    }
                    // Resuming relies on the recorder prepared in the NO_READY branch and only
                    // calls startRecord again.
                    AudioRecorder.Status.STATUS_PAUSE -> {
                        audioRecorder?.startRecord(null)
                        TimeStart()
                        round.start()
                        startBtn.visible()
                        stopBtn.invisible()
                    }
                    else -> {
                    }
                }

            }


        }
        save.setOnClickListener {
            // Recording is paused, not stopped, so closing the name dialog without a name leaves
            // the session resumable; only fileName stops it.
            if (audioRecorder?.status === AudioRecorder.Status.STATUS_START) {
                //暂停录音
                audioRecorder?.pauseRecord()
                //停止
                TimeStop()
                round.stop()
                stopBtn.visible()
                startBtn.invisible()
            }
            SetFileNameDialog(this, this).show(
                supportFragmentManager
                , null
            )
        }

        barBack.setOnClickListener {
            // This path pauses only while actively recording; an already paused session goes
            // straight to the dialog.
            if (recordTime > 0) {
                if (audioRecorder?.status === AudioRecorder.Status.STATUS_START) {
                    audioRecorder?.pauseRecord()
                    TimeStop()
                    round.stop()
                    stopBtn.visible()
                    startBtn.invisible()
                }
                NoSaveDialog(this).show(supportFragmentManager, null)
            } else finish()
        }

    }

    private fun ShowTime() {
        time.text = TimeUtils.secondToHHmmss(recordTime)
    }

    override fun fileName(name: String) {
        // The user cannot dismiss the loading dialog while stopRecord saves; error or success
        // closes it.
        loadingDialog.setCancelable(false)
        loadingDialog.setTitleText("保存中...")
        loadingDialog.show()
        audioRecorder?.stopRecord(name, this)
    }

    override fun error() {
        // runOnUiThread lets the recorder call back from any thread before the dialog and toast
        // are touched.
        runOnUiThread {
            loadingDialog.dismiss()
            ToastUtil.showToast("保存失败")
        }
    }

    override fun success() {
        runOnUiThread {
            loadingDialog.dismiss()
            ToastUtil.showToast("保存成功")
            // After finish, onDestroy still cancels the recorder and clears the PCM directory.
            setResult(AudioSelectActivity.COMPLETE_CODE)
            finish()
        }

    }

    override fun onBackPressed() {
        if (recordTime > 0) {
            // Unlike the title-bar back button, this pauses without checking the status first.
            audioRecorder?.pauseRecord()
            TimeStop()
            round.stop()
            stopBtn.visible()
            startBtn.invisible()
            NoSaveDialog(this).show(supportFragmentManager, null)
        } else {
            super.onBackPressed()

        }
    }

    override fun onDestroy() {
        // Removing the pending tick keeps the runnable from firing after destruction; the cleanup
        // below runs on the main thread, unlike the re-record path.
        TimeStop()
        //关闭工具，删除所有pcm文件
        audioRecorder?.canel()
        FileUtils.deleteDirectory(RecordFileUtil.AUDIO_PCM_PATH)
        super.onDestroy()
    }

    override fun notSave() {
        finish()
    }


}
