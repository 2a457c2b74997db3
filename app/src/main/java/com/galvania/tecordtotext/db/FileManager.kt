package com.galvania.tecordtotext.db

import com.galvania.tecordtotext.ListData
import com.galvania.tecordtotext.MConstant
import java.io.File

/**
 * Walks a folder tree (on the caller's thread) and reports each file of the wanted type as a
 * FileBean with its name, path, size and time; complete() follows the walk, a stopped one too.
 */
class FileManager {
    enum class FileType(val extensions: List<String>) {
        Music(ListData.audioFormat),
        Video(ListData.videoFormat),
    }

    interface ScanCallBack {
        fun addItemFile(fileBean: FileBean)
        fun complete()
    }

    private var type = FileType.Music
    private var rootPath = ""
    private var callback: ScanCallBack? = null
    @Volatile
    private var stopped = false

    fun getScanFileCountUtil(type: FileType, rootPath: String, callback: ScanCallBack): FileManager {
        this.type = type
        this.rootPath = rootPath
        this.callback = callback
        return this
    }

    fun scanFile() {
        scan(File(rootPath))
        callback?.complete()
    }

    /** Ends the walk at the next file. */
    fun stopScan() {
        stopped = true
    }

    private fun scan(dir: File) {
        for (file in dir.listFiles() ?: return) {
            if (stopped) return
            val path = file.absolutePath
            if (file.isDirectory) {
                if (path !in ListData.skipPath && !MConstant.isAndroidData(path)) scan(file)
            } else if (file.extension.lowercase() in type.extensions) {
                callback?.addItemFile(FileBean().apply {
                    file_name = file.name
                    file_path = path
                    file_size = file.length()
                    save_time = file.lastModified()
                })
            }
        }
    }
}
