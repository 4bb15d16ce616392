package com.lordera.zntcqd.bean

/**
 * requestMember reads data.user.member_time through safe calls, since Gson may leave these null.
 */
class UserDetailBean(val status: Int, val data: DataBean) {
    class DataBean(val user: User)

    /** member_time: end of membership in seconds since 1970, 0 if never a member. */
    class User(
        val id: Int, val name: String, val avatar: String, val mobile: String, val invite_code: String,
        val member_type: Int, val member_time: Long
    )
}
