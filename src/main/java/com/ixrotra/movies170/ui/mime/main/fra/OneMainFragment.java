/*
 * Home tab that fills three sections from one movie list fetched through OssUrlPresenter: a
 * banner, a horizontal hot row and a three-column grid. initView starts the request and then
 * builds the adapters in the same call. The update methods use those adapters, so they depend on
 * the response callback running after initView has finished. queryJsonSuccess parses the JSON,
 * trims each movie's type text at the production-country label, and passes random subsets of 5, 10
 * and 18 items to the three update methods. The more buttons open MoviesMoreActivity with a
 * section label, and tapping an item opens MovieShowActivity.
 */
package com.ixrotra.movies170.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PagePosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.movies170.adapter.Movie01Adapter;
import com.ixrotra.movies170.adapter.Movie02Adapter;
import com.ixrotra.movies170.databinding.FraMain01Binding;
import com.ixrotra.movies170.entitys.MovieEntity;
import com.ixrotra.movies170.movie.MovieShowActivity;
import com.ixrotra.movies170.movie.MoviesMoreActivity;
import com.ixrotra.movies170.ui.mime.main.OssUrlPresenter;
import com.ixrotra.movies170.ui.mime.main.IOssUrlPresenter;
import com.ixrotra.movies170.ui.mime.main.OssUrlView;
import com.ixrotra.movies170.utils.VTBStringUtils;
import com.xpzhuiju.dkynp.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, IOssUrlPresenter> implements OssUrlView {
    //定义轮播图数据列表
    private List<MovieEntity> bannerList = new ArrayList<>();
    //热门影视列表
    private List<MovieEntity> filmList1 = new ArrayList<>();
    /**
     * Backing list for the three-column grid section.
     */
    private List<MovieEntity>filmList2 = new ArrayList<>();
    /**
     * Both adapters are created in initView and are null before it runs.
     */
    private Movie01Adapter movie01Adapter;
    private Movie02Adapter movie02Adapter;



    /**
     * The section's label text travels as the type extra, so MoviesMoreActivity receives the same
     * string that onClickCallback picked.
     */
    private void navigateToMoviesMoreActivity(String type) {
        Intent in = new Intent(mContext, MoviesMoreActivity.class);
        in.putExtra("type", type);
        mContext.startActivity(in);
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
    /**
     * A null or empty list leaves the current banner as it is. Otherwise the items are copied into
     * bannerList and a new BannerImageAdapter is built and set on every call.
     */
    private void updateBannerList(List<MovieEntity> movies) {
        if (movies == null || movies.isEmpty()) return;
        this.bannerList.clear();
        this.bannerList.addAll(movies);
        // This ties the banner to the fragment's lifecycle and adds a circle indicator; it runs
        // again on each update.
        binding.banner.addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(mContext));
        BannerImageAdapter<MovieEntity> mBannerAdapter = new BannerImageAdapter<MovieEntity>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, MovieEntity data, int position, int size) {
                // Each cover_img loads with 30px rounded corners, and the same error drawable is
                // used while loading and on failure.
                Glide.with(holder.itemView)
                        .load(data.getCover_img())
                        .placeholder(R.drawable.ic_base_error)
                        .error(R.drawable.ic_base_error)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        };
        binding.banner.setAdapter(mBannerAdapter);
    }
    /**
     * Like the banner, empty input keeps the old rows; otherwise filmList1 is replaced and then
     * passed to addAllAndClear.
     */
    private void updateFilm1List(List<MovieEntity> movies) {
        if (movies == null || movies.isEmpty()) return;
        this.filmList1.clear();
        this.filmList1.addAll(movies);
        movie01Adapter.addAllAndClear(this.filmList1);
    }
    /**
     * Same rules as updateFilm1List, applied to the grid section.
     */
    private void updateFilm2List(List<MovieEntity> movies) {
        if (movies == null || movies.isEmpty()) return;
        this.filmList2.clear();
        this.filmList2.addAll(movies);
        movie02Adapter.addAllAndClear(this.filmList2);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Both sections open the same detail screen for the tapped entity.
        movie01Adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MovieEntity>() {
            @Override
            public void onItemClick(View view, int position, MovieEntity entity) {
                MovieShowActivity.start(mContext,entity);
            }
        });
        movie02Adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MovieEntity>() {
            @Override
            public void onItemClick(View view, int position, MovieEntity entity) {
                MovieShowActivity.start(mContext,entity);
            }
        });
    }

    /**
     * Connects the view's hideLoading to the fragment's loading dialog.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        //创建Presenter:
        createPresenter(new OssUrlPresenter(this));
        // This string must match url1 in queryJsonSuccess exactly, because a response is used only
        // when the URL it carries back is equal to it.
        String url = "http://data-host.example/data/getOssUrlByDataId?dataId=SFGGXJWD974395137054748672";
        presenter.loadOssUrl(url);//将指定的KEY对应的OSS地址返回

        //热门影视
        LinearLayoutManager lnmanager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.rvRmjs.setLayoutManager(lnmanager);
        binding.rvRmjs.addItemDecoration(new ItemDecorationPading(10));
        movie01Adapter = new Movie01Adapter(mContext, filmList1, R.layout.item_movie_01);
        binding.rvRmjs.setAdapter(movie01Adapter);
        //大家都在看的影视
        GridLayoutManager glmanager = new GridLayoutManager(mContext, 3);
        binding.rvDjdzk.setLayoutManager(glmanager);
        binding.rvDjdzk.addItemDecoration(new ItemDecorationPading(10));
        // Both adapters start from the fragment's own lists and use the same item layout.
        movie02Adapter = new Movie02Adapter(mContext, filmList2, R.layout.item_movie_01);
        binding.rvDjdzk.setAdapter(movie02Adapter);

        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);

    }

    @Override
    public void onClickCallback(View view) {
        // An empty type means the clicked view has no more case, so nothing opens.
        String type = "";
        switch (view.getId()) {
            case R.id.iv_rmjs_more:
                type = "热门影视";
                break;
            case R.id.iv_djdzk_more:
                type = "大家都在看";
                break;
        }
        if (!type.isEmpty()) {
            navigateToMoviesMoreActivity(type);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports MAIN_ONE to CoreManager on every resume of this tab.
        CoreManager.getInstance().onPositionResume(getActivity(), PagePosition.MAIN_ONE);
    }

    @Override
    public void queryJsonSuccess(String url, String json) {
        String url1 = "http://data-host.example/data/getOssUrlByDataId?dataId=SFGGXJWD974395137054748672";
        // A response for any other URL is ignored.
        if (url1.equals(url)){
            Gson gson = new Gson();
            // The TypeToken keeps the generic List<MovieEntity> type for Gson.
            Type type = new TypeToken<List<MovieEntity>>(){}.getType();
            List<MovieEntity> lstData = gson.fromJson(json, type);
            // A null or empty parse result leaves all three sections as they were.
            if (lstData == null || lstData.isEmpty()) return;
            for (MovieEntity movie : lstData) {
                // Only the text before the production-country label is kept. For example, "Drama
                // 制片国家/地区:US" becomes "Drama".
                if (movie.getType() != null 
                        && movie.getType().contains("制片国家/地区:")) {
                    String[] split = movie.getType().split("制片国家/地区:");
                    movie.setType(split[0].trim());
                }
                
            }
            // The three lists are drawn separately from the same data, so one movie can appear in
            // more than one section.
            List<MovieEntity> bannerList = VTBStringUtils.getRandomData(lstData, 5);
            List<MovieEntity> filmList1 = VTBStringUtils.getRandomData(lstData, 10);
            List<MovieEntity> filmList2 = VTBStringUtils.getRandomData(lstData, 18);
            // 更新UI
            updateBannerList(bannerList);
            updateFilm1List(filmList1);
            updateFilm2List(filmList2);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }
}
