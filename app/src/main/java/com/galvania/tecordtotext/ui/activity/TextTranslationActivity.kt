/*
 * Screen that translates typed text between two languages and lets the user copy the result.
 * initView wires every control: two lazily built bottom sheets pick the source and target
 * language, a swap button exchanges them, and the translate button sends the input text with both
 * language abbreviations to BaiduApi.translation. Language changes go through setCurrentFrom and
 * setCurrentTo, which keep currentFromLanguage and currentToLanguage in step with the header
 * labels and flag icons. The translated text lands in translation_body, which the copy button
 * places on the clipboard.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvania.tecordtotext.Language
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.https.BaiduApi

class TextTranslationActivity : BaseActivity() {

    companion object {
        private var isVoiceIsActive = false
        /**
         * Maps each language to its flag drawable; setCurrentFrom and setCurrentTo look icons up
         * here, so a language missing from this array keeps whatever icon was shown before.
         */
        private val languageToIcon = arrayOf(
            Language.Chinese to R.mipmap.ic_country_1,
            Language.English to R.mipmap.ic_country_2,
        )
    }

    /**
     * Built on the first tap of the source-language row and then reused: the source-language list
     * is inflated into the shared chooser's dialogContent container, and the close button
     * dismisses the sheet. The rows inside are bound again each time the sheet opens, in initView.
     */
    private val fromLanguageDialog by lazy {
        BottomSheetDialog(this).apply {
            setContentView(R.layout.dialog_choose_lanuage)
            val dialogContent: ViewGroup? = findViewById(R.id.dialogContent)
            LayoutInflater.from(dialogContent?.context)
                .inflate(R.layout.content_voice_from_language_2, dialogContent, false)
                .also { dialogContent?.addView(it) }
            findViewById<View?>(R.id.chooserClose)?.setOnClickListener { dismiss() }
        }
    }

    /**
     * Same as fromLanguageDialog but with the target-language list; it is a separate instance, so
     * the two sheets keep their own row views.
     */
    private val toLanguageDialog by lazy {
        BottomSheetDialog(this).apply {
            setContentView(R.layout.dialog_choose_lanuage);
            val dialogContent = findViewById<ViewGroup>(R.id.dialogContent)
            LayoutInflater.from(dialogContent?.context)
                .inflate(R.layout.content_voice_to_language_2, dialogContent, false)
                .also { dialogContent?.addView(it) }
            findViewById<View?>(R.id.chooserClose)?.setOnClickListener { dismiss() }
        }
    }

    /**
     * Starts as Chinese to English; changed only through setCurrentFrom and setCurrentTo, so the
     * header labels follow.
     */
    private var currentFromLanguage = Language.Chinese
    private var currentToLanguage = Language.English

    override fun getLayoutId(): Int {
        return R.layout.activity_text_translation
    }

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        findViewById<ImageView>(R.id.goBack).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.fromLanguage).setOnClickListener {
            // Skips rebinding while the sheet is already showing, so a double tap neither replaces
            // listeners mid-use nor calls show twice.
            if (!fromLanguageDialog.isShowing) {
                fromLanguageDialog.apply {
                    val chineseRow = findViewById<View>(R.id.chineseLanguage)
                    val englishRow = findViewById<View>(R.id.englishLanguage)
                    val currentLabel: TextView? = findViewById(R.id.currentCountry)
                    val viewLists = arrayOf(
                        chineseRow to Language.Chinese,
                        englishRow to Language.English,
                    )
                    // Finds the row pair for the current source language; with Chinese current
                    // this is chineseRow, which is marked selected below and whose name goes into
                    // the sheet's current label.
                    val currentView = viewLists.firstOrNull { it.second == currentFromLanguage }
                    currentLabel?.text = currentView?.second?.language
                    // One listener serves both rows: it matches the clicked view back to its pair,
                    // applies that language through setCurrentFrom, then closes the sheet. A click
                    // on a view not in viewLists only closes it.
                    val onClickListener: (View) -> Unit = {
                        viewLists.firstOrNull { (view, _) ->
                            view == it
                        }?.second?.let(this@TextTranslationActivity::setCurrentFrom)
                        dismiss()
                    }
                    // Rebinds on every opening so the highlight reflects any language chosen since
                    // the last time; a row id missing from the layout gives a null view, which the
                    // safe calls skip.
                    for (viewPair in viewLists) {
                        viewPair.first?.isSelected =
                            viewPair == currentView
                        viewPair.first?.setOnClickListener(onClickListener)
                    }
                    show()
                }
            }
        }
        findViewById<LinearLayout>(R.id.toLanguage).setOnClickListener {
            if (!toLanguageDialog.isShowing) {
                toLanguageDialog.apply {
                    val chineseRow = findViewById<View>(R.id.chineseLanguage)
                    val englishRow = findViewById<View>(R.id.englishLanguage)
                    val currentLabel: TextView? = findViewById(R.id.currentCountry)
                    val viewLists = arrayOf(
                        chineseRow to Language.Chinese,
                        englishRow to Language.English,
                    )
                    // Same binding as the source sheet, but it reads currentToLanguage and writes
                    // through setCurrentTo.
                    val currentView = viewLists.firstOrNull { it.second == currentToLanguage }
                    currentLabel?.text = currentView?.second?.language
                    val onClickListener: (View) -> Unit = {
                        viewLists.firstOrNull { (view, _) ->
                            view == it
                        }?.second?.let(this@TextTranslationActivity::setCurrentTo)
                        dismiss()
                    }
                    for (viewPair in viewLists) {
                        viewPair.first?.isSelected =
                            viewPair == currentView
                        viewPair.first?.setOnClickListener(onClickListener)
                    }
                    show()
                }
            }
        }
        findViewById<ImageView>(com.galvania.tecordtotext.R.id.swopLanguage).setOnClickListener {
            //切换语言
            val temp = currentToLanguage
            setCurrentTo(currentFromLanguage)
            setCurrentFrom(temp)
        }

        findViewById<LinearLayout>(R.id.copy).setOnClickListener {
            // Refuses to copy when the translation field is empty and tells the user with a toast.
            if (null == findViewById<EditText>(R.id.translation_body).text || findViewById<EditText>(
                    R.id.translation_body
                ).text!!.isEmpty()
            ) {
                toast("翻译内容为空")
            } else {
                val text = findViewById<EditText>(R.id.translation_body).text.toString()
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Plain-text clip with an empty label, replacing whatever was on the primary
                // clipboard.
                val clipData = ClipData.newPlainText("", text)
                clipboard.setPrimaryClip(clipData)
                toast("复制成功")
            }
        }


        findViewById<LinearLayout>(R.id.translation).setOnClickListener {
            // Empty input shows a prompt and sends nothing.
            if (null == findViewById<EditText>(R.id.original_body).text || findViewById<EditText>(R.id.original_body).text!!.isEmpty()) {
                toast("请输入需要翻译的内容")
            } else {
                // Either callback below closes this loading dialog.
                loadingDialog.show()
                // A new buffer is made per tap: within one request, each success callback appends
                // its piece and the field shows everything received so far, while an earlier
                // translation is replaced rather than extended.
                val buffer = StringBuffer()
                val text = findViewById<EditText>(R.id.original_body).text.toString()
                BaiduApi.translation(
                    text,
                    currentFromLanguage.abbreviation,
                    currentToLanguage.abbreviation,
                    { result, _ ->
                        // Collect the translated pieces and show them
                        buffer.append(result)
                        findViewById<EditText>(R.id.translation_body).setText(buffer.toString())
                        loadingDialog.dismiss()
                    },
                    { error ->
                        loadingDialog.dismiss()
                        // Shows the error's toString as a toast; the translation field keeps its
                        // previous content.
                        toast(error.toString())
                    }
                )
            }
        }
    }


    /**
     * Stores the new source language, then shows its name and, when languageToIcon has an entry
     * for it, its flag in the header.
     */
    fun setCurrentFrom(language: Language) {
        this@TextTranslationActivity.currentFromLanguage = language
        findViewById<TextView>(R.id.currentFromCountryLabel)
            ?.text = language.language
        languageToIcon.firstOrNull { it.first == language }
            ?.let {
                findViewById<ImageView>(R.id.currentFromCountryIcon)
                    .setImageResource(it.second)
            }
    }

    /**
     * Target-side twin of setCurrentFrom, updating the to-label and to-icon.
     */
    fun setCurrentTo(language: Language) {
        this@TextTranslationActivity.currentToLanguage = language
        findViewById<TextView>(R.id.currentToCountryLabel)
            ?.text = language.language
        languageToIcon.firstOrNull { it.first == language }
            ?.let {
                findViewById<ImageView>(R.id.currentToCountryIcon)
                    .setImageResource(it.second)
            }
    }
}
