/*
 * Test screen whose first button posts a form to a remote speech-recognition task endpoint with
 * OkHttp, while its second button does nothing.
 */
package com.galvania.tecordtotext.ui.activity

import android.widget.Button
import com.elmemex.base.baseclass.BaseActivity
import com.galvania.tecordtotext.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class TestActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_test
    }

    override fun initView() {
        mImmersionBar.statusBarColor(android.R.color.transparent).statusBarDarkFont(true).init()
        findViewById<Button>(R.id.btn1).setOnClickListener {
            // A new client is built on each tap; the form carries an audio URL, format wav, a pid
            // and rate 16000.
            val okHttpClient = OkHttpClient()
            val form =
                FormBody.Builder().add(
                    "speech_url",
                    "https://media.example/20210302_1715_%E6%99%AE%E9%80%9A%E5%A5%B3%E5%A3%B0.wav"
                ).add("format", "wav").add("pid", "80001")
                    .add("rate", "16000").build()
            val request: Request =
                Request.Builder().url("https://aip.baidubce.com/rpc/2.0/aasr/v1/create").post(form)
                    .build()
            val call: okhttp3.Call = okHttpClient.newCall(request)
            //请求加入调度
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is closed unread, which frees the connection; the response content
                    // is discarded.
                    response.close()
                }
            })
        }
        findViewById<Button>(R.id.btn2).setOnClickListener {
        }
    }
}
