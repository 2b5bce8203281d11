/*
 * Runs the launch screen. onCreate sets the layout, creates the presenter and checks whether the
 * privacy terms were accepted. Before acceptance a consent dialog appears: accepting starts
 * third-party SDKs, records the consent and calls checkLaunch, while refusing exits. Once consent
 * exists, checkLaunch is called directly. toMain initialises ads and then shows a splash ad; when
 * the splash finishes it opens MainActivity and closes this screen. Meanwhile, touches on the
 * masker view are consumed or passed on as the ad manager decides.
 */
package com.ixrotra.movies170.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.movies170.common.App;
import com.ixrotra.movies170.databinding.ActivityLauncherBinding;
import com.ixrotra.movies170.ui.mime.main.MainActivity;
import com.xpzhuiju.dkynp.R;

/**
 * 开屏页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the ad manager can block taps on the views
                // beneath the masker.
                return AdManager.getInstance().shouldInterceptTouch();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        // Runs at creation, so the dialog or the launch check starts as soon as the layout and
        // presenter exist.
        permissionsCheck();
    }

    @Override
    public void toMain() {
        AdManager.getInstance().initAd(this, App.CHANNEL_NAME, new AdManager.InitListener() {
            @Override
            public void onInitFinished() {
                LauncherActivity.this.start();
            }
        
        });
    }

    private void permissionsCheck() {
        // Until onYes has saved consent, the dialog is shown instead of the launch check.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.checkLaunch();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining calls the application's exit instead of continuing the launch.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "虾皮追剧播放器");
                intent.putExtra("app_terms", App.TERMS_URL);
                LauncherActivity.this.startActivity(intent);
            }

            @Override
            public void onYes() {
                // SDKs start only after consent. The flag is then saved, so later launches skip
                // the dialog and go straight to checkLaunch.
                VTBApplication.getInstance().initThirdSdk();
                presenter.checkLaunch();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "虾皮追剧播放器");
                intent.putExtra("channelType", App.CHANNEL_NAME);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                LauncherActivity.this.startActivity(intent);
            }
        });
        // Showing a dialog on a finishing activity can fail with a window token error, so it is
        // skipped in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    private void start() {
        AdManager.getInstance().showSplashAd(this, binding.container, new AdManager.SplashListener() {
            @Override
            public void onSplashFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                LauncherActivity.this.startActivity(intent);
                // Finishing the launcher keeps it off the back stack, so pressing back from
                // MainActivity does not return to the splash.
                LauncherActivity.this.finish();
            }
        
        });
    }
}
