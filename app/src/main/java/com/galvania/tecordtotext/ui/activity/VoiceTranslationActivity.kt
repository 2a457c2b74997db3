/*
 * Runs a two-sided spoken conversation. speak() records which side is talking, starts Baidu ASR
 * with a model chosen by language, and shows speakDialog. "说完了" stops the recogniser and shows the
 * loading dialog. onEvent takes the final recognised text, clears the speaking side and hands the
 * text to translate(). translate() adds a turn to dialogues once the first translated piece
 * arrives. speakingLeft is the shared gate: events arriving while it is null are ignored. The two
 * language fields are read when speaking starts and again when translating, not stored per turn.
 */
package com.galvania.tecordtotext.ui.activity

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.baseclass.RecyclerViewHolder
import com.elmemex.base.util.permission.PermissionUtils
import com.elmemex.base.util.toast
import com.galvania.tecordtotext.Language
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.https.BaiduApi
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.activity_voice_translation.*
import org.json.JSONObject

/**
 * 语音翻译: the left button listens in the source language, the right one in the target language
 * (Baidu ASR); what was said is translated into the other language and added to the dialogue, the
 * source side on the left, the target side on the right.
 */
class VoiceTranslationActivity : BaseActivity(), EventListener {

    /** One turn of the dialogue. */
    class Dialogue(val left: Boolean, val speech: String, var translation: String)

    /**
     * Shared by the adapter and translate(); turns appear in the order their first translated
     * piece arrived.
     */
    private val dialogues = mutableListOf<Dialogue>()
    /**
     * The left button listens in this language and the right button in currentToLanguage; the swap
     * button exchanges the two fields.
     */
    private var currentFromLanguage = Language.Chinese
    private var currentToLanguage = Language.English
    /**
     * Null until initView creates the recogniser, so every send goes through a safe call.
     */
    private var asr: EventManager? = null

