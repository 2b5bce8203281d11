package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's common library (stubs/): shows the privacy policy or the user
 * agreement ("type") of the app and company it is handed, with the page at its address.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        setTitle(privacy ? "隐私政策" : "用户协议");
        TextView header = new TextView(this);
        header.setPadding(32, 32, 32, 32);
        header.setText(getIntent().getStringExtra("replayAppName") + (privacy ? "隐私政策" : "用户协议")
                + "\n" + getIntent().getStringExtra("replayCompanyName"));
        WebView page = new WebView(this);
        page.loadUrl(getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(header);
        root.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
