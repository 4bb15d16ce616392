package com.lordera.zntcqd.bean

/** Pay configuration; its fields sit at the top level of the reply. */
class ConfigBean(
    val mer_app_id: String, val openid: String, val buyer_id: String, val wx_app_id: String,
    val gh_ori_id: String, val path_url: String, val miniProgramType: String,
    val accsplit_flag: String, val jump_scheme: String, val activity_no: String,
    val benefit_amount: String, val signKey: String
)
