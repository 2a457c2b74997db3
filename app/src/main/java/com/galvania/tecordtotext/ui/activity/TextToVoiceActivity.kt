/*
 * Turns typed, pasted or imported text into a WAV recording through an online speech synthesizer,
 * then opens a preview screen for the result. A tap on the convert button rebuilds the synthesizer
 * with the chosen speaker, splits the text into short segments in textList and submits each one
 * with its index as the utterance id. The listener callbacks write each segment's audio into its
 * own PCM file under destDir and collect the paths in pathList. When the last index finishes, they
 * merge those files into one WAV file. The click handler and the callbacks share isConverting and
 * writeFailed, and both flags are reset at the start of each run.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizeBag
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener
import com.baidu.tts.client.TtsMode
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.LogUtils
import com.elmemex.base.util.TimeUtils
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.ui.dialog.SelectAnchorDialog
import com.galvania.tecordtotext.ui.dialog.TextToVoiceProgressDialog
import com.galvania.tecordtotext.utils.FileUtils
import com.galvania.tecordtotext.utils.OtherUtils
import com.galvania.tecordtotext.utils.recorder.PcmToWav
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class TextToVoiceActivity : BaseActivity(), SpeechSynthesizerListener,
    SelectAnchorDialog.SelectAnchorDialogCallback {
    private var wavName: String? = null

    companion object {
        const val PIC_TEXT = "pic_text"
        const val TO_TEXT_TEMPLATE: Int = 101
        const val SAVE_CODE: Int = 1458
        /**
         * Serves as the request code for the preview screen and is also passed to it as an extra.
         * Only this request code paired with SAVE_CODE makes this activity pass SAVE_CODE back and
         * finish.
         */
        const val TO_PREVIEW: Int = 1459
    }

    private val skipList = arrayListOf("\n", " ")
    /**
     * Segments of the current run, in order. A segment's index here is also its utterance id, so
     * the last index marks the final segment.
     */
    private val textList = ArrayList<String>()

    private var mSpeechSynthesizer: SpeechSynthesizer? = null
    /**
     * Buffered stream of the current segment's PCM file. It is opened in onSynthesizeStart and
     * flushed, closed and nulled by close().
     */
    private var ttsFileBufferedOutputStream: BufferedOutputStream? = null
    private var ttsFileOutputStream: FileOutputStream? = null
    private var ttsFile: File? = null

    private var isConverting = false
    private var writeFailed = false

    private val TAG = "文字转语音"

    /**
     * Folder for the per-segment PCM files, set in initView. onSynthesizeStart dereferences it
     * with !!, so it must be assigned before any conversion.
     */
    private var destDir: String? = null

    /**
     * Paths of the PCM files in the order their segments started. The list is cleared when
     * utterance "0" starts and merged after the last segment.
     */
    private val pathList = ArrayList<String>()

    /**
     * Speaker parameter sent to the synthesizer. anchorCallback changes it, but it only takes
     * effect at the next tap, because initSpeechSynthesizer reads it there.
     */
    private var SPEAKER = "0"

    private val progressDialog by lazy {
        TextToVoiceProgressDialog(this)
    }

    /**
     * Prefix of the segment files, so segment 3 is written as output-3.pcm.
     */
    private val baseName = "output-"

    override fun getLayoutId(): Int {
        return R.layout.activity_text_to_voice
    }

    private val selectAnchorDialog by lazy {
        SelectAnchorDialog(this)
    }


    private val mClipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun initView() {
        mImmersionBar
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        destDir = VoiceConstants.CACHE_PATH + VoiceConstants.ToAudioTransfer_PATH

        // Set once per activity instance, so every conversion made on this screen writes to the
        // same WAV path.
        wavName = "文字转语音_${TimeUtils.getStringDate()}.wav"

        val picText = intent.getStringExtra(PIC_TEXT)

        // The text watcher is only attached later in initView, so this setText does not update the
        // counter, and the count is set by hand.
        if (!picText.isNullOrEmpty()) {
            findViewById<EditText>(R.id.body).setText(picText)
            findViewById<TextView>(R.id.textNum).text =
                findViewById<EditText>(R.id.body).text.length.toString()
        }

        setGlobalLayoutListener()

        setTextChangedListener()

        selectAnchorDialog.setCallback(this)
        findViewById<ImageView>(R.id.barBack).setOnClickListener {
            finish()
        }


        // Without VIP only the first 100 characters are converted, and the label says so.
        if (OtherUtils.isVip()) {
            findViewById<TextView>(R.id.btn).text = "开始转换"
        } else {
            findViewById<TextView>(R.id.btn).text = "试听前100字"
        }
        findViewById<TextView>(R.id.btn).setOnClickListener {
            if (findViewById<EditText>(R.id.body).text.toString().isNotEmpty()) {
                // isConverting blocks a second conversion until success, failure or error
                // clears it.
                if (!isConverting) {
                    // Any previous synthesizer is released before a new one is built, so a speaker
                    // picked since the last run is applied.
                    mSpeechSynthesizer?.release()
                    initSpeechSynthesizer()
                    progressDialog.show()
                    // For example, a 250-character text from a non-VIP user is cut to characters 0
                    // to 99 before splitting.
                    if (!OtherUtils.isVip() && findViewById<EditText>(R.id.body).text.toString().length > 100) {
                        val cText = findViewById<EditText>(R.id.body).text.toString().substring(0, 100)
                        splitText(cText)
                    } else {
                        splitText(findViewById<EditText>(R.id.body).text.toString())
                    }
                    // Text made only of the split marks leaves nothing to synthesize.
                    if (textList.isEmpty()) {
                        progressDialog.dismiss()
                        ToastUtil.showToast("请输入文字")
                        return@setOnClickListener
                    }
                    // The flags are only set after the empty check, so input with nothing to
                    // synthesize never leaves isConverting stuck at true.
                    isConverting = true
                    writeFailed = false
                    synthesize()
                } else {
                    ToastUtil.showToast("正在转换...")
                }
            } else {
                ToastUtil.showToast("请输入文字")
            }
        }

        findViewById<LinearLayout>(R.id.toggle_anchor).setOnClickListener {
            selectAnchorDialog.setSelect(SPEAKER)
            selectAnchorDialog.show()
        }

        findViewById<LinearLayout>(R.id.sample_text).setOnClickListener {
            startActivityForResult(Intent(this, ImportDocumentActivity::class.java), 111)

        }

        findViewById<LinearLayout>(R.id.material).setOnClickListener {
            startActivityForResult(Intent(this, TextTemplateActivity::class.java), TO_TEXT_TEMPLATE)
        }

        findViewById<ImageView>(R.id.clean).setOnClickListener {
            findViewById<EditText>(R.id.body).setText("")
        }

        findViewById<LinearLayout>(R.id.paste).setOnClickListener {
            // Only a plain-text clip is accepted. Its first item is appended to the current text,
            // and the handler returns if that item has no text.
            if (mClipboardManager.hasPrimaryClip()) {
                var clipText = mClipboardManager.primaryClipDescription?.hasMimeType(
                    ClipDescription.MIMETYPE_TEXT_PLAIN
                )?.let {
                    if (it) {// 有文本输入
                        mClipboardManager.primaryClip
                            ?.getItemAt(0)?.text ?: return@setOnClickListener
                    } else null
                }
                if (clipText != null) {
                    findViewById<EditText>(R.id.body).setText("${findViewById<EditText>(R.id.body).text}${clipText}")
                    findViewById<TextView>(R.id.textNum).text =
                        findViewById<EditText>(R.id.body).text.length.toString()
                }
            }
        }
    }

    /**
     * Context, listener, credentials and speaker are all set before initTts starts the engine in
     * online mode. Because this activity is the listener, it receives every callback below.
     */
    private fun initSpeechSynthesizer() {
        mSpeechSynthesizer = SpeechSynthesizer.getInstance()

        mSpeechSynthesizer?.setContext(this)
        mSpeechSynthesizer?.setSpeechSynthesizerListener(this)
        mSpeechSynthesizer?.setAppId(VoiceConstants.APP_ID)
        mSpeechSynthesizer?.setApiKey(VoiceConstants.API_KEY, VoiceConstants.SECRET_KEY)
        mSpeechSynthesizer?.setParam(
            SpeechSynthesizer.PARAM_SPEAKER,
            SPEAKER
        )
        mSpeechSynthesizer?.initTts(TtsMode.ONLINE)
    }


    /**
     * Detects the soft keyboard by comparing the visible window frame with the screen height. For
     * example, with a 2000 px screen and a visible frame from 0 to 1200, diff is 800, which is
     * above 400. The counter bar then gets an 800 px bottom margin and both bottom bars are
     * hidden. Otherwise the margin goes back to 0 and only bottomView is shown again.
     */
    private fun setGlobalLayoutListener() {
        findViewById<LinearLayout>(R.id.rootView).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            var mScreenHeight = 0
            var mKeyboardHeight = 0
            override fun onGlobalLayout() {
                //获取当前界面可视部分
                val r = Rect()
                window.decorView.getWindowVisibleDisplayFrame(r)
                //获取屏幕的高度
                if (mScreenHeight <= 0) {
                    val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                    mScreenHeight = windowManager.defaultDisplay.height
                }
                //高度差大于屏幕高度的5分之一判定为有软键盘存在,这里取的是软键盘高度
                val diff = mScreenHeight - r.bottom + r.top
                if (Math.abs(diff) > mScreenHeight / 5) {
                    mKeyboardHeight = diff
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, 0, 0, mKeyboardHeight)
                    // Layout params are only assigned when the margin really changes, because
                    // assigning them requests a new layout, which calls this listener again.
                    if ((findViewById<ConstraintLayout>(R.id.numTipRootView).layoutParams as? LinearLayout.LayoutParams)?.bottomMargin != lp.bottomMargin) findViewById<ConstraintLayout>(R.id.numTipRootView).layoutParams = lp
                    gone(
                        findViewById<LinearLayout>(R.id.bottomView),
                        findViewById<LinearLayout>(R.id.bottomView2)
                    )
                } else {
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, 0, 0, 0)
                    if ((findViewById<ConstraintLayout>(R.id.numTipRootView).layoutParams as? LinearLayout.LayoutParams)?.bottomMargin != lp.bottomMargin) findViewById<ConstraintLayout>(R.id.numTipRootView).layoutParams = lp
                    visible(findViewById<LinearLayout>(R.id.bottomView))
                }
            }
        }
        )
    }

    /**
     * Caps the text at 10000 characters. The setText on the truncated text re-enters
     * afterTextChanged, and the shorter text then passes the check and updates the counter.
     */
    private fun setTextChangedListener() {
        findViewById<EditText>(R.id.body).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var sString = s.toString()
                if (sString.length > 10000) {
                    sString = sString.substring(0, 10000)
                    findViewById<EditText>(R.id.body).setText(sString)
                }
                findViewById<TextView>(R.id.textNum).text = sString.length.toString()
            }

        })
    }

    private fun splitText(str: String) {
        textList.clear()

        // Splits on the listed punctuation marks, which are themselves dropped. Empty pieces are
        // skipped, so "你好，世界。" gives the two segments 你好 and 世界.
        val split =
            str.split('，', ',', '。', '?', '!', '`', '、', '.')

        split.forEach {
            if (it.isNotEmpty()) {
                textList.add(it)
            }
        }
        // 检查字数 每段上限50字
        checkString()

        textList.forEach {
            LogUtils.d(TAG, it)
        }
    }

    // 检查字数 每段上限50字
    private fun checkString() {
        val oldSize = textList.size
        if (oldSize > 0) {
            for (index in 0 until oldSize) {
                if (textList[index].length > 50) {
                    val head = textList[index].substring(0, 50)
                    val rest = textList[index].substring(50)
                    textList[index] = head
                    textList.add(index + 1, rest)
                    break
                }
            }
        }
        if (oldSize != textList.size) {
            checkString()
        } else {
            return
        }
    }

    /**
     * Wraps one segment and its utterance id in a bag object for the synthesizer.
     */
    private fun getSpeechSynthesizeBag(text: String, utteranceId: String): SpeechSynthesizeBag {
        val speechSynthesizeBag = SpeechSynthesizeBag()
        speechSynthesizeBag.text = text
        speechSynthesizeBag.utteranceId = utteranceId
        return speechSynthesizeBag
    }

    /**
     * Queues every segment at once. The per-segment callbacks then arrive keyed by the index
     * string passed here.
     */
    private fun synthesize() {
        val size = textList.size
        if (size > 0) {
            for (index in 0 until size) {
                // 逐段提交合成，以段下标作为 utteranceId
                mSpeechSynthesizer?.synthesize(textList[index], index.toString())
            }
        }
    }

    /**
     * Text returned from the import and template screens is appended to the existing text rather
     * than replacing it, and the counter is refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 147) {
            val body = data?.getStringExtra("text_key")
            findViewById<EditText>(R.id.body).setText("${findViewById<EditText>(R.id.body).text}${body}")
            findViewById<TextView>(R.id.textNum).text =
                findViewById<EditText>(R.id.body).text.length.toString()
        } else if (requestCode == TO_TEXT_TEMPLATE && resultCode == 102) {
            val body = data?.getStringExtra("text_key")
            findViewById<EditText>(R.id.body).setText("${findViewById<EditText>(R.id.body).text}${body}")
            findViewById<TextView>(R.id.textNum).text =
                findViewById<EditText>(R.id.body).text.length.toString()
        } else if (requestCode == TO_PREVIEW && resultCode == SAVE_CODE) {
            setResult(SAVE_CODE)
            finish()
        }
    }

    /**
     * Deletes the merged-output folder and the document cache on background threads, then releases
     * the synthesizer.
     */
    override fun onDestroy() {
        Thread {
            FileUtils.deleteDirectory(VoiceConstants.CACHE_PATH + VoiceConstants.ToAudio_PATH)
        }.start()
        Thread {
            val file = File(cacheDir.absolutePath + File.separator + "documentCache")
            if (file.exists()) {
                FileUtils.deleteDirectory(file.path)
            }
        }.start()
        mSpeechSynthesizer?.release()
        super.onDestroy()
    }

    /**
     * Each segment start opens a fresh PCM file named after its utterance id. Utterance "0" begins
     * a new run, so it clears the paths left from the previous run.
     */
    override fun onSynthesizeStart(utteranceId: String?) {
        LogUtils.d("$TAG: 合成开始 $utteranceId ")

        if (utteranceId == "0") {
            pathList.clear()
        }
        val fileName = "$baseName$utteranceId.pcm"

        ttsFile = File(destDir, fileName)
        try {
            if (!File(destDir!!).exists()) {
                File(destDir!!).mkdirs()
            }
            // Deletes a file left over from an earlier run with the same index, so old audio is
            // never appended to.
            if (ttsFile!!.exists()) {
                ttsFile!!.delete()
            }
            ttsFile!!.createNewFile()
            val stream: OutputStream = FileOutputStream(ttsFile)
            ttsFileBufferedOutputStream = BufferedOutputStream(stream)
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.d("$TAG: 创建文件失败:$destDir$fileName ")
            // A file that cannot be created is rethrown as an unchecked exception, so the run does
            // not go on with no stream open.
            throw RuntimeException(e)
        }
        LogUtils.d("$TAG: 创建文件成功:$destDir$fileName ")
        pathList.add("$destDir$fileName")
    }

    override fun onSpeechStart(utteranceId: String?) {
        LogUtils.d("$TAG: 播放开始 $utteranceId")

    }

    override fun onSpeechProgressChanged(p0: String?, p1: Int) {
    }

    override fun onSpeechFinish(utteranceId: String?) {
        LogUtils.d("$TAG: 播放结束 $utteranceId")

    }

    /**
     * Utterance ids are the segment indexes from synthesize(). The progress for segment i of n is
     * i*100/(n-1), so with 5 segments id "2" gives 200/4 = 50. A single segment skips this to
     * avoid dividing by zero.
     */
    override fun onSynthesizeFinish(utteranceId: String?) {
        LogUtils.d("$TAG: 合成结束 $utteranceId")

        if (textList.size != 1) {
            val index = utteranceId?.toInt() ?: 0
            val progress = index * 100 / (textList.size - 1)
            progressDialog.setProgress(progress)
        }
        // Closes the current segment's stream before any merge, so its buffered bytes are on disk.
        close()
        // Only the finish of the last index merges the collected PCM files into the WAV at
        // savePath.
        if (utteranceId == ((textList.size - 1).toString())) {

            val savePath =
                VoiceConstants.CACHE_PATH + VoiceConstants.ToAudio_PATH + wavName

            val convertResult = PcmToWav.mergePCMFilesToWAVFile(pathList, savePath)
            // Success needs both a successful merge and no write error in any segment. UI work is
            // posted through runOnUiThread.
            if (convertResult && !writeFailed) {
                runOnUiThread {
                    progressDialog.dismiss()
                    ToastUtil.showToast("转换成功")
                    isConverting = false
                    val intent = Intent(this, AudioPreviewActivity::class.java)
                    intent.putExtra("file_name_key", wavName)
                    intent.putExtra("file_path_key", savePath)
                    intent.putExtra("request_code_key", TO_PREVIEW)
                    startActivityForResult(intent, TO_PREVIEW)
                }
            } else {
                runOnUiThread {
                    progressDialog.dismiss()
                    ToastUtil.showToast("转换失败")
                    isConverting = false
                }
            }
        }
    }

    /**
     * Appends each chunk of audio to the current segment's file. If no stream is open, the ?. call
     * drops the chunk.
     */
    override fun onSynthesizeDataArrived(
        p0: String?,
        data: ByteArray?,
        p2: Int,
        p3: Int
    ) {
        try {
            ttsFileBufferedOutputStream?.write(data)
        } catch (e: IOException) {
            e.printStackTrace()
            // A segment with missing audio makes the whole conversion fail.
            writeFailed = true
        }
    }

    /**
     * Stops the synthesizer, hides the progress dialog and clears isConverting so a new conversion
     * can start. It then closes the current segment's file.
     */
    override fun onError(p0: String?, error: SpeechError?) {
        runOnUiThread {
            progressDialog.dismiss()
            LogUtils.d("$TAG: 合成出错：${error?.code}${error?.description} ")
            mSpeechSynthesizer?.stop()
            ToastUtil.showToast("转换失败")
            isConverting = false
        }
        close()
    }

    /**
     * Flushes before closing so no buffered audio is lost. Each stream is nulled after closing, so
     * a second call does nothing to it.
     */
    private fun close() {
        if (ttsFileBufferedOutputStream != null) {
            try {
                ttsFileBufferedOutputStream!!.flush()
                ttsFileBufferedOutputStream!!.close()
                ttsFileBufferedOutputStream = null
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        if (ttsFileOutputStream != null) {
            try {
                ttsFileOutputStream!!.close()
                ttsFileOutputStream = null
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        LogUtils.d("$TAG  关闭文件成功")
    }

    /**
     * The first value of the pair becomes the speaker parameter, and the second is only shown as
     * the speaker's name.
     */
    override fun anchorCallback(pair: Pair<String, String>) {
        SPEAKER = pair.first
        findViewById<TextView>(R.id.anchor).text = "当前主播:${pair.second}"
    }
}
