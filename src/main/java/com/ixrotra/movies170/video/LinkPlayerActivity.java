/*
 * Lets the user paste a video URL and play it. Confirming trims the text, rejects empty input, and
 * accepts only a link whose file extension maps to a MIME type containing "video". An accepted
 * link opens VideoShowActivity with the link and a fixed title. The activity also watches its own
 * link field and shows the confirm button only while the trimmed text is non-empty.
 */
package com.ixrotra.movies170.video;

import common.util.file.url.UrlFileUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.movies170.databinding.ActivityLinkPlayerBinding;
import com.xpzhuiju.dkynp.R;

public class LinkPlayerActivity extends WrapperBaseActivity<ActivityLinkPlayerBinding, BasePresenter> implements TextWatcher {

    @Override
    public void initView() {
        initToolBar("链接播放");
        getImageViewLeft().setImageResource(R.mipmap.aa_wd_wtfk_fh);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Registering the activity as the field's watcher is what drives afterTextChanged and so
        // the confirm button's visibility.
        binding.link.addTextChangedListener(this);

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back)
            finish();
        if (view.getId() == R.id.btn_confirm)
            onConfirm();
    }

    private void onConfirm() {
        String linkStr = binding.link.getText().toString().trim();
        if (StringUtils.isEmpty(linkStr)) {
            ToastUtils.showLong("请输入视频链接");
            return;
        }
        // The check rests only on the extension: an extension such as mp4 maps to video/mp4 and
        // passes, while a link whose extension is unknown to MimeTypeMap gives null and is
        // rejected with a toast.
        String fileExtension = UrlFileUtils.getFileExtension(linkStr);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String mimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtension);
        if (mimeType == null || !mimeType.contains("video")) {
            ToastUtils.showLong("视频链接为视频播放地址，分享地址无效");
            return;
        }
        // "videoUrl" and "name" must match the keys VideoShowActivity reads in initView.
        Intent intent = new Intent(mContext, VideoShowActivity.class);
        intent.putExtra("videoUrl", linkStr);
        intent.putExtra("name", "链接播放");
        startActivity(intent);
    }

    private void replaceLink(String link) {
        binding.link.setText(link);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_link_player);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming means a field holding only spaces still hides the confirm button.
        binding.btnConfirm.setVisibility(StringUtils.isEmpty(editable.toString().trim()) ? View.GONE : View.VISIBLE);
    }

}
