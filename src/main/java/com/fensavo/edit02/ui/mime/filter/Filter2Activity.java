/*
 * Filter editor. A radio group built from R.array.vbv_filter_names picks an index into FILTERS,
 * and getCmdFormat applies that filter with -vf.
 */
package com.fensavo.edit02.ui.mime.filter;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fensavo.edit02.R;
import com.fensavo.edit02.ui.mime.VideoEdit2Activity;

/**
 * @描述:视频滤镜
 */
public class Filter2Activity extends VideoEdit2Activity {
    /** FFmpeg filters, in the order of R.array.vbv_filter_names. */
    private static final String[] FILTERS = {"hue=s=0",
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", "negate"};
    /**
     * Index into FILTERS, set through the radio group's listener.
     */
    private int filter = 0;

    public static void startActivity(Context mContext, String filePath, String mKey) {
        startActivity(mContext, Filter2Activity.class, filePath, mKey);
    }

    @Override
    protected int getTitleRes() {
        return R.string.vbv_title_filter;
    }

    @Override
    protected void initTools() {
        RadioGroup group = new RadioGroup(mContext);
        group.setOrientation(RadioGroup.HORIZONTAL);
        String[] names = getResources().getStringArray(R.array.vbv_filter_names);
        for (int i = 0; i < names.length; i++) {
            RadioButton button = new RadioButton(mContext);
            // Ids start at 1 so that each button has a positive id; the listener subtracts 1 to
            // get back the array index.
            button.setId(i + 1);
            button.setText(names[i]);
            group.addView(button);
        }
        group.setOnCheckedChangeListener((g, checkedId) -> filter = checkedId - 1);
        // Checking the first button fires the listener, so filter starts at 0.
        group.check(1);
        binding.tools.addView(group);
    }

    @Override
    protected String getCmdFormat() {
        // FILTERS needs at least as many entries as the names array, or this index would run past
        // its end.
        return "ffmpeg -y -i %s -vf " + FILTERS[filter] + " -preset ultrafast %s";
    }
}
