package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's common library (stubs/): the first-run consent, with links to the
 * user agreement and the privacy policy.
 */
public class PermissionsDialog extends AlertDialog {

    public interface Callback {
        void onNo();

        void onXieyi();

        void onYes();

        void onYinsi();
    }

    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        setTitle("用户协议与隐私政策");
        setMessage("请阅读并同意《用户协议》与《隐私政策》后使用本应用。");
        LinearLayout links = new LinearLayout(activity);
        links.addView(link(activity, "《用户协议》", callback::onXieyi));
        links.addView(link(activity, "《隐私政策》", callback::onYinsi));
        setView(links);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onYes());
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.onNo());
    }

    private static TextView link(Activity activity, String text, Runnable onClick) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setPadding(32, 16, 32, 16);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }
}
