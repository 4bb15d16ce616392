/*
 * The constructor builds the dialog and wires both buttons at once, so the chained setters only
 * change texts or the listener. They can run in any order, before or after show(). The listener is
 * read when confirm is tapped, so one set after show() still hears that tap.
 */
package com.lordera.zntcqd.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lordera.zntcqd.R;
import com.lordera.zntcqd.databinding.LayoutDialogConfirmEdittextBinding;

/**
 * A dialog with a title, one text field and confirm / cancel. Confirm hands the field to the
 * listener and closes the dialog; cancel only closes it.
 */
public class ActionConfirmEditTextDialog {
    private final Dialog dialog;
    private final LayoutDialogConfirmEdittextBinding binding;
    private OnClickListener onClickListener;

    public ActionConfirmEditTextDialog(Context context) {
        binding = LayoutDialogConfirmEdittextBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // The content is 85% of the screen width, e.g. 918 px on a 1080 px wide screen, and its
        // height follows its content.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            if (onClickListener != null) {
                // Confirm passes the field itself, not its text, so the listener reads the input.
                // The dialog closes right after, whatever the listener did with it.
                onClickListener.onClick(binding.etContent);
            }
            dialog.dismiss();
        });
    }

    public ActionConfirmEditTextDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public ActionConfirmEditTextDialog setContentHint(String hint) {
        binding.etContent.setHint(hint);
        return this;
    }

    public ActionConfirmEditTextDialog setContentText(String text) {
        binding.etContent.setText(text);
        return this;
    }

    public ActionConfirmEditTextDialog setConfirmText(String text) {
        binding.tvConfirm.setText(text);
        return this;
    }

    public ActionConfirmEditTextDialog setCancelText(String text) {
        binding.tvCancel.setText(text);
        return this;
    }

    public ActionConfirmEditTextDialog setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnClickListener {
        void onClick(EditText etContent);
    }
}
