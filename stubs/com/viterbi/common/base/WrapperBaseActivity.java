package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * Stand-in for the maker's common library (stubs/): a page under a title bar. The back icon
 * finishes the page; the right icon, once shown, is routed to onClickCallback.
 */
public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {

    @Override
    protected VDB inflateBinding(int layoutId) {
        setContentView(R.layout.vtb_activity_wrapper);
        getImageViewLeft().setOnClickListener(v -> finish());
        return DataBindingUtil.inflate(getLayoutInflater(), layoutId, (ViewGroup) findViewById(R.id.fl_content), true);
    }

    public void initToolBar(String title) {
        getTopicTitle().setText(title);
    }

    public View getToolBar() {
        return findViewById(R.id.tool_bar);
    }

    public void setToolBarBg(Drawable drawable) {
        getToolBar().setBackground(drawable);
    }

    public TextView getTopicTitle() {
        return findViewById(R.id.tv_title);
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_back);
    }

    public ImageView getRightImageRight() {
        return findViewById(R.id.iv_title_right);
    }

    public void showRightImage() {
        getRightImageRight().setVisibility(View.VISIBLE);
    }

    public void setRightImageOnClickListener() {
        getRightImageRight().setOnClickListener(this::onClickCallback);
    }
}
