/*
 * A non-cancelable dialog holding a ScanProgressBar. onStart resets the bar to 0 each time the
 * dialog is shown, and setProgress posts each value onto the bar's own thread.
 */
package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.os.Bundle
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.view.ScanProgressBar

/** Shows the progress of a text-to-speech conversion; setProgress may be called from any thread. */
class TextToVoiceProgressDialog(context: Context) : android.app.Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_text_to_voice_progress)
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        // Reset on every show, so a reused dialog does not start at the last run's value.
        findViewById<ScanProgressBar>(R.id.scanProgressBar).progress = 0
    }

    fun setProgress(progress: Int) {
        // Before onCreate the bar is not found and the value is dropped; otherwise the update is
        // posted to the bar.
        findViewById<ScanProgressBar>(R.id.scanProgressBar)?.let { it.post { it.progress = progress } }
    }
}
