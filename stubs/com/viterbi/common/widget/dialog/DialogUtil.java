package com.viterbi.common.widget.dialog;

import android.content.Context;

/**
 * Stand-in for the maker's common library (stubs/): shows the common dialogs.
 */
public class DialogUtil {

    public static void showConfirmRreceiptDialog(Context context, String title, String content, ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, content, listener).show();
    }
}
