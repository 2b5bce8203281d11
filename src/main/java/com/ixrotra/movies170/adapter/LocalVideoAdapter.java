/*
 * Binds a list of VideoEntity items to rows, loading each item's path through Glide into the row's
 * rounded image. The base adapter keeps the list in mDatas and creates the holders, while convert
 * fills in one row per position.
 */
package com.ixrotra.movies170.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.movies170.entitys.VideoEntity;
import com.xpzhuiju.dkynp.R;

import java.util.List;

public class LocalVideoAdapter extends BaseRecylerAdapter<VideoEntity> {

    /**
     * Kept for Glide.with, which ties each image load to this context's lifecycle.
     */
    private Context context;

    public LocalVideoAdapter(Context context, List<VideoEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        VideoEntity data = mDatas.get(position);
        // The view with id img_url in the item layout must be a RoundedImageView, or this
        // assignment throws ClassCastException.
        RoundedImageView iv_image = helper.itemView.findViewById(R.id.img_url);
        // Priority.HIGH moves these loads ahead of normal requests. DiskCacheStrategy.ALL caches
        // both the source and the decoded result, so a row that scrolls back into view can reuse
        // the cache.
        Glide.with(context).load(data.getPath()).priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_image);
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only delegates to the base class and adds no behaviour.
        return super.onCreateViewHolder(parent, viewType);
    }
}
