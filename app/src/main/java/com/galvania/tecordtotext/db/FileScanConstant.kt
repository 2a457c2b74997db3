package com.galvania.tecordtotext.db

import android.os.Environment

/** Where the phone scan starts. */
object FileScanConstant {
    /** Every kind ("音频", ...) is looked for from the root of the shared storage. */
    fun getScanRootPath(type: String): String = Environment.getExternalStorageDirectory().absolutePath
}
