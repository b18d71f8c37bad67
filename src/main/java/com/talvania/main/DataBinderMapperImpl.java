/*
 * Resolves, for this module's layouts, which binding class should wrap an inflated view, and
 * translates between view tags, layout resource ids and bindable property names. A layout resource
 * id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a private constant. getDataBinder then
 * switches on that constant and checks the root view's tag against an expected string before it
 * builds the matching binding with the given component. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString maps numeric
 * property ids to names through InnerBrLookup. All tables are static, are filled once in static
 * initialisers and are only read afterwards, while collectDependencies supplies three further
 * mappers next to this one.
 */
package com.talvania.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvania.main.databinding.ActivityFormResultLayoutBindingImpl;
import com.talvania.main.databinding.ActivityOfferResultLayoutBindingImpl;
import com.talvania.main.databinding.ActivityPlanFormLayoutBindingImpl;
import com.talvania.main.databinding.ActivityPublicPraiseFormLayoutBindingImpl;
import com.talvania.main.databinding.ActivityVerityFormLayoutBindingImpl;
import com.talvania.main.databinding.DialogScreenshotLayoutBindingImpl;
import com.talvania.main.databinding.ItemHomeKonwBindingImpl;
import com.talvania.main.databinding.MainActivityHomeKnowBindingImpl;
import com.talvania.main.databinding.MainActivityIndexBindingImpl;
import com.talvania.main.databinding.MainFragmentHomeBindingImpl;
import com.talvania.main.databinding.MainFragmentMineBindingImpl;
import com.talvania.main.databinding.MainFragmentSearchBindingImpl;
import com.talvania.main.databinding.MainFragmentSearchHomeBindingImpl;
import com.talvania.main.databinding.MainFragmentSearchResultBindingImpl;
import com.talvania.main.databinding.ProjectActivityBaikePkClassifyBindingImpl;
import com.talvania.main.databinding.ProjectActivityChoosePkBindingImpl;
import com.talvania.main.databinding.ProjectItemChooseBindingImpl;
import com.talvania.main.databinding.ProjectItemClassifyPkBaseInfoBindingImpl;
import com.talvania.main.databinding.ProjectItemClassifyPkOperatingFileBindingImpl;
import com.talvania.main.databinding.ProjectItemClassifyPkServerBindingImpl;
import com.talvania.main.databinding.ProjectItemClassifyPkTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides each lookup of the androidx DataBinderMapper for the layouts listed in
 * INTERNAL_LAYOUT_ID_LOOKUP.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private keys for the switch in getDataBinder. Each is positive, which matters because
   * SparseIntArray.get yields 0 for a missing key, so 0 can never serve as a key. The values need
   * not be contiguous, only distinct, and a duplicate would already fail to compile as a repeated
   * case label.
   */
  private static final int LAYOUT_ACTIVITYFORMRESULTLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYOFFERRESULTLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYPLANFORMLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYPUBLICPRAISEFORMLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYVERITYFORMLAYOUT = 6;

  private static final int LAYOUT_DIALOGSCREENSHOTLAYOUT = 10;

  private static final int LAYOUT_ITEMHOMEKONW = 14;

  private static final int LAYOUT_MAINACTIVITYHOMEKNOW = 17;

  private static final int LAYOUT_MAINACTIVITYINDEX = 18;

  private static final int LAYOUT_MAINFRAGMENTHOME = 21;

  private static final int LAYOUT_MAINFRAGMENTMINE = 22;

  private static final int LAYOUT_MAINFRAGMENTSEARCH = 24;

  private static final int LAYOUT_MAINFRAGMENTSEARCHHOME = 26;

  private static final int LAYOUT_MAINFRAGMENTSEARCHRESULT = 28;

  private static final int LAYOUT_PROJECTACTIVITYBAIKEPKCLASSIFY = 29;

  private static final int LAYOUT_PROJECTACTIVITYCHOOSEPK = 30;

  private static final int LAYOUT_PROJECTITEMCHOOSE = 31;

  private static final int LAYOUT_PROJECTITEMCLASSIFYPKBASEINFO = 32;

  private static final int LAYOUT_PROJECTITEMCLASSIFYPKOPERATINGFILE = 33;

  private static final int LAYOUT_PROJECTITEMCLASSIFYPKSERVER = 34;

  private static final int LAYOUT_PROJECTITEMCLASSIFYPKTITLE = 35;

  /**
   * Maps an R.layout id to one of the LAYOUT_ constants above, and a layout absent from it reads
   * back as 0. The 35 is only an initial capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each layout added here also needs a case in getDataBinder. Without one it passes the tag
    // check, falls out of the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_result_layout, LAYOUT_ACTIVITYFORMRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_result_layout, LAYOUT_ACTIVITYOFFERRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_form_layout, LAYOUT_ACTIVITYPLANFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_praise_form_layout, LAYOUT_ACTIVITYPUBLICPRAISEFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verity_form_layout, LAYOUT_ACTIVITYVERITYFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screenshot_layout, LAYOUT_DIALOGSCREENSHOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_konw, LAYOUT_ITEMHOMEKONW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_home_know, LAYOUT_MAINACTIVITYHOMEKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_index, LAYOUT_MAINACTIVITYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_home, LAYOUT_MAINFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_mine, LAYOUT_MAINFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_search, LAYOUT_MAINFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_search_home, LAYOUT_MAINFRAGMENTSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_search_result, LAYOUT_MAINFRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_activity_baike_pk_classify, LAYOUT_PROJECTACTIVITYBAIKEPKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_activity_choose_pk, LAYOUT_PROJECTACTIVITYCHOOSEPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_item_choose, LAYOUT_PROJECTITEMCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_item_classify_pk_base_info, LAYOUT_PROJECTITEMCLASSIFYPKBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_item_classify_pk_operating_file, LAYOUT_PROJECTITEMCLASSIFYPKOPERATINGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_item_classify_pk_server, LAYOUT_PROJECTITEMCLASSIFYPKSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_item_classify_pk_title, LAYOUT_PROJECTITEMCLASSIFYPKTITLE);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.main_fragment_home reads back
   * 21, the view's tag must be non-null and equal "layout/main_fragment_home_0", and then
   * MainFragmentHomeBindingImpl is built. The same layout with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in this mapper's table, so the view's tag is never read and the
    // method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required before any case is checked. A missing tag fails with a plain
      // RuntimeException rather than the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORMRESULTLAYOUT: {
          // equals is called on the literal, so a tag that is not a String fails the comparison
          // instead of throwing ClassCastException, and the code then reaches the throw below.
          if ("layout/activity_form_result_layout_0".equals(tag)) {
            return new ActivityFormResultLayoutBindingImpl(component, view);
          }
          // The message appends the tag through string concatenation, so it shows the tag's
          // toString whatever its type.
          throw new IllegalArgumentException("The tag for activity_form_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERRESULTLAYOUT: {
          if ("layout/activity_offer_result_layout_0".equals(tag)) {
            return new ActivityOfferResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANFORMLAYOUT: {
          if ("layout/activity_plan_form_layout_0".equals(tag)) {
            return new ActivityPlanFormLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_form_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICPRAISEFORMLAYOUT: {
          if ("layout/activity_public_praise_form_layout_0".equals(tag)) {
            return new ActivityPublicPraiseFormLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_praise_form_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERITYFORMLAYOUT: {
          if ("layout/activity_verity_form_layout_0".equals(tag)) {
            return new ActivityVerityFormLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verity_form_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREENSHOTLAYOUT: {
          if ("layout/dialog_screenshot_layout_0".equals(tag)) {
            return new DialogScreenshotLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screenshot_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEKONW: {
          if ("layout/item_home_konw_0".equals(tag)) {
            return new ItemHomeKonwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_konw is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYHOMEKNOW: {
          if ("layout/main_activity_home_know_0".equals(tag)) {
            return new MainActivityHomeKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_home_know is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYINDEX: {
          if ("layout/main_activity_index_0".equals(tag)) {
            return new MainActivityIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_index is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTHOME: {
          if ("layout/main_fragment_home_0".equals(tag)) {
            return new MainFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMINE: {
          if ("layout/main_fragment_mine_0".equals(tag)) {
            return new MainFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSEARCH: {
          if ("layout/main_fragment_search_0".equals(tag)) {
            return new MainFragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSEARCHHOME: {
          if ("layout/main_fragment_search_home_0".equals(tag)) {
            return new MainFragmentSearchHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_search_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSEARCHRESULT: {
          if ("layout/main_fragment_search_result_0".equals(tag)) {
            return new MainFragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTACTIVITYBAIKEPKCLASSIFY: {
          if ("layout/project_activity_baike_pk_classify_0".equals(tag)) {
            return new ProjectActivityBaikePkClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_activity_baike_pk_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTACTIVITYCHOOSEPK: {
          if ("layout/project_activity_choose_pk_0".equals(tag)) {
            return new ProjectActivityChoosePkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_activity_choose_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTITEMCHOOSE: {
          if ("layout/project_item_choose_0".equals(tag)) {
            return new ProjectItemChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_item_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTITEMCLASSIFYPKBASEINFO: {
          if ("layout/project_item_classify_pk_base_info_0".equals(tag)) {
            return new ProjectItemClassifyPkBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_item_classify_pk_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTITEMCLASSIFYPKOPERATINGFILE: {
          if ("layout/project_item_classify_pk_operating_file_0".equals(tag)) {
            return new ProjectItemClassifyPkOperatingFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_item_classify_pk_operating_file is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTITEMCLASSIFYPKSERVER: {
          if ("layout/project_item_classify_pk_server_0".equals(tag)) {
            return new ProjectItemClassifyPkServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_item_classify_pk_server is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTITEMCLASSIFYPKTITLE: {
          if ("layout/project_item_classify_pk_title_0".equals(tag)) {
            return new ProjectItemClassifyPkTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_item_classify_pk_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table, since every value in the table has a case above
    // that either returns or throws.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. No layout is handled here that way, so
   * every input that does not throw yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the rest of the array is never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id. Example: "layout/main_fragment_mine_0"
   * gives R.layout.main_fragment_mine, while a null tag or a string with no entry, such as the
   * same name ending in _1, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled first so a null tag maps to 0 like any unknown tag, without reaching the nested
    // class and triggering its initialisation.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the map, which becomes 0 here instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric bindable property id to its name. Id 0 gives "_all" and 6 gives "user", while
   * ids outside 0 to 6 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list holding fresh mapper instances on each call, so callers never share one
    // list. The 12 is only an initial capacity, and the list holds three entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The order is the base adapters library first, then the common and commonui packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talvania.common.DataBinderMapperImpl());
    result.add(new com.talvania.commonui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in its own class means it is filled only when convertBrIdToString first
   * touches sKeys, because Java initialises a nested class on first use of its static field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Ids run consecutively from 0, and id 0 is bound to "_all" rather than to a single
      // property.
      sKeys.put(0, "_all");
      sKeys.put(1, "areaEntry");
      sKeys.put(2, "headUri");
      sKeys.put(3, "name");
      sKeys.put(4, "showHistory");
      sKeys.put(5, "tabVm");
      sKeys.put(6, "user");
    }
  }

  /**
   * Deferred initialisation works the same way as in InnerBrLookup and is triggered by the first
   * getLayoutId call with a non-null tag. A HashMap built with 35 rounds its capacity up to 64,
   * and with the default 0.75 load factor it holds up to 48 entries before resizing, so the 21
   * entries below never cause a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key must match, character for character, the literal that getDataBinder compares
      // against for the same layout. If they drift apart, getLayoutId would report a layout whose
      // binding then rejects the very tag that was looked up.
      sKeys.put("layout/activity_form_result_layout_0", R.layout.activity_form_result_layout);
      sKeys.put("layout/activity_offer_result_layout_0", R.layout.activity_offer_result_layout);
      sKeys.put("layout/activity_plan_form_layout_0", R.layout.activity_plan_form_layout);
      sKeys.put("layout/activity_public_praise_form_layout_0", R.layout.activity_public_praise_form_layout);
      sKeys.put("layout/activity_verity_form_layout_0", R.layout.activity_verity_form_layout);
      sKeys.put("layout/dialog_screenshot_layout_0", R.layout.dialog_screenshot_layout);
      sKeys.put("layout/item_home_konw_0", R.layout.item_home_konw);
      sKeys.put("layout/main_activity_home_know_0", R.layout.main_activity_home_know);
      sKeys.put("layout/main_activity_index_0", R.layout.main_activity_index);
      sKeys.put("layout/main_fragment_home_0", R.layout.main_fragment_home);
      sKeys.put("layout/main_fragment_mine_0", R.layout.main_fragment_mine);
      sKeys.put("layout/main_fragment_search_0", R.layout.main_fragment_search);
      sKeys.put("layout/main_fragment_search_home_0", R.layout.main_fragment_search_home);
      sKeys.put("layout/main_fragment_search_result_0", R.layout.main_fragment_search_result);
      sKeys.put("layout/project_activity_baike_pk_classify_0", R.layout.project_activity_baike_pk_classify);
      sKeys.put("layout/project_activity_choose_pk_0", R.layout.project_activity_choose_pk);
      sKeys.put("layout/project_item_choose_0", R.layout.project_item_choose);
      sKeys.put("layout/project_item_classify_pk_base_info_0", R.layout.project_item_classify_pk_base_info);
      sKeys.put("layout/project_item_classify_pk_operating_file_0", R.layout.project_item_classify_pk_operating_file);
      sKeys.put("layout/project_item_classify_pk_server_0", R.layout.project_item_classify_pk_server);
      sKeys.put("layout/project_item_classify_pk_title_0", R.layout.project_item_classify_pk_title);
    }
  }
}
