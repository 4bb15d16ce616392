/*
 * The dialog is built in onCreateDialog from fixed texts, and each button passes this fragment to
 * the listener. The listener is a plain field, not saved state, so after the fragment is recreated
 * it is null and taps no longer reach it.
 */
package com.lordera.zntcqd.ui.window;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks the user to bind a mobile number before paying. Both buttons only tell the listener, which
 * dismisses the window itself.
 */
public class TipWindow3 extends DialogFragment {
    private OnWindowClickListener onWindowClickListener;

    public void setOnWindowClickListener(OnWindowClickListener onWindowClickListener) {
        this.onWindowClickListener = onWindowClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setMessage("您还没有绑定手机号码，请先绑定手机号码")
                .setNegativeButton("取消", (dialog, which) -> {
                    if (onWindowClickListener != null) {
                        onWindowClickListener.onCancel(this);
                    }
                })
                .setPositiveButton("去绑定", (dialog, which) -> {
                    if (onWindowClickListener != null) {
                        onWindowClickListener.onSure(this);
                    }
                })
                .create();
    }

    public interface OnWindowClickListener {
        /**
         * Each callback receives the window, so one listener object can serve and dismiss it.
         */
        void onCancel(TipWindow3 tipWindow3);

        void onSure(TipWindow3 tipWindow3);
    }
}
