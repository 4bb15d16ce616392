/*
 * A status with a nested channel holding its own status and two URL strings.
 */
package com.lordera.zntcqd.bean

class ChannelBeanTwo(val status: Int, val data: DataBean) {
    class DataBean(val channel: ChannelBean)
    class ChannelBean(val status: Int, val privacy_pro_url: String, val user_pro_url: String)
}
