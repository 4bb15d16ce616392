/*
 * Shows a modal yes/no prompt: the caller passes a title, optional body text and a result callback
 * to show, which fills the bound views and opens the popup. Each constructor inflates the same
 * layout and turns off dismissal by tapping outside. Both buttons report the choice to the stored
 * callback and then dismiss the popup.
 */
package com.lordera.zntcqd.ui.view.popup

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.Fragment
import com.lordera.zntcqd.R
import com.lordera.zntcqd.databinding.PopupAskBinding
import razerdp.basepopup.BasePopupWindow

class AskPopup : BasePopupWindow {
    private lateinit var viewBinding: PopupAskBinding
    /**
     * Replaced on every show call and null until the first one, so a button tap before that only
     * dismisses.
     */
    private var onClickCallback: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setContentView(createPopupById(R.layout.popup_ask))
        setOutSideDismiss(false)
    }

    constructor(fragment: Fragment) : super(fragment) {
        setContentView(createPopupById(R.layout.popup_ask))
        setOutSideDismiss(false)
    }

    constructor(dialog: Dialog) : super(dialog) {
        setContentView(createPopupById(R.layout.popup_ask))
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // viewBinding is lateinit, so show and updateView rely on this having run first.
        viewBinding = PopupAskBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        with(viewBinding) {
            tvCancel.setOnClickListener {
                // Cancel reports false and OK reports true, and the callback runs before dismiss.
                onClickCallback?.invoke(false)
                dismiss()
            }
            tvOk.setOnClickListener {
                onClickCallback?.invoke(true)
                dismiss()
            }
        }
    }

    private fun updateView(content: String, showCancel: Boolean) {
        viewBinding.apply {
            // Blank text, such as the default "" or "  ", hides the body view entirely instead of
            // leaving an empty gap.
            if (content.isNotBlank()) {
                tvContent.run {
                    text = content
                    visibility = View.VISIBLE
                }
            } else {
                tvContent.visibility = View.GONE
            }
            if (showCancel) {
                tvCancel.visibility = View.VISIBLE
            } else {
                tvCancel.visibility = View.GONE
            }
        }
    }

    fun show(
        title: SpannableStringBuilder,
        content: String = "",
        showCancel: Boolean = true,
        onClickCallback: (Boolean) -> Unit
    ) {
        viewBinding.tvTitle.text = title
        this.onClickCallback = onClickCallback
        updateView(content, showCancel)
        showPopupWindow()
    }

    fun show(
        title: String,
        content: String = "",
        showCancel: Boolean = true,
        onClickCallback: (Boolean) -> Unit
    ) {
        viewBinding.tvTitle.text = title
        this.onClickCallback = onClickCallback
        updateView(content, showCancel)
        showPopupWindow()
    }

}
