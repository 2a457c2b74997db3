/*
 * Gathers string keys, numeric request codes and Chinese display labels as compile-time constants
 * in a companion object, so callers read them as MConstant.NAME without an instance. Besides
 * constants, it holds phoneVendor, taken from Build when the companion initializes, and
 * isAndroidData, which joins a path test to the running API level.
 */
package com.galvania.tecordtotext

import android.os.Build

// 常量
class MConstant {
    companion object {
        const val FREE = "free"
        /**
         * Two minutes in milliseconds: 1000 * 60 * 2 = 120000.
         */
        const val FREE_TIME = (1000 * 60 * 2).toLong() // 免费体验时长
        const val FREE_START_TIME = "free_start_time" // 免费体验开始时间
        const val IS_START_FREE = "is_start_free" // 是否已开启体验

        const val LOGIN = "login" // 是否登录
        const val IMEI = "imei" // 设备码
        const val TO_LOGIN_REQUEST_CODE = 112
        const val LOGIN_SUCCESS_BACK = 113

        const val REQ_CODE = 999

        /**
         * These five keys use lowercase snake_case values, while the four keys after them use
         * their own names as values.
         */
        const val SCAN_PIC_FORMAT_KEY = "scan_pic_format_key"
        const val SCAN_VIDEO_FORMAT_KEY = "scan_video_format_key"
        const val SCAN_FILE_MIN_SIZE_KEY = "scan_file_min_size_key"
        const val NOT_SCAN_ALBUM_VIDEO_KEY = "not_scan_album_video_key"
        const val NOT_SCAN_ALBUM_PIC_KEY = "not_scan_album_pic_key"

        const val TypeNameKey = "TypeNameKey"
        const val TypeKey = "TypeKey"
        const val FilePathKey = "FilePathKey"
        const val LowFilePathKey = "LowFilePathKey"

        const val PhotoFindStr = "图片查找"
        const val VideoFindStr = "视频查找"
        const val MusicFindStr = "音频查找"
        const val DocumentFindStr = "文档查找"
        const val ALLPhotoStr = "照片深度查找"
        const val XCPhotoStr = "相册照片"
        const val XCVideoStr = "相册视频"
        const val QQPhotoStr = "QQ照片"
        const val QQVideoStr = "QQ视频"
        const val QQMusicStr = "QQ音频"
        const val QQDocumentStr = "QQ文档"
        const val WXPhotoStr = "微信照片"
        const val WXVideoStr = "微信视频"
        const val WXMusicStr = "微信音频"
        const val WXDocumentStr = "微信文档"
        const val QTPhotoStr = "照片扫描"
        const val QTVideoStr = "视频扫描"
        const val QTMusicStr = "音频扫描"
        const val QTDocumentStr = "文档扫描"
        const val LYJMusicStr = "录音机音频"

        /**
         * Several labels above, such as QQPhotoStr and WXVideoStr, are a source prefix followed by
         * one of these four words.
         */
        const val Photo = "照片"
        const val Video = "视频"
        const val Music = "音频"
        const val Document = "文档"

        /**
         * Includes the dot, so it is appended straight to a base name.
         */
        const val IMAGE_END = ".jpg"
        const val AndroidData = "/Android/data/"
        const val Is_Agree_Key = "is_agree_key"
        /**
         * isAndroidData compares with >, so its check first applies on API 30.
         */
        const val Build_VERSION = Build.VERSION_CODES.Q // Android 10 (API 29)

        /**
         * Read once when the companion object initializes, not on each access.
         */
        val phoneVendor: String = Build.BRAND

        // 判断路径是否位于Android/data且系统版本高于Android 10
        fun isAndroidData(absolutePath: String): Boolean {
            // Both tests must pass, and contains is case-sensitive. Because AndroidData has
            // slashes on both sides, a path ending in "/Android/data" does not match. Example:
            // "/storage/emulated/0/Android/data/x" gives true on API 30 and false on API 29.
            return absolutePath.contains(AndroidData) && android.os.Build.VERSION.SDK_INT > Build_VERSION
        }
    }
}
