/*
 * Maps layout resource ids to the binding classes for this module's fourteen layouts.
 * getDataBinder turns a layout id into a local number from 1 to 14 through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on it, and builds the binding only if the root view's tag
 * matches that layout. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads BrIdLookup. collectDependencies returns the
 * mappers of six other modules alongside this one.
 */
package com.ixrotra.movies170;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.movies170.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.movies170.databinding.ActivityLinkPlayerBindingImpl;
import com.ixrotra.movies170.databinding.ActivityLocalVideoBindingImpl;
import com.ixrotra.movies170.databinding.ActivityMainBindingImpl;
import com.ixrotra.movies170.databinding.ActivityMovieMoreBindingImpl;
import com.ixrotra.movies170.databinding.ActivityMovieShowBindingImpl;
import com.ixrotra.movies170.databinding.ActivityVideoPlayerBindingImpl;
import com.ixrotra.movies170.databinding.ActivityVideoShowBindingImpl;
import com.ixrotra.movies170.databinding.FraMain01BindingImpl;
import com.ixrotra.movies170.databinding.FraMain02BindingImpl;
import com.ixrotra.movies170.databinding.FraMain03BindingImpl;
import com.ixrotra.movies170.databinding.FraMainMyBindingImpl;
import com.ixrotra.movies170.databinding.ItemLocalVideoBindingImpl;
import com.ixrotra.movies170.databinding.RecMovieImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * "not one of these layouts". Each constant has to stay positive and unique, and must match its
   * case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYLINKPLAYER = 2;

  private static final int LAYOUT_ACTIVITYLOCALVIDEO = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMOVIEMORE = 5;

  private static final int LAYOUT_ACTIVITYMOVIESHOW = 6;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 7;

  private static final int LAYOUT_ACTIVITYVIDEOSHOW = 8;

  private static final int LAYOUT_FRAMAIN01 = 9;

  private static final int LAYOUT_FRAMAIN02 = 10;

  private static final int LAYOUT_FRAMAIN03 = 11;

  private static final int LAYOUT_FRAMAINMY = 12;

  private static final int LAYOUT_ITEMLOCALVIDEO = 13;

  private static final int LAYOUT_RECMOVIEIMG = 14;

  /**
   * The capacity of 14 matches the fourteen entries put in the static block below. In the shown
   * code the table is filled once there and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are resource ids from the R class of package com.xpzhuiju.dkynp, not com.ixrotra.movies170.
    // Values are the local ids above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.activity_link_player, LAYOUT_ACTIVITYLINKPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.activity_local_video, LAYOUT_ACTIVITYLOCALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.activity_movie_more, LAYOUT_ACTIVITYMOVIEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.activity_movie_show, LAYOUT_ACTIVITYMOVIESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.item_local_video, LAYOUT_ITEMLOCALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xpzhuiju.dkynp.R.layout.rec_movie_img, LAYOUT_RECMOVIEIMG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added. Each call creates new mapper instances,
    // because nothing is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.mask.mediaprojectionlibrary.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.fensavo.edit02.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2, so an unknown id gives null
    // rather than an exception.
    return BrIdLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0, which skips the whole block and ends
    // at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only the tag ties the inflated root to a particular layout. A view without a tag cannot be
      // checked, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.activity_main gives local id 4, so the tag must equal
      // "layout/activity_main_0", and an ActivityMainBindingImpl is returned. A different tag,
      // such as one for fra_main_01, throws IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHER: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // match and reaches the IllegalArgumentException, not a ClassCastException.
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKPLAYER: {
          if("layout/activity_link_player_0".equals(tag)) {
            return new ActivityLinkPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALVIDEO: {
          if("layout/activity_local_video_0".equals(tag)) {
            return new ActivityLocalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEMORE: {
          if("layout/activity_movie_more_0".equals(tag)) {
            return new ActivityMovieMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESHOW: {
          if("layout/activity_movie_show_0".equals(tag)) {
            return new ActivityMovieShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSHOW: {
          if("layout/activity_video_show_0".equals(tag)) {
            return new ActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALVIDEO: {
          if("layout/item_local_video_0".equals(tag)) {
            return new ItemLocalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_video is invalid. Received: " + tag);
        }
        case  LAYOUT_RECMOVIEIMG: {
          if("layout/rec_movie_img_0".equals(tag)) {
            return new RecMovieImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_movie_img is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every known id either returns
    // or throws inside its own case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. Example: "layout/fra_main_my_0" returns
    // R.layout.fra_main_my, while "layout/fra_main_my_1" returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id whose first view has a tag ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the binding variable names by id. "OnClickListener" and "onClickListener" differ only in
   * case and are separate entries. As a nested class, its static block runs on first use, in
   * convertBrIdToString.
   */
  private static class BrIdLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(1, "OnClickListener");
      sKeys.put(0, "_all");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from root tag to resource id. Its keys must match the
   * literals checked in getDataBinder exactly, or getLayoutId would give ids whose tags
   * getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_launcher_0", com.xpzhuiju.dkynp.R.layout.activity_launcher);
      sKeys.put("layout/activity_link_player_0", com.xpzhuiju.dkynp.R.layout.activity_link_player);
      sKeys.put("layout/activity_local_video_0", com.xpzhuiju.dkynp.R.layout.activity_local_video);
      sKeys.put("layout/activity_main_0", com.xpzhuiju.dkynp.R.layout.activity_main);
      sKeys.put("layout/activity_movie_more_0", com.xpzhuiju.dkynp.R.layout.activity_movie_more);
      sKeys.put("layout/activity_movie_show_0", com.xpzhuiju.dkynp.R.layout.activity_movie_show);
      sKeys.put("layout/activity_video_player_0", com.xpzhuiju.dkynp.R.layout.activity_video_player);
      sKeys.put("layout/activity_video_show_0", com.xpzhuiju.dkynp.R.layout.activity_video_show);
      sKeys.put("layout/fra_main_01_0", com.xpzhuiju.dkynp.R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", com.xpzhuiju.dkynp.R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", com.xpzhuiju.dkynp.R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", com.xpzhuiju.dkynp.R.layout.fra_main_my);
      sKeys.put("layout/item_local_video_0", com.xpzhuiju.dkynp.R.layout.item_local_video);
      sKeys.put("layout/rec_movie_img_0", com.xpzhuiju.dkynp.R.layout.rec_movie_img);
    }
  }
}
