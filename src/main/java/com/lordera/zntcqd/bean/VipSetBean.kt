/*
 * A status wrapping data.data, a SetBean of ids and Int flags beside visit, top, head and remark
 * texts, with material left untyped as Any?.
 */
package com.lordera.zntcqd.bean

class VipSetBean(val status: Int, val data: DataBean) {
    class DataBean(val data: SetBean)
    class SetBean(
        val is_head: Int, val visit_id: Int, val visit: ContentBean, val material_id: Int, val material: Any?,
        val is_top: Int, val top: ContentBean, val is_exchange: Int, val head_id: Int, val head: ContentBean,
        val remark_id: Int, val remark: RemarkBean
    )
    class ContentBean(val content: String)
    class RemarkBean(val content: List<String>)
}
