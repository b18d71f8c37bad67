/*
 * Turns a layout resource id and its inflated root view into a generated binding for the two
 * dialog item layouts registered here. It also answers reverse lookups from tag string to layout
 * id and from binding id to property name. A layout id passes through INTERNAL_LAYOUT_ID_LOOKUP to
 * a small local id; the switch checks the root tag against the expected string and only then
 * builds the binding. getLayoutId returns exactly the layout ids that table accepts.
 * collectDependencies adds the base adapters mapper and the common module's mapper.
 */
package com.talvania.commonui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvania.commonui.databinding.DialogItemCityViewBindingImpl;
import com.talvania.commonui.databinding.DialogItemHotCityViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids must be positive and distinct, since 0 is what the lookup returns for an
   * unregistered layout.
   */
  private static final int LAYOUT_DIALOGITEMCITYVIEW = 3;

  private static final int LAYOUT_DIALOGITEMHOTCITYVIEW = 4;

  /**
   * Capacity 9 is only a sizing hint; two entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvania.commonui.R.layout.dialog_item_city_view, LAYOUT_DIALOGITEMCITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvania.commonui.R.layout.dialog_item_hot_city_view, LAYOUT_DIALOGITEMHOTCITYVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

    // Unknown layout ids read as 0 and fall straight through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: the city layout id with tag "layout/dialog_item_city_view_0" gives local id 3 and
      // a DialogItemCityViewBindingImpl, while the hot-city tag on that same layout id throws
      // instead.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGITEMCITYVIEW: {
          if ("layout/dialog_item_city_view_0".equals(tag)) {
            return new DialogItemCityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_city_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMHOTCITYVIEW: {
          if ("layout/dialog_item_hot_city_view_0".equals(tag)) {
            return new DialogItemHotCityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_hot_city_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No case is registered for multi-root layouts, so after the tag check every call returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 6 are registered below; any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talvania.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Each index matches its BR constant, e.g. 5 gives "tabVm".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "areaEntry");
      sKeys.put(2, "headUri");
      sKeys.put(3, "name");
      sKeys.put(4, "showHistory");
      sKeys.put(5, "tabVm");
      sKeys.put(6, "user");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags checked in getDataBinder; each value is a layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP maps to a local id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_item_city_view_0", com.talvania.commonui.R.layout.dialog_item_city_view);
      sKeys.put("layout/dialog_item_hot_city_view_0", com.talvania.commonui.R.layout.dialog_item_hot_city_view);
    }
  }
}
