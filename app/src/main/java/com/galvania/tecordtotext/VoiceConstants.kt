package com.galvania.tecordtotext

import com.elmemex.base.BaseApplication
import java.io.File

/**
 * Keys, speech-service credentials and the app's folders. Each path ends with "/" and is joined by
 * plain concatenation (SAVE_PATH + SAVE_CHILD_PATH + name); reading SAVE_PATH or CACHE_PATH makes
 * the folders under it, so they exist again after a clean-up has deleted them.
 */
object VoiceConstants {
    const val SORT_TYPE = "sort_type"

    // Baidu speech console values; the local speech stand-ins do not check them.
    const val APP_ID = "tecordtotext"
    const val API_KEY = "tecordtotext-api-key"
    const val SECRET_KEY = "tecordtotext-secret-key"

    const val SAVE_CHILD_PATH = "audio/" // the library's audio files
    const val SAVE_CHILD_PATH2 = "video/" // videos made for sharing
    const val TRANSFER_PATH = "transfer/" // merge work files
    const val TO_TEXT_PATH = "toText/" // record-to-text segments
    const val ToAudio_PATH = "toAudio/" // text-to-speech wav
    const val ToAudioTransfer_PATH = "toAudio/transfer/" // text-to-speech pcm segments

    /** The app's folder on external storage. */
    val SAVE_PATH: String
        get() = folders(BaseApplication.application.getExternalFilesDir(null), SAVE_CHILD_PATH, SAVE_CHILD_PATH2)

    /** The app's cache folder on external storage. */
    val CACHE_PATH: String
        get() = folders(BaseApplication.application.externalCacheDir, TRANSFER_PATH, TO_TEXT_PATH, ToAudioTransfer_PATH)

    private fun folders(root: File?, vararg children: String): String {
        val path = (root ?: BaseApplication.application.filesDir).absolutePath + "/"
        children.forEach { File(path + it).mkdirs() }
        return path
    }
}
