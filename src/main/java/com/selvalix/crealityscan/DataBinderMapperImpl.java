/*
 * Data binding mapper that turns a layout resource id into the generated binding for that layout.
 * A static table maps each of ten layout resource ids to a local constant from 1 to 10.
 * getDataBinder switches on that constant and checks the root view's tag before building the
 * binding. getLayoutId runs the table in reverse through the tag strings, and convertBrIdToString
 * names binding variable ids. Layouts outside the table yield null or 0.
 */
package com.selvalix.crealityscan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvalix.crealityscan.databinding.ActivityMainPageBindingImpl;
import com.selvalix.crealityscan.databinding.ActivityProjectDisplayBindingImpl;
import com.selvalix.crealityscan.databinding.ActivityScanBindingImpl;
import com.selvalix.crealityscan.databinding.FragmentFrontFaceDetectBindingImpl;
import com.selvalix.crealityscan.databinding.FragmentMeshlizationBindingImpl;
import com.selvalix.crealityscan.databinding.FragmentPointCloudOptBindingImpl;
import com.selvalix.crealityscan.databinding.FragmentPreviewBindingImpl;
import com.selvalix.crealityscan.databinding.FragmentScanBindingImpl;
import com.selvalix.crealityscan.databinding.FragmentTexturizationBindingImpl;
import com.selvalix.crealityscan.databinding.MainPagerModelItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as a layout outside the table. They also index LAYOUT_TAGS after
   * subtracting one, so their order must match that array.
   */
  private static final int LAYOUT_ACTIVITYMAINPAGE = 1;

  private static final int LAYOUT_ACTIVITYPROJECTDISPLAY = 2;

  private static final int LAYOUT_ACTIVITYSCAN = 3;

  private static final int LAYOUT_FRAGMENTFRONTFACEDETECT = 4;

  private static final int LAYOUT_FRAGMENTMESHLIZATION = 5;

  private static final int LAYOUT_FRAGMENTPOINTCLOUDOPT = 6;

  private static final int LAYOUT_FRAGMENTPREVIEW = 7;

  private static final int LAYOUT_FRAGMENTSCAN = 8;

  private static final int LAYOUT_FRAGMENTTEXTURIZATION = 9;

  private static final int LAYOUT_MAINPAGERMODELITEM = 10;

  /**
   * Keyed by layout resource id and valued by local constant. It is filled once in the static
   * block below and read by both getDataBinder overloads and by getLayoutId.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_page, LAYOUT_ACTIVITYMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_display, LAYOUT_ACTIVITYPROJECTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_front_face_detect, LAYOUT_FRAGMENTFRONTFACEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meshlization, LAYOUT_FRAGMENTMESHLIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_cloud_opt, LAYOUT_FRAGMENTPOINTCLOUDOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_texturization, LAYOUT_FRAGMENTTEXTURIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_pager_model_item, LAYOUT_MAINPAGERMODELITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding library's base-adapters mapper is listed as this mapper's one dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag must name the layout; for example, fragment_scan needs
      // layout/fragment_scan_0. A missing tag throws RuntimeException, and a different tag throws
      // IllegalArgumentException naming the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string compared with equals, so a tag of another type,
      // such as a non-String object, also fails.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINPAGE: {
          if ("layout/activity_main_page_0".equals(tag)) {
            return new ActivityMainPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTDISPLAY: {
          if ("layout/activity_project_display_0".equals(tag)) {
            return new ActivityProjectDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRONTFACEDETECT: {
          if ("layout/fragment_front_face_detect_0".equals(tag)) {
            return new FragmentFrontFaceDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_front_face_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESHLIZATION: {
          if ("layout/fragment_meshlization_0".equals(tag)) {
            return new FragmentMeshlizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meshlization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTCLOUDOPT: {
          if ("layout/fragment_point_cloud_opt_0".equals(tag)) {
            return new FragmentPointCloudOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_cloud_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTURIZATION: {
          if ("layout/fragment_texturization_0".equals(tag)) {
            return new FragmentTexturizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_texturization is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPAGERMODELITEM: {
          if ("layout/main_pager_model_item_0".equals(tag)) {
            return new MainPagerModelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_pager_model_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId isn't in the table, since every constant in the table either
    // returns or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws. The switch below has no
      // cases, so a tagged known layout also ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  /**
   * Root tags by local layout constant minus one, in the order of the constants above.
   */
  private static final String[] LAYOUT_TAGS = {"layout/activity_main_page_0",
      "layout/activity_project_display_0", "layout/activity_scan_0",
      "layout/fragment_front_face_detect_0", "layout/fragment_meshlization_0",
      "layout/fragment_point_cloud_opt_0", "layout/fragment_preview_0", "layout/fragment_scan_0",
      "layout/fragment_texturization_0", "layout/main_pager_model_item_0"};

  /**
   * Binding variable ids: 1 is the list item's and the project display's project, 2 the scan
   * screens' view model.
   */
  private static final String[] BR_NAMES = {"_all", "projectBean", "vm"};

  @Override
  public int getLayoutId(String tag) {
    // Walks the table in storage order, mapping each constant back to its tag. For example, tag
    // layout/activity_scan_0 matches constant 3 through LAYOUT_TAGS[2] and returns
    // R.layout.activity_scan. A null or unmatched tag returns 0.
    for (int i = 0; i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
      if (LAYOUT_TAGS[INTERNAL_LAYOUT_ID_LOOKUP.valueAt(i) - 1].equals(tag)) {
        return INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 index the names array, and negative or larger ids give null; for example, 2 gives
    // vm and 3 gives null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
