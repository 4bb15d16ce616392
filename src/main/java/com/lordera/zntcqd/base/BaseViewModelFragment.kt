package com.lordera.zntcqd.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lordera.zntcqd.utils.toast

/**
 * Base of the fragments: inflates layoutId(), creates the view model of providerVMClass(), then
 * runs initData and initView once the view exists. start() is left to the subclasses, which call
 * it from initData or onResume when they have something to load.
 */
abstract class BaseViewModelFragment<VM : ViewModel> : Fragment() {
    val TAG: String = javaClass.simpleName

    protected var viewModel: VM? = null

    private var loading: ProgressDialog? = null

    abstract fun layoutId(): Int
    abstract fun providerVMClass(): Class<VM>?
    abstract fun initData()
    abstract fun initView()
    abstract fun start()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before initData and initView, which may read it. ViewModelProvider(this) scopes
        // it to the fragment, so a recreated view gets the same instance back.
        providerVMClass()?.let { viewModel = ViewModelProvider(this).get(it) }
        initData()
        initView()
    }

    fun showLoading(context: Context?, msg: String = "加载中...") {
        // The earlier dialog is dismissed first, so only one is ever held.
        hideLoading()
        loading = ProgressDialog.show(context, null, msg)
    }

    fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    fun showToastSuccess(context: Context?, msg: String?) = toast(context, msg)

    fun showToastFailure(context: Context?, msg: String?) = toast(context, msg)

    /** Dims (alpha < 1) or restores the host window behind a popup. */
    fun bgAlpha(alpha: Float) {
        // Does nothing while the fragment is not attached to an activity.
        val window = activity?.window ?: return
        val lp = window.attributes
        lp.alpha = alpha
        window.attributes = lp
    }
}
