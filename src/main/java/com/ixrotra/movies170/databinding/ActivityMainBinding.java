/*
 * Binding for the main layout; the constructor finds its four radio buttons and its ViewPager2
 * once, by id.
 */
package com.ixrotra.movies170.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.xpzhuiju.dkynp.R;

/**
 * Written by hand in place of the data binding generator's output: layout activity_main.
 */
public abstract class ActivityMainBinding extends GeneratedBinding {
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;
    public final ViewPager2 mainPage;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        // No click ids are passed, so setOnClickListener on this binding has no effect on any of
        // these views.
        super(component, root);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbThree = root.findViewById(R.id.rb_three);
        rbMy = root.findViewById(R.id.rb_my);
        mainPage = root.findViewById(R.id.main_page);
    }
}
