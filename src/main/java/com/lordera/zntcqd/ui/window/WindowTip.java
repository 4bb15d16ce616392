/*
 * The fields are plain values, read only when onCreateDialog builds the AlertDialog, so the
 * setters must run before the fragment is shown. Changes made after that do not reach the open
 * dialog. create() only calls the no-argument constructor. Neither the texts nor the listener are
 * kept in the fragment's arguments, so after recreation they are back to null.
 */
package com.lordera.zntcqd.ui.window;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A tip with a title, a text and two buttons: cancel calls onCancel, sure calls onSure; either
 * closes the tip. Getters and setters, so Kotlin can use both the property and the setter form.
 */
public class WindowTip extends DialogFragment {
    private String title;
    private String content;
    private String cancelTitle;
    private String sureTitle;
    private OnWindowTipClickListener onWindowTipClickListener;

    public static WindowTip create() {
        return new WindowTip();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fields that were never set go to the builder as null.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(cancelTitle, (dialog, which) -> {
                    // With no listener set, a tap only closes the tip, since AlertDialog buttons
                    // dismiss the dialog by themselves.
                    if (onWindowTipClickListener != null) {
                        onWindowTipClickListener.onCancel();
                    }
                })
                .setPositiveButton(sureTitle, (dialog, which) -> {
                    if (onWindowTipClickListener != null) {
                        onWindowTipClickListener.onSure();
                    }
                })
                .create();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCancelTitle() {
        return cancelTitle;
    }

    public void setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
    }

    public String getSureTitle() {
        return sureTitle;
    }

    public void setSureTitle(String sureTitle) {
        this.sureTitle = sureTitle;
    }

    public OnWindowTipClickListener getOnWindowTipClickListener() {
        return onWindowTipClickListener;
    }

    public void setOnWindowTipClickListener(OnWindowTipClickListener onWindowTipClickListener) {
        this.onWindowTipClickListener = onWindowTipClickListener;
    }

    /**
     * Neither callback receives the tip, so a listener that needs it must keep its own reference.
     */
    public interface OnWindowTipClickListener {
        void onCancel();

        void onSure();
    }
}
