/*
 * Binds the fra_main_my layout, keeping a CompoundButton and the ll_yinsi_setting row in final
 * fields found under the root.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;
import android.widget.CompoundButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout fra_main_my.
 */
public abstract class FraMainMyBinding extends GeneratedBinding {
    public final CompoundButton stGxh;
    public final View llYinsiSetting;

    protected FraMainMyBinding(DataBindingComponent component, View root) {
        // Five row ids go to the base constructor; ll_yinsi_setting is among them and is also kept
        // as a field below.
        super(component, root, R.id.ll_yinsi_setting, R.id.ll_mine_about_us, R.id.ll_mine_message, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan);
        stGxh = root.findViewById(R.id.st_gxh);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    }
}
