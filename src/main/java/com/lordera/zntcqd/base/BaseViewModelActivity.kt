package com.lordera.zntcqd.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A BaseActivity with the view model of providerVMClass(), created before the base runs
 * initData, initView and start.
 */
abstract class BaseViewModelActivity<VM : ViewModel> : BaseActivity() {
    protected var viewModel: VM? = null

    abstract fun providerVMClass(): Class<VM>?

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, because the base then calls initData, initView and start,
        // which may read viewModel; a null class leaves it null.
        providerVMClass()?.let { viewModel = ViewModelProvider(this).get(it) }
        super.onCreate(savedInstanceState)
    }
}
