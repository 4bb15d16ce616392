/*
 * Clicking tvStart posts a String on the LiveEventBus channel "test", where TestFragment listens
 * and shows it. The click listener is attached only if the fragment's view already exists when
 * initView runs, because `view?` skips the lookup otherwise.
 */
package com.lordera.zntcqd.test

import android.widget.TextView
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseViewModelFragment
import com.lordera.zntcqd.mvvm.view_model.TestViewModel
import com.lordera.zntcqd.utils.click
import com.jeremyliao.liveeventbus.LiveEventBus

class BannerFragment:BaseViewModelFragment<TestViewModel>() {

    companion object{
        fun newInstance():BannerFragment{
            return BannerFragment()
        }
    }

    override fun providerVMClass(): Class<TestViewModel> {
        return TestViewModel::class.java
    }

    override fun layoutId(): Int {
        return R.layout.layout_test_banner
    }

    override fun initView() {
        view?.findViewById<TextView>(R.id.tvStart)?.click {
            // The key "test" and the String type must match the observer in TestFragment, or the
            // message is not delivered to it.
            LiveEventBus.get<String>("test").post("内容")
        }
    }

    override fun start() {
    }

    override fun initData() {

    }
}
