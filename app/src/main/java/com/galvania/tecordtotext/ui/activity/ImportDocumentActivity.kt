/*
 * Opens the system content picker for plain text. When a document comes back, it copies the stream
 * into a cache file, reads the file whole and returns the text. Every failure along the way
 * becomes an empty string, which is treated the same as a blank document.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import java.io.File

/**
 * Picks a text document, copies it into cacheDir/documentCache (TextToVoiceActivity deletes that folder) and hands
 * its text back (result 147, "text_key").
 */
class ImportDocumentActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_import_document

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        findViewById<ImageView>(R.id.barBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btn).setOnClickListener {
            // CATEGORY_OPENABLE restricts the picker to content that openInputStream can read.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("text/plain")
                .addCategory(Intent.CATEGORY_OPENABLE), PICK_DOCUMENT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other requests, a cancelled pick or a result without a uri are ignored.
        if (requestCode != PICK_DOCUMENT || resultCode != RESULT_OK || uri == null) return
        val text = try {
            // The cache name is the uri's last path segment after its final slash, so "Docs/a.txt"
            // gives "a.txt". A uri without a segment gives "document".
            val file = File(cacheDir, "documentCache/" + (uri.lastPathSegment ?: "document").substringAfterLast('/'))
            file.parentFile?.mkdirs()
            // A null stream throws through !!, and the catch below turns that into an empty text.
            contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            // readText decodes the file as UTF-8.
            file.readText()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // A blank or unreadable document shows a toast and keeps the screen open, so the user can
        // pick again.
        if (text.isBlank()) {
            ToastUtil.showToast("文档内容为空或无法读取")
            return
        }
        setResult(147, Intent().putExtra("text_key", text))
        finish()
    }

    companion object {
        /**
         * This request code ties the picker's result to the check in onActivityResult.
         */
        private const val PICK_DOCUMENT = 148
    }
}
