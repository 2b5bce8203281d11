/*
 * Maps this module's three layout resource ids to their binding classes for the merged mapper.
 * getDataBinder first turns the layout id into a local constant, then checks that the root view's
 * tag names that same layout in TAGS, and then builds the matching BindingImpl. getLayoutId reads
 * TAGS the other way, and convertBrIdToString names the two binding variable ids.
 */
package com.fensavo.edit02;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.edit02.databinding.VbvActivityVideoEdit2BindingImpl;
import com.fensavo.edit02.databinding.VbvActivityVideoRotate2BindingImpl;
import com.fensavo.edit02.databinding.VbvActivityVideoSpeed2BindingImpl;

import java.util.HashMap;

/**
 * Written by hand in place of the data binding generator's output: maps this module's layout
 * resource ids to their binding classes, in the style of the app's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VBVACTIVITYVIDEOEDIT2 = 1;

  private static final int LAYOUT_VBVACTIVITYVIDEOROTATE2 = 2;

  private static final int LAYOUT_VBVACTIVITYVIDEOSPEED2 = 3;

  /**
   * SparseIntArray.get yields 0 for an absent key, so the local constants start at 1 and 0 means
   * the layout belongs to another module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  /**
   * getDataBinder requires the root view's tag to be one of these keys and to map to the requested
   * layout id.
   */
  private static final HashMap<String, Integer> TAGS = new HashMap<String, Integer>(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_edit_2, LAYOUT_VBVACTIVITYVIDEOEDIT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_rotate_2, LAYOUT_VBVACTIVITYVIDEOROTATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_speed_2, LAYOUT_VBVACTIVITYVIDEOSPEED2);
    TAGS.put("layout/vbv_activity_video_edit_2_0", R.layout.vbv_activity_video_edit_2);
    TAGS.put("layout/vbv_activity_video_rotate_2_0", R.layout.vbv_activity_video_rotate_2);
    TAGS.put("layout/vbv_activity_video_speed_2_0", R.layout.vbv_activity_video_speed_2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, and the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: asking for vbv_activity_video_speed_2 with a root tagged
      // "layout/vbv_activity_video_edit_2_0" maps to the edit layout's id, so the comparison fails
      // and the call throws.
      if(!Integer.valueOf(layoutId).equals(TAGS.get(tag))) {
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VBVACTIVITYVIDEOEDIT2:
          return new VbvActivityVideoEdit2BindingImpl(component, view);
        case  LAYOUT_VBVACTIVITYVIDEOROTATE2:
          return new VbvActivityVideoRotate2BindingImpl(component, view);
        case  LAYOUT_VBVACTIVITYVIDEOSPEED2:
          return new VbvActivityVideoSpeed2BindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input, so none of these layouts gets a binding through the multi-root
    // variant.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = tag == null ? null : TAGS.get(tag);
    // A null or unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : localId == 1 ? "onClickListener" : null;
  }
}
