package com.ixrotra.movies170.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout activity_link_player.
 */
public abstract class ActivityLinkPlayerBinding extends GeneratedBinding {
    public final EditText link;
    public final View btnConfirm;

    protected ActivityLinkPlayerBinding(DataBindingComponent component, View root) {
        super(component, root, R.id.btn_confirm);
        link = root.findViewById(R.id.link);
        btnConfirm = root.findViewById(R.id.btn_confirm);
    }
}
