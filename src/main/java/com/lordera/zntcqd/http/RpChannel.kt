package com.lordera.zntcqd.http

/**
 * data is a list, and is_audit is read for each entry.
 */
class RpChannel(val status: Int, val data: List<DataBean>) {
    /** is_audit -1: the channel is under review. */
    class DataBean(val is_audit: Int)
}
