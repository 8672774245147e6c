package com.syrovik.samapp.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps no layouts of its own; bindings come from the base adapters mapper returned by a().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so get returns 0 for every layout id and the tag checks below never throw.
   */
  private static final SparseIntArray TAG_REQUIRED_BY_LAYOUT_ID = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return LayoutIdNames.NAMES_BY_ID.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (TAG_REQUIRED_BY_LAYOUT_ID.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Always null, since this module registers no layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (TAG_REQUIRED_BY_LAYOUT_ID.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags map to layout id 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameIds.IDS_BY_NAME.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutNameIds {
    final static HashMap<String, Integer> IDS_BY_NAME = new HashMap<String, Integer>(0);
  }

  private static class LayoutIdNames {
    final static SparseArray<String> NAMES_BY_ID = new SparseArray<String>(1);
    static {
      // Id 0 maps to "_all"; any other id gives null.
      NAMES_BY_ID.put(0, "_all");
    }
  }
}
