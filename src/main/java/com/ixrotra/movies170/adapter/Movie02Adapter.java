/*
 * Binds MovieEntity items to rows in the same way as Movie01Adapter, except that the view with id
 * tv_type shows the synopsis instead of the type.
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
public class Movie02Adapter extends BaseRecylerAdapter<MovieEntity> {

    private Context context;

    public Movie02Adapter(Context context, List<MovieEntity> datas, int layoutId) {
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
        // Despite the view id, this row shows getSynopsis, so long text lands in the view that
        // Movie01Adapter uses for the short type.
        helper.setText(R.id.tv_type, data.getSynopsis());
    }
}
