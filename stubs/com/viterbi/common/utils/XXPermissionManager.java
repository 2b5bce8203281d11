package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

/**
 * Stand-in for the maker's common library (stubs/): asks for permissions, first through a
 * confirm prompt, and answers from the real grant state.
 */
public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean isConfirmPopup, boolean isShowDeniedPrompt,
                                                               String title, String content, boolean isForce, String deniedPrompt,
                                                               PermissionListener listener, String... permissions) {
        FragmentActivity activity = fragment.requireActivity();
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            listener.requestResult(true);
            return;
        }
        Runnable request = () -> activity.getActivityResultRegistry().register("XXPermissionManager",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    boolean granted = !result.isEmpty() && !result.containsValue(false);
                    if (!granted && isShowDeniedPrompt) {
                        ToastUtils.showLong(deniedPrompt);
                    }
                    listener.requestResult(granted);
                }).launch(permissions);
        if (!isConfirmPopup) {
            request.run();
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(activity, title, content, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request.run();
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }
}
