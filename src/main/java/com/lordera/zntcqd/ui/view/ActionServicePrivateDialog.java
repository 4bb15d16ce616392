/*
 * Nothing exists until build(context) runs: it creates the dialog, puts the explanation together
 * from fixed text and two link spans, and wires both buttons. setCancelable and show() use the
 * dialog, so they need build() first. The two listener setters only store a field that is read
 * when a button is tapped.
 */
package com.lordera.zntcqd.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.databinding.LayoutDialogServicePrivateBinding;
import com.lordera.zntcqd.utils.SaveUtil;

/**
 * The privacy consent asked for at start-up. The text links to the user agreement and the privacy
 * agreement addresses that the start-up saved; agree and disagree each tell their listener and close
 * the dialog.
 */
public class ActionServicePrivateDialog {
    private Dialog dialog;
    private LayoutDialogServicePrivateBinding binding;
    private OnClickListener onClickListener;
    private OnCancelListener onCancelListener;

    public ActionServicePrivateDialog build(Context context) {
        binding = LayoutDialogServicePrivateBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // The width is 85% of the screen, and the height follows the content.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        SpannableStringBuilder explain = new SpannableStringBuilder("欢迎使用本应用！请您在使用前仔细阅读");
        // Both link addresses are read from SaveUtil now, at build time. A link whose address is
        // null still shows in the text, but tapping it does nothing.
        appendLink(explain, "《用户协议》", SaveUtil.INSTANCE.getUserProUrl());
        explain.append("和");
        appendLink(explain, "《隐私政策》", SaveUtil.INSTANCE.getPrivateUrl());
        explain.append("，点击“同意”即表示您已阅读并同意以上协议。");
        binding.tvExplain.setText(explain);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans,
        // and the links would not open.
        binding.tvExplain.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs. With no listener set, a tap only
            // closes the dialog.
            dialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (onCancelListener != null) {
                onCancelListener.onClick();
            }
        });
        return this;
    }

    private void appendLink(SpannableStringBuilder text, String label, String url) {
        // start marks where the label begins, so the span covers exactly the label just appended.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later out of the link.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (url != null) {
                    // The address opens in whatever app handles ACTION_VIEW for it, started from
                    // the tapped widget's context.
                    widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public ActionServicePrivateDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionServicePrivateDialog setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public ActionServicePrivateDialog setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnClickListener {
        void onClick();
    }

    public interface OnCancelListener {
        void onClick();
    }
}
