package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the maker's common library (stubs/): shows the privacy policy or the user
 * agreement ("type") of the app and company it is handed, with the text of the page at its
 * address, fetched off the main thread.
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
        TextView page = new TextView(this);
        page.setId(android.R.id.text1);
        page.setPadding(32, 0, 32, 32);
        String address = getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms");
        Observable.fromCallable(() -> {
            try (InputStream in = new URL(address).openStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s)<head>.*</head>", "");
            }
        }).onErrorReturnItem("页面加载失败，请检查网络后重试").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(html -> page.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(header);
        root.addView(page);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
    }
}
