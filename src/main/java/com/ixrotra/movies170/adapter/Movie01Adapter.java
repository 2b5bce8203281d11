/*
 * Binds MovieEntity items to rows that show a cover image, a title and the type. The context
 * passed to the constructor is used for every Glide load.
 */
package com.ixrotra.movies170.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.movies170.entitys.MovieEntity;
import com.xpzhuiju.dkynp.R;

import java.util.List;

/**
 *  电影适配器
 */
public class Movie01Adapter extends BaseRecylerAdapter<MovieEntity> {

    private Context context;

    public Movie01Adapter(Context context, List<MovieEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        MovieEntity data = mDatas.get(position);
        ImageView iv_image = helper.getImageView(R.id.iv_image);
        // The same drawable is shown while the cover loads and stays if the load fails.
        Glide.with(context).load(data.getCover_img()).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(iv_image);
        helper.setText(R.id.tv_title, data.getTitle());
        // tv_type receives getType here, which is the only difference from Movie02Adapter.
        helper.setText(R.id.tv_type, data.getType());
    }
}
