/*
 * Picks one of three bundled HTML pages from the "type_key" extra and loads it from the app's
 * assets into the layout's WebView.
 */
package com.elmemex.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elmemex.base.databinding.ActWebviewBinding

/** Shows the user agreement ("type_key" 0), the privacy policy (1) or the member agreement (2). */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra reads as 0, and any other value, for example 5, also falls through to
        // the agreement page.
        val page = when (intent.getIntExtra("type_key", 0)) {
            1 -> "privacy.html"
            2 -> "member.html"
            else -> "agreement.html"
        }
        binding.webView.loadUrl("file:///android_asset/$page")
    }
}
