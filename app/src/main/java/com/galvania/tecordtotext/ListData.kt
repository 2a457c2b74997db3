/*
 * Supplies the app's fixed lists: the home-screen function entries, the audio conversion choices,
 * lowercase file-extension groups without a leading dot, and storage directories to look in. Every
 * property is a getter, so each read builds a new list and resolves storage roots again; nothing
 * is cached or shared between calls. Each conversion list starts with one entry whose first
 * argument is 0 and whose two text arguments repeat the same label, followed by entries with first
 * argument 1, exactly one of which passes true.
 */
package com.galvania.tecordtotext

import android.os.Environment
import com.galvania.tecordtotext.bean.ConversionBean
import com.galvania.tecordtotext.utils.RomUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object ListData {
    // 首页的功能列表
    val mainFunction: List<Triple<Int, String, Int>>
        get() = listOf(
                Triple(0, "视频提取音频", R.drawable.ic_main_video_audio),
                Triple(1, "视频提取文字", R.drawable.ic_main_video_text),
                Triple(2, "语音翻译", R.drawable.ic_main_audio_translate),
                Triple(3, "文本翻译", R.drawable.ic_main_text_translate),
                Triple(4, "音频合并", R.drawable.ic_main_audio_merge),
                Triple(5, "音频裁剪", R.drawable.ic_main_audio_tailoring),
                Triple(6, "音频分割", R.drawable.ic_main_audio_segmentation),
                Triple(7, "音频格式转换", R.drawable.ic_main_audio_conversion),
        )

    // 音频转换格式
    val conversionFormat: List<ConversionBean>
        get() = listOf(
                ConversionBean(0, "格式选择", "格式选择", false),
                ConversionBean(1, "MP3", "mp3", true),
                ConversionBean(1, "WAV", "wav", false),
                ConversionBean(1, "WMA", "wma", false),
                ConversionBean(1, "FLAC", "flac", false),
                ConversionBean(1, "AAC", "aac", false),
                ConversionBean(1, "M4A", "m4a", false),
        )

    // 音频转换采样频率
    val conversionSampling: List<ConversionBean>
        get() = listOf(
                ConversionBean(0, "采样率", "采样率", false),
                ConversionBean(1, "96000", 96000, false),
                ConversionBean(1, "50400", 50400, false),
                ConversionBean(1, "48000", 48000, true),
                ConversionBean(1, "44100", 44100, false),
                ConversionBean(1, "32000", 32000, false),
                ConversionBean(1, "22050", 22050, false),
                ConversionBean(1, "11025", 11025, false),
                ConversionBean(1, "8000", 8000, false),
                ConversionBean(1, "0", 0, false),
        )

    // 音频转换比特率
    val conversionBit: List<ConversionBean>
        get() = listOf(
                ConversionBean(0, "比特率", "比特率", false),
                ConversionBean(1, "320", 320, false),
                ConversionBean(1, "224", 224, false),
                ConversionBean(1, "192", 192, true),
                ConversionBean(1, "160", 160, false),
                ConversionBean(1, "96", 96, false),
                ConversionBean(1, "32", 32, false),
        )

    // 音频转换声道
    val conversionChannel: List<ConversionBean>
        get() = listOf(
                ConversionBean(0, "声道", "声道", false),
                ConversionBean(1, "保持原样", 0, true),
                ConversionBean(1, "单声道", 1, false),
                ConversionBean(1, "双声道", 2, false),
        )


    /**
     * Picture extensions; like the other groups below, each entry is lowercase with no dot.
     */
    val picFormat: List<String>
        get() = listOf("jpg", "jpeg", "png", "bmp", "gif", "svg")

    val videoFormat: List<String>
        get() = listOf("mp4", "avi", "wmv", "flv", "mov", "3gp")

    val documentFormat: List<String>
        get() = listOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "xml")

    val audioFormat: List<String>
        get() = listOf("mp3", "mav", "m4a", "aac", "amr", "wav")

    /**
     * Public DCIM and Pictures folders as absolute paths, looked up again on every read.
     */
    val albumPath: List<String>
        get() = listOf(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath,
        )

    // 从/proc/cpuinfo读取硬件名称
    private fun getCpuName(): String {
        // Scans the file line by line and returns at the first line containing "Hardware". The
        // line is split on every colon and the second piece is returned, so "Hardware\t: abc"
        // gives " abc" with its leading space kept.
        try {
            val fr = FileReader("/proc/cpuinfo")
            val br = BufferedReader(fr)
            while (true) {
                val line = br.readLine() ?: break
                if (line.contains("Hardware")) {
                    val array = line.split(Regex(":")).toTypedArray()
                    return array[1]
                }
            }
            br.close()
            // Reached when the file ends with no matching line; an IOException skips this and
            // falls through to the same fallback below.
            return "未知"
        } catch (e: IOException) {
        }
        return "未知"
    }

    /**
     * Returns an empty list on every read.
     */
    val skipPath: List<String>
        get() = emptyList() // 跳过的文件地址

    // 微信、QQ收到的文件所在的文件夹
    val wechatPath: List<String>
        get() {
            // Resolved on each read, so the three folders below always sit under the current
            // external storage root.
            val path = Environment.getExternalStorageDirectory().absolutePath
            return arrayListOf("$path/tencent/MicroMsg", "$path/Android/data/com.tencent.mm", "$path/Download/WeiXin")
        }

    val qqPath: List<String>
        get() {
            // Same root lookup as above, giving two folders under it.
            val path = Environment.getExternalStorageDirectory().absolutePath
            return arrayListOf("$path/tencent/QQfile_recv", "$path/Android/data/com.tencent.mobileqq")
        }

    val recordPath: List<String>
        get() {
            val path = Environment.getExternalStorageDirectory().absolutePath
            // Vendors are checked in the order written, and the first check that returns true
            // picks the list. One branch gives two folders and the others give one. The last
            // vendor branch and the final else both give "$path/Sounds", so a device matching none
            // of the checks gets the same single folder as that vendor.
            return if (RomUtils.isHuawei()) { // 华为
                arrayListOf("$path/record", "$path/Sounds")
            } else if (RomUtils.isXiaomi()) { // 小米
                arrayListOf("$path/MIUI/sound_recorder")
            } else if (RomUtils.isMeizu()) { // 魅族
                arrayListOf("$path/Recorder")
            } else if (RomUtils.isOppo()) { // oppo
                arrayListOf("$path/Recordings")
            } else if (RomUtils.isVivo()) { // vivo
                arrayListOf("$path/Record")
            } else if (RomUtils.isSamsung()) { // 三星
                arrayListOf("$path/Sounds")
            } else {
                arrayListOf("$path/Sounds")
            }
        }
}
