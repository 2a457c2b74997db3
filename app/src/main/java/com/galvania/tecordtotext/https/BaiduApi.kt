package com.galvania.tecordtotext.https

import android.os.Handler
import android.os.Looper
import com.galvania.tecordtotext.utils.HttpUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Baidu general text translation (api/trans/vip/translate under [HttpUtils.BASE_URL]). */
object BaiduApi {
    private val main = Handler(Looper.getMainLooper())

    /**
     * Translates [text] (Baidu language codes, e.g. "zh", "en", "auto"). On the main thread,
     * [onResult] gets each translated line (a line break between pieces) with its trans_result
     * entry; [onError] gets error_msg or the exception.
     */
    fun translation(
        text: String, from: String, to: String,
        onResult: (String?, Any?) -> Unit, onError: (Any?) -> Unit
    ) {
        val form = FormBody.Builder().add("q", text).add("from", from).add("to", to).build()
        val request = Request.Builder().url(HttpUtils.BASE_URL + "api/trans/vip/translate").post(form).build()
        HttpUtils.client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val json: JsonObject = try {
                    JsonParser.parseString(response.body()!!.string()).asJsonObject
                } catch (e: Exception) {
                    main.post { onError(e) }
                    return
                }
                main.post {
                    if (json.has("error_code")) {
                        onError(json.get("error_msg").asString)
                    } else {
                        val pieces = json.getAsJsonArray("trans_result")
                        pieces.forEachIndexed { i, piece ->
                            val dst = piece.asJsonObject.get("dst").asString
                            onResult(if (i < pieces.size() - 1) dst + "\n" else dst, piece)
                        }
                    }
                }
            }
        })
    }
}
