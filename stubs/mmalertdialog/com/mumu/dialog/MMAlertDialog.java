// Stand-in for mmDialog (com.mumu.dialog.MMAlertDialog): shows an AlertDialog with a title, a content and two
// buttons (cancel on the left, sure on the right).
package com.mumu.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MMAlertDialog {
    public static AlertDialog showDialog(Context context, String title, String content, String cancelText,
                                         String sureText, boolean touchOutside,
                                         DialogInterface.OnClickListener cancelListener,
                                         DialogInterface.OnClickListener sureListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(cancelText, cancelListener)
                .setPositiveButton(sureText, sureListener)
                .create();
        dialog.setCanceledOnTouchOutside(touchOutside);
        dialog.show();
        return dialog;
    }
}
