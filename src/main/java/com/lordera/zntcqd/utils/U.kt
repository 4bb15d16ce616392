package com.lordera.zntcqd.utils

import android.os.Environment
import java.io.File

object U {
    /** Folder of the voice recordings; file names are appended straight to it. */
    @JvmField
    val DATA_DIRECTORY: String = Environment.getExternalStorageDirectory().absolutePath + "/record/"

    @JvmStatic
    fun createDirectory() {
        // mkdirs also creates missing parent folders and leaves an existing folder as it is.
        File(DATA_DIRECTORY).mkdirs()
    }
}
