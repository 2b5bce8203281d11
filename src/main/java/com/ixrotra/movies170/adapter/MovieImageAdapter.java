/*
 * Shows a list of strings as images: each string goes straight to Glide, which draws it into the
 * row's rounded image, with one drawable shown while loading and on failure.
 */
package com.ixrotra.movies170.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.xpzhuiju.dkynp.R;

import java.util.List;

public class MovieImageAdapter extends BaseRecylerAdapter<String> {

    /**
     * Kept for Glide.with in convert, so that loads follow this context's lifecycle.
     */
    private Context context;

    public MovieImageAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        // The view with id img in the item layout must be a RoundedImageView, or this assignment
        // throws.
        RoundedImageView iv_img = helper.itemView.findViewById(R.id.img);
        // Each string is used as the Glide source, for example a URL or a file path. A string that
        // cannot be loaded leaves the error drawable in place.
        Glide.with(context).load(mDatas.get(position)).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(iv_img);
    }

}
