/*
 * Shows one movie's detail screen from a MovieEntity passed as an intent extra. The static start
 * method packs the entity under EXTRA_DATA, and initView reads it back. If the entity is present,
 * initView fills the header fields, then the image list, then the analysis text, and finally shows
 * a banner ad. Analysis entries are split by type code: "1" entries feed the image list and "0"
 * entries are joined into the content text. The toolbar back icon is the only handled click, and
 * it closes the screen.
 */
package com.ixrotra.movies170.movie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.movies170.adapter.MovieImageAdapter;
import com.ixrotra.movies170.databinding.ActivityMovieShowBinding;
import com.ixrotra.movies170.entitys.MovieEntity;
import com.xpzhuiju.dkynp.R;

import java.util.ArrayList;
import java.util.List;

public class MovieShowActivity extends WrapperBaseActivity<ActivityMovieShowBinding, BasePresenter> {
    /**
     * Intent key shared by start and initView; both must use the same key for the entity to
     * round-trip.
     */
    private static final String EXTRA_DATA = "data";
    private static final String TYPE_ANALYSIS_TEXT = "0"; // 文本分析
    private static final String TYPE_ANALYSIS_IMAGE = "1"; // 图片分析

    private MovieEntity data;
    /**
     * Filled by setMovieImages and handed to the adapter as its backing list.
     */
    private List<String> imgList = new ArrayList<>();
    private StringBuilder textBuilder = new StringBuilder();

    private void setMovieAnalysisText() {
        // 设置电影分析文本
        for (MovieEntity.MovieAnalysis analysis : data.getMovieAnalysis()) {
            // Entries with a null or empty ct are skipped. For example, three text entries where
            // one is empty yield two lines, each ending in a newline.
            if (TYPE_ANALYSIS_TEXT.equals(analysis.getType()) && !TextUtils.isEmpty(analysis.getCt())) {
                textBuilder.append(analysis.getCt()).append("\n");
            }
        }
        // This runs after setMovieDetails, so it replaces the synopsis set there when text entries exist.
        if (textBuilder.length() > 0) {
            binding.tvShowContent.setText(textBuilder.toString());
        }
    }

    private void setMovieDetails() {
        // 设置电影详细信息
        getImageViewLeft().setImageResource(R.mipmap.aa_wd_wtfk_fh);
        Glide.with(mContext)
                .load(data.getCover_img())
                .into(binding.roundedImageView);

        binding.tvShowType.setText(data.getType());
        binding.tvShowName.setText(data.getTitle());
        binding.tvShowDaoyan.setText(data.getDirector());
        binding.tvShowBianju.setText(data.getScriptwriter());
        binding.tvShowZhuyan.setText(data.getProtagonist());
        binding.tvShowContent.setText(data.getSynopsis());
    }

    private void setMovieImages() {
        // 添加图片到列表
        for (MovieEntity.MovieAnalysis analysis : data.getMovieAnalysis()) {
            // Same filtering as the text pass but for type "1"; each ct is added as is, one list
            // row per entry.
            if (TYPE_ANALYSIS_IMAGE.equals(analysis.getType()) && !TextUtils.isEmpty(analysis.getCt())) {
                imgList.add(analysis.getCt());
            }
        }

        binding.recyclerShow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        MovieImageAdapter adapter = new MovieImageAdapter(mContext, imgList, R.layout.rec_movie_img);
        binding.recyclerShow.setAdapter(adapter);
    }

    public static void start(Context mContext, MovieEntity data) {
        Intent intent = new Intent(mContext, MovieShowActivity.class);
        // The entity goes through putExtra as a Serializable, so MovieEntity must stay
        // serializable for the cast in initView to work.
        intent.putExtra(EXTRA_DATA, data);
        mContext.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // 获取数据
        data = (MovieEntity) getIntent().getSerializableExtra(EXTRA_DATA);
        // Without an entity nothing is bound and no banner ad is shown, so the screen keeps its
        // layout defaults.
        if (data == null) {
            return;
        }

        // 设置标题
        initToolBar(data.getTitle());
        getToolBar().setBackground(null);

        // 设置返回按钮
        getImageViewLeft().setImageResource(R.mipmap.aa_wd_wtfk_fh);

        // 设置电影详细信息
        setMovieDetails();

        // 设置电影分析图片
        setMovieImages();

        // 设置电影分析文本
        setMovieAnalysisText();

        AdManager.getInstance().showBannerAd(this, binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_movie_show);
    }
}
