/*
 * Lists movies in a three-column grid. initView creates the OSS URL presenter, asks it to load a
 * data URL, and wires an adapter over the movies list. queryJsonSuccess later parses the returned
 * JSON, trims each type string, and swaps a random subset into that list. Tapping a cell opens
 * MovieShowActivity for that entity.
 */
package com.ixrotra.movies170.movie;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.ixrotra.movies170.adapter.Movie02Adapter;
import com.ixrotra.movies170.databinding.ActivityMovieMoreBinding;
import com.ixrotra.movies170.entitys.MovieEntity;
import com.ixrotra.movies170.ui.mime.main.IOssUrlPresenter;
import com.ixrotra.movies170.ui.mime.main.OssUrlPresenter;
import com.ixrotra.movies170.ui.mime.main.OssUrlView;
import com.ixrotra.movies170.utils.VTBStringUtils;
import com.xpzhuiju.dkynp.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MoviesMoreActivity extends WrapperBaseActivity<ActivityMovieMoreBinding, IOssUrlPresenter> implements OssUrlView {
    /**
     * Created in initView; bindEvent dereferences it, so bindEvent needs initView to have run
     * first.
     */
    private Movie02Adapter movieAdapter;

    private List<MovieEntity> movies;

    private String type;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        movieAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MovieEntity>() {
            @Override
            public void onItemClick(View v, int position, MovieEntity data) {
                MovieShowActivity.start(mContext, data);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void initView() {
        createPresenter(new OssUrlPresenter(this));
        // The "type" extra sets the toolbar title and is also kept in the type field.
        initToolBar(type = getIntent().getStringExtra("type"));
        getImageViewLeft().setImageResource(R.mipmap.aa_wd_wtfk_fh);

        movies = new ArrayList<>();
        presenter.loadOssUrl("http://resource.movies.example/data/getOssUrlByDataId?dataId=SFGGXJWD974395137054748672");
        movieAdapter = new Movie02Adapter(mContext, movies, R.layout.item_movie_01);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(movieAdapter);
        showList();
        AdManager.getInstance().showInterstitialAd(this);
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
        setDataBindingLayout(R.layout.activity_movie_more);
    }

    @Override
    public void queryJsonSuccess(String tag, String data) {
        // An anonymous TypeToken keeps the List<MovieEntity> generic type, so Gson builds
        // MovieEntity objects rather than maps.
        Type listType = new TypeToken<List<MovieEntity>>() {
        }.getType();
        List<MovieEntity> allMovie = new Gson().fromJson(data, listType);
        // Gson returns null for null or empty JSON input. So on a null, empty or empty-array
        // response the grid keeps its current items.
        if (allMovie != null && !allMovie.isEmpty()) {

            for (MovieEntity movieEntity : allMovie) {
                // Keeps only the text before the production-region marker. For example, "Drama /
                // Romance 制片国家/地区: X" becomes "Drama / Romance"; types without the marker stay
                // untouched.
                if (movieEntity.getType() != null && movieEntity.getType().contains("制片国家/地区:")) {
                    String[] split = movieEntity.getType().split("制片国家/地区:");
                    movieEntity.setType(split[0].trim());
                }
            }
            // VTBStringUtils.getRandomData is asked for 30 entries from the parsed list. Its
            // result replaces the contents of movies before the adapter is refreshed from it.
            List<MovieEntity> randomData = VTBStringUtils.getRandomData(allMovie, 30);
            movies.clear();
            movies.addAll(randomData);
            movieAdapter.addAllAndClear(movies);
        }
    }

    public void showList() {
    }
}
