package com.lordera.zntcqd.ui.activity

import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseActivity

/**
 * The screen opened after a paid order (activity_main).
 */
class MainActivity : BaseActivity() {
    /**
     * No data, views or loading: the layout alone makes up this screen.
     */
    override fun initData() {
    }

    override fun initView() {
    }

    override fun start() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }
}
