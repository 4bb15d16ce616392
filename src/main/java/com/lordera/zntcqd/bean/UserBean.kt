/*
 * Just a status and a result message from the server.
 */
package com.lordera.zntcqd.bean

class UserBean(val status: Int, val result: String)
