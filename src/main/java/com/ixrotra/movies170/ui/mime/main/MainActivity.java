/*
 * Main screen that hosts four tab fragments in a ViewPager2 and keeps a row of radio buttons in
 * step with the current page in both directions. Checking a button moves the pager to that
 * button's page. Selecting a page checks the matching button, with its listener taken off for that
 * moment so the check does not move the pager again. The fragment list and the button list share
 * one index order, so page position i always belongs to radiobuttons.get(i).
 */
package com.ixrotra.movies170.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.movies170.databinding.ActivityMainBinding;
import com.ixrotra.movies170.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.movies170.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.movies170.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.movies170.ui.mime.main.fra.TwoMainFragment;
import com.xpzhuiju.dkynp.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Filled in the same order as mFragmentList, so a new tab means adding to both lists and to
     * the id switch in onCheckedChangeListener.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter =
                new MainPager2Adapter(MainActivity.this, mFragmentList);
        // With four pages, a limit of 3 keeps every other page within range of the current one, so
        // all four fragments stay alive instead of being rebuilt on each tab switch.
        binding.mainPage.setOffscreenPageLimit(3);//设置预加载数
        binding.mainPage.setAdapter(mainPager2Adapter);
        binding.mainPage.setUserInputEnabled(false);//禁用滑动切换
        // The position comes from the adapter over the four fragments, so it is 0 to 3 and indexes
        // radiobuttons directly.
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                RadioButton radioButton = radiobuttons.get(position);
                // 临时移除 RadioButton 的选中监听,避免再次触发页面切换
                radioButton.setOnCheckedChangeListener(null);
                // 手动选中新页面对应的RadioButton
                radioButton.setChecked(true);
                // 重新设置 RadioButton 的选中监听
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        // The listener field is set when the activity is constructed, before initView runs, so it
        // is not null here even though it is declared further down.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        CoreManager.getInstance().init(this);
    }

    /**
     * Left empty because tab changes come through onCheckedChangeListener, not click callbacks.
     */
    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void networkstateChange(boolean networkstate) {

    }
    /**
     * Only the newly checked button moves the pager, because unchecked events are ignored. For
     * example, tapping rb_three calls setCurrentItem(2). That fires onPageSelected(2), which
     * checks rb_three again with its listener removed, so the loop stops there.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }
}
