package com.galvania.tecordtotext.utils.recorder

import com.galvania.tecordtotext.VoiceConstants
import java.io.File

object RecordFileUtil {
    /** The folder of the recorder's pcm pieces (made again on each read). */
    val AUDIO_PCM_PATH: String
        get() = (VoiceConstants.CACHE_PATH + "record/").also { File(it).mkdirs() }
}
