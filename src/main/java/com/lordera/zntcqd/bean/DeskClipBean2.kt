package com.lordera.zntcqd.bean

/** sfolder_id: 0 a folder, -1 a script in no folder, else the id of the script's folder. */
class DeskClipBean2(val status: Int, val data: DataBean) {
    /**
     * Folders and scripts arrive in two lists of one shape; sfolder_id tells them apart.
     */
    class DataBean(val script_folder: MutableList<ScriptFolderBean>, val script: MutableList<ScriptFolderBean>) {
        class ScriptFolderBean(val id: Int, val title: String, val content: String, val sfolder_id: Int, val create_time: String)
    }
}
