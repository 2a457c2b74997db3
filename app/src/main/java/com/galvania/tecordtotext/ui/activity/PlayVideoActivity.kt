/*
 * Plays the video whose path comes in the intent, in a VideoView with standard media controls,
 * under a transparent status bar with dark icons.
 */
package com.galvania.tecordtotext.ui.activity

import android.widget.MediaController
import android.widget.VideoView
import com.elmemex.base.baseclass.BaseActivity
import com.galvania.tecordtotext.R

/** Plays the video at the extra "path". */
class PlayVideoActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_play_video

    override fun initView() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(android.R.color.transparent).init()
        findViewById<VideoView>(R.id.videoView).apply {
            setMediaController(MediaController(this@PlayVideoActivity))
            setVideoPath(intent.getStringExtra("path"))
            start()
        }
    }
}
