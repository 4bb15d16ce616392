/*
 * Subscribes to the LiveEventBus channel "test" and writes every String posted there, such as the
 * one BannerFragment sends, into tvTest. Passing `this` as the owner binds the subscription to
 * this fragment's lifecycle.
 */
package com.lordera.zntcqd.test

import android.widget.TextView
import androidx.lifecycle.Observer
import com.lordera.zntcqd.R
import com.lordera.zntcqd.base.BaseViewModelFragment
import com.lordera.zntcqd.mvvm.view_model.TestViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class TestFragment:BaseViewModelFragment<TestViewModel>() {

    companion object{
        fun newInstance():TestFragment{
            return TestFragment()
        }
    }

    override fun providerVMClass(): Class<TestViewModel> {
        return TestViewModel::class.java
    }

    override fun layoutId(): Int {
        return R.layout.layout_test
    }

    override fun initView() {
        LiveEventBus.get("test",String::class.java).observe(this, Observer{
            // The `!!` needs both the fragment view and tvTest to exist whenever a message
            // arrives; if either is null this throws.
            view?.findViewById<TextView>(R.id.tvTest)!!.text=it
        })
    }

    override fun start() {

    }

    override fun initData() {

    }
}