    // The side of the turn being recognised; null while nobody speaks.
    private var speakingLeft: Boolean? = null
    /**
     * Built once, on the first speak, and reused afterwards. Its listeners are therefore set once,
     * while its texts are set again on each speak().
     */
    private val speakDialog by lazy {
        BottomSheetDialog(this).apply {
            setContentView(R.layout.dialog_speak)
            findViewById<View>(R.id.stopRecognize)?.setOnClickListener {
                // asr.stop asks the recogniser to finish with what it has heard, so a final result
                // or a finish error follows. The loading dialog shown next stays up until
                // translate() or the error branch of onEvent closes it.
                asr?.send("asr.stop", null, null, 0, 0)
                dismiss()
                loadingDialog.show()
            }
            // Closed without "stop": nothing is recognised.
            setOnCancelListener {
                asr?.send("asr.cancel", null, null, 0, 0)
                speakingLeft = null
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_voice_translation

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        asr = EventManagerFactory.create(this, "asr")
        asr?.registerListener(this)
        voiceRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter reads `dialogues` directly, so changes to the list only show after a notify
        // call.
        voiceRecyclerView.adapter = adapter
        goBack.setOnClickListener { finish() }
        fromLanguage.setOnClickListener {
            // Picking a language only affects later speaks and translations; turns already listed
            // keep their text.
            chooseLanguage(R.layout.content_voice_from_language, currentFromLanguage) { currentFromLanguage = it }
        }
        toLanguage.setOnClickListener {
            chooseLanguage(R.layout.content_voice_to_language, currentToLanguage) { currentToLanguage = it }
        }
        swopLanguage.setOnClickListener {
            // For example, Chinese→English becomes English→Chinese, and showLanguages relabels
            // both buttons. Existing turns keep their `left` flag, so their side no longer matches
            // the current languages.
            val temp = currentToLanguage
            currentToLanguage = currentFromLanguage
            currentFromLanguage = temp
            showLanguages()
        }
        cleanAll.setOnClickListener {
            // A translation still in flight will add its turn back after this, because its
            // callback finds the turn missing from the list and adds it.
            dialogues.clear()
            adapter.notifyDataSetChanged()
        }
        leftVoice.setOnClickListener { speak(true) }
        rightVoice.setOnClickListener { speak(false) }
        showLanguages()
    }

    private fun showLanguages() {
        currentFromCountryLabel.text = currentFromLanguage.language
        currentToCountryLabel.text = currentToLanguage.language
        currentFromCountryIcon.setImageResource(icon(currentFromLanguage))
        currentToCountryIcon.setImageResource(icon(currentToLanguage))
        // Each button is labelled "说" plus the language it listens in.
        leftVoiceText.text = "说" + currentFromLanguage.language
        rightVoiceText.text = "说" + currentToLanguage.language
    }

    /**
     * Any language other than Chinese gets the second icon.
     */
    private fun icon(language: Language) =
        if (language == Language.Chinese) R.mipmap.ic_country_1 else R.mipmap.ic_country_2

    /** A sheet of the languages (the rows Language has); tapping one sets it and closes the sheet. */
    private fun chooseLanguage(content: Int, current: Language, set: (Language) -> Unit) {
        BottomSheetDialog(this).apply {
            setContentView(R.layout.dialog_choose_lanuage)
            // The `!!` throws if the sheet layout has no dialogContent.
            val dialogContent = findViewById<ViewGroup>(R.id.dialogContent)!!
            // attachToRoot is true, so the from- or to-language rows are added into the sheet's
            // container.
            LayoutInflater.from(context).inflate(content, dialogContent, true)
            findViewById<TextView>(R.id.currentCountry)?.text = current.language
            findViewById<View>(R.id.chooserClose)?.setOnClickListener { dismiss() }
            // Only these two row ids are wired up, so a Language value missing from this map
            // cannot be picked here. The current language's row is marked selected, and a tap sets
            // the value, refreshes the labels and closes the sheet.
            mapOf(R.id.chineseLanguage to Language.Chinese, R.id.englishLanguage to Language.English)
                .forEach { (id, language) ->
                    findViewById<View>(id)?.isSelected = language == current
                    findViewById<View>(id)?.setOnClickListener {
                        set(language)
                        showLanguages()
                        dismiss()
                    }
                }
            show()
        }
    }

    private fun speak(left: Boolean) {
        PermissionUtils.askPermission(
            this, "我们将向您申请录音权限,该权限将用于识别您说的话。", arrayOf(Manifest.permission.RECORD_AUDIO)
        ) {
            // speakingLeft is set before asr.start, so onEvent accepts this session's events
            // instead of dropping them.
            speakingLeft = left
            // For example, with Chinese→English, the right button listens in English and sends pid
            // 1737.
            val language = if (left) currentFromLanguage else currentToLanguage
            val params = mapOf(
                "appid" to VoiceConstants.APP_ID,
                "key" to VoiceConstants.API_KEY,
                "secret" to VoiceConstants.SECRET_KEY,
                // 1537 普通话, 1737 英语
                "pid" to if (language == Language.English) 1737 else 1537,
            )
            // Only the JSON parameter string is passed; the data, offset and length arguments are
            // unused.
            asr?.send("asr.start", JSONObject(params).toString(), null, 0, 0)
            // The reused sheet is relabelled each time with the language it now listens for.
            speakDialog.findViewById<TextView>(R.id.languageType)?.text = "请说" + language.language
            speakDialog.findViewById<TextView>(R.id.stopRecognize)?.text = "说完了"
            speakDialog.show()
        }
    }

    override fun onEvent(name: String?, params: String?, data: ByteArray?, offset: Int, length: Int) {
        // Ignores events while no side is speaking, such as after a cancel or after a final result
        // has been taken.
        val left = speakingLeft ?: return
        // Only a partial event whose params contain "final_result" carries the finished text, read
        // from best_result. Clearing speakingLeft first means the same session's later asr.finish
        // is ignored by the guard above.
        if (name == "asr.partial" && params?.contains("\"final_result\"") == true) {
            speakingLeft = null
            translate(left, JSONObject(params).getString("best_result"))
        } else if (name == "asr.finish" && JSONObject(params ?: "{}").optInt("error") != 0) {
            speakingLeft = null
            loadingDialog.dismiss()
            toast("没有识别到语音")
        }
    }

    private fun translate(left: Boolean, speech: String) {
        // The left side translates source→target and the right side target→source, using the
        // languages current at this moment.
        val from = if (left) currentFromLanguage else currentToLanguage
        val to = if (left) currentToLanguage else currentFromLanguage
        // One turn per request; every translated piece is added to it.
        val turn = Dialogue(left, speech, "")
        BaiduApi.translation(speech, from.abbreviation, to.abbreviation, { result, _ ->
            if (!dialogues.contains(turn)) dialogues.add(turn)
            turn.translation += result
            adapter.notifyDataSetChanged()
            // Scrolls to the last row, where the newest turn was added.
            voiceRecyclerView.scrollToPosition(dialogues.size - 1)
            // Dismissed on every piece; dismissing an already closed dialog has no effect.
            loadingDialog.dismiss()
        }, { error ->
            loadingDialog.dismiss()
            toast(error.toString())
        })
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerViewHolder>() {
        // View type 0 marks a left turn and 1 a right turn; onCreateViewHolder uses it to choose
        // the left or right bubble layout.
        override fun getItemViewType(position: Int) = if (dialogues[position].left) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecyclerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (viewType == 0) R.layout.item_dialogue_left else R.layout.item_dialogue_right, parent, false
            )
        )

        override fun getItemCount() = dialogues.size

        // Each row shows the recognised speech above the translation built so far.
        override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
            holder.setText(R.id.speakVoice, dialogues[position].speech)
            holder.setText(R.id.translationText, dialogues[position].translation)
        }
    }

    override fun onDestroy() {
        // The session is cancelled before the listener is removed, so no recognition keeps running
        // after the screen is gone and onEvent is no longer called.
        asr?.send("asr.cancel", null, null, 0, 0)
        asr?.unregisterListener(this)
        super.onDestroy()
    }
}
