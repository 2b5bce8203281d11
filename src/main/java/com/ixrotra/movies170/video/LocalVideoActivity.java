/*
 * Lists the device's videos in a three-column grid and opens the tapped one in VideoShowActivity.
 * initView loads the list through LocalVideoLoader, stores it in a LiveData and builds the
 * adapter. bindEvent then observes that LiveData; LiveData hands its current value to a newly
 * active observer, so the adapter is filled and the empty-state view set once the activity starts.
 * bindEvent dereferences videoAdapter, so it depends on initView having run first.
 */
package com.ixrotra.movies170.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.movies170.adapter.LocalVideoAdapter;
import com.ixrotra.movies170.databinding.ActivityLocalVideoBinding;
import com.ixrotra.movies170.entitys.VideoEntity;
import com.xpzhuiju.dkynp.R;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoActivity extends WrapperBaseActivity<ActivityLocalVideoBinding, BasePresenter> {

    /**
     * Seeded with an empty list so getValue is never null before loading finishes.
     */
    private MutableLiveData<List<VideoEntity>> dataList = new MutableLiveData<>(new ArrayList<>());
    LocalVideoAdapter videoAdapter;

    @Override
    public void initView() {
        initToolBar("本地播放");
        getImageViewLeft().setImageResource(R.mipmap.aa_wd_wtfk_fh);
        // The query runs on whichever thread calls initView, so the grid appears only after
        // MediaStore has been read and each path checked.
        List<VideoEntity> allVideos = LocalVideoLoader.getInstance(mContext).loadVideos();
        dataList.setValue(allVideos);
        binding.recyclerLocal.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerLocal.addItemDecoration(new ItemDecorationPading(16));
        videoAdapter = new LocalVideoAdapter(mContext, dataList.getValue(), R.layout.item_local_video);
        binding.recyclerLocal.setAdapter(videoAdapter);
    }

    private boolean isEdit;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        dataList.observe(this, new Observer<List<VideoEntity>>() {
            @Override
            public void onChanged(List<VideoEntity> list) {
                videoAdapter.addAllAndClear(list);
                // A null or empty list hides the grid and shows the nothing-found text instead.
                if (list != null && list.size() > 0) {
                    binding.recyclerLocal.setVisibility(View.VISIBLE);
                    binding.tvNothing.setVisibility(View.GONE);
                } else {
                    binding.recyclerLocal.setVisibility(View.GONE);
                    binding.tvNothing.setVisibility(View.VISIBLE);
                }
            }
        });
        videoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                Intent intent = new Intent(mContext, VideoShowActivity.class);
                // The position indexes the LiveData's current list, so the adapter must show items
                // in that same order. The two extras are the keys VideoShowActivity reads.
                intent.putExtra("videoUrl", dataList.getValue().get(position).getPath());
                intent.putExtra("name", dataList.getValue().get(position).getName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_video);
    }
}
