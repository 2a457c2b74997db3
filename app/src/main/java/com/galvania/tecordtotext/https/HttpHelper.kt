/*
 * Wraps the backend's upload and transcription calls. putObjectToBOS and createAudioToTextTask
 * block the calling thread and turn any failure into null, while queryAudioToTextTask starts its
 * own thread and polls every two seconds. A successful task has its transcript stored as TextBean
 * JSON in the data_text of every FILE_BEAN row holding that task id, then Complete goes out on the
 * default EventBus; any other ending posts TransferFailure. Every request uses HttpUtils.client,
 * and the transcription calls parse each reply with the private post helper.
 */
package com.galvania.tecordtotext.https

import com.elmemex.base.util.GsonUtils
import com.elmemex.base.util.LogUtils
import com.galvania.tecordtotext.bean.TextBean
import com.galvania.tecordtotext.bean.event.Complete
import com.galvania.tecordtotext.bean.event.TransferFailure
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.gen.FileBeanDao
import com.galvania.tecordtotext.utils.HttpUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException

/** Baidu object storage (bos/) and long-audio transcription (rpc/2.0/aasr/v1/) under [HttpUtils.BASE_URL]. */
object HttpHelper {

    /** Uploads [file] as [objectName] (blocking) and returns its public URL, or null if the upload fails. */
    fun putObjectToBOS(objectName: String, file: File): String? {
        // addPathSegment percent-encodes the name, so an objectName holding '/' stays one segment;
        // the URL returned on success is this encoded one.
        val url = HttpUrl.get(HttpUtils.BASE_URL).newBuilder().addPathSegment("bos").addPathSegment(objectName).build()
        // With a null media type the file bytes go out without a Content-Type.
        val request = Request.Builder().url(url).put(RequestBody.create(null, file)).build()
        return try {
            // use closes the response; a non-2xx status gives null just as an IOException does.
            HttpUtils.client.newCall(request).execute().use { if (it.isSuccessful) url.toString() else null }
        } catch (e: IOException) {
            LogUtils.e("putObjectToBOS: $e")
            null
        }
    }

    /** Creates a transcription task (blocking) for the audio at [speechUrl] with Baidu's [pid]; its task_id, or null. */
    fun createAudioToTextTask(speechUrl: String, format: String, pid: Int): String? {
        // The sample rate is fixed at 16000, and pid is sent as its decimal text.
        val form = FormBody.Builder().add("speech_url", speechUrl).add("format", format)
            .add("pid", pid.toString()).add("rate", "16000").build()
        return try {
            // A reply with no task_id member gives null through ?.; network and parse errors are
            // caught below and also give null.
            post("rpc/2.0/aasr/v1/create", form).get("task_id")?.asString
        } catch (e: Exception) {
            LogUtils.e("createAudioToTextTask: $e")
            null
        }
    }

    /**
     * Polls the task on its own thread until it ends: the transcript goes into data_text of the rows
     * holding [taskId] and Complete is posted; a failed task or request posts TransferFailure.
     */
    fun queryAudioToTextTask(taskId: String) {
        Thread {
            try {
                while (true) {
                    val json = post("rpc/2.0/aasr/v1/query", FormBody.Builder().add("task_ids", taskId).build())
                    // Only the first tasks_info entry is read, matching the single id sent; an
                    // empty array throws and ends as a failure.
                    val info = json.getAsJsonArray("tasks_info")[0].asJsonObject
                    // A status other than Success or Failure falls through to the sleep and
                    // another round.
                    when (info.get("task_status").asString) {
                        "Success" -> {
                            saveText(taskId, info.getAsJsonObject("task_result"))
                            EventBus.getDefault().post(Complete())
                            // Leaves the thread's lambda so that the TransferFailure post below is
                            // skipped.
                            return@Thread
                        }
                        "Failure" -> throw IOException(info.getAsJsonObject("task_result").toString())
                    }
                    // Two seconds between polls, with no limit on rounds.
                    Thread.sleep(2000)
                }
            } catch (e: Exception) {
                LogUtils.e("queryAudioToTextTask $taskId: $e")
            }
            // Reached only after the Failure throw or another exception.
            EventBus.getDefault().post(TransferFailure())
        }.start()
    }

    private fun saveText(taskId: String, result: JsonObject) {
        val textBean = TextBean()
        // The sentences of result are joined with line breaks, e.g. the sentences a and b become
        // a, a break, then b.
        textBean.text = result.getAsJsonArray("result").joinToString("\n") { it.asString }
        textBean.textLists = result.getAsJsonArray("detailed_result").map {
            val item = it.asJsonObject
            val textList = TextBean.TextList()
            textList.beginTime = item.get("begin_time").asLong
            textList.endTime = item.get("end_time").asLong
            // The res pieces of one segment are joined with no separator.
            textList.res = item.getAsJsonArray("res").joinToString("") { res -> res.asString }
            textList
        }.toMutableList()
        val dao = DaoUtilsStore.getInstance().fileDaoUtils
        // Runs on the polling thread; every row holding this task id gets the same JSON, and if no
        // row matches, nothing is stored.
        for (bean in dao.queryByQueryBuilder(FileBeanDao.Properties.Task_id.eq(taskId))) {
            bean.data_text = GsonUtils.parseToJsonString(textBean)
            dao.update(bean)
        }
    }

    private fun post(path: String, form: FormBody): JsonObject {
        val request = Request.Builder().url(HttpUtils.BASE_URL + path).post(form).build()
        // Blocks until the reply arrives; a null body or a reply that is not a JSON object throws,
        // and the caller's catch handles it.
        return HttpUtils.client.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }
}
