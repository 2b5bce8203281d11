/*
 * Settings tab. A personalization switch reads and writes its state through CoreManager, and a set
 * of rows opens the about, feedback, privacy-policy and user-agreement screens or a permission
 * page. Taps on the rows reach onClickCallback through the binding's click listener and are sorted
 * by view id. Each onResume reports MAIN_MY to CoreManager whenever the tab becomes visible again.
 */
package com.ixrotra.movies170.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PagePosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.ixrotra.movies170.common.App;
import com.ixrotra.movies170.databinding.FraMainMyBinding;
import com.xpzhuiju.dkynp.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter>{

    @Override
    public void bindEvent() {
        // Every clickable row in the layout is routed to onClickCallback, which tells them apart
        // by id.
        binding.setOnClickListener(this::onClickCallback);
    }

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // The switch is set from the stored state before its listener is attached, so this first
        // setChecked does not write the same value back.
        boolean gxh = CoreManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(gxh);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });

        // With this row hidden, the tab shows no entry point to the permission page.
        binding.llYinsiSetting.setVisibility(View.GONE);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_yinsi_setting:
                new JumpPermissionManagement(getActivity()).jumpPermissionPage();
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // The privacy screen gets the type as the enum constant's name, plus the channel
                // name and the privacy URL from App.
                Intent intent0 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent0.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent0.putExtra("replayCompanyName", "示例企业");
                intent0.putExtra("replayAppName", "虾皮追剧播放器");
                intent0.putExtra("channelType", App.CHANNEL_NAME);
                intent0.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent0);
                break;
            case R.id.ll_mine_tiaokuan:
                // Same extras as the privacy case, except the type is agreement, the URL goes
                // under app_terms, and no channel type is sent.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "虾皮追剧播放器");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, not only on first display, so returning to this tab counts
        // again.
        CoreManager.getInstance().onPositionResume(getActivity(), PagePosition.MAIN_MY);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
