/*
 * A status and data holding the pictureTotext list of strings.
 */
package com.lordera.zntcqd.bean

class UploadSuccBean(val status: Int, val data: DataBean) {
    class DataBean(val pictureTotext: List<String>)
}
