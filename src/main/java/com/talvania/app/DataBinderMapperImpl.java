/*
 * Maps this module's five data-binding layouts to their binding classes. LAYOUTS and TAGS are
 * parallel arrays: index i pairs a layout id with the tag its inflated root must carry. The switch
 * in getDataBinder uses the same i to choose the class. collectDependencies names two more module
 * mappers, so a merged mapper can look elsewhere for ids this one does not list.
 */
package com.talvania.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvania.app.databinding.ActivityAgreementPrivacyLayoutBindingImpl;
import com.talvania.app.databinding.ActivityChooseLikeLayoutBindingImpl;
import com.talvania.app.databinding.MainDialogAgreementBindingImpl;
import com.talvania.app.databinding.MainDialogTipsBindingImpl;
import com.talvania.app.databinding.MainLoginActivityBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Binds the app module's layouts by their root tag, and lists the other modules' mappers. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Order matters: entry i must line up with TAGS[i] and with case i of the switch below.
   */
  private static final int[] LAYOUTS = {
      R.layout.activity_agreement_privacy_layout, R.layout.activity_choose_like_layout,
      R.layout.main_dialog_agreement, R.layout.main_dialog_tips, R.layout.main_login_activity};
  private static final String[] TAGS = {
      "layout/activity_agreement_privacy_layout_0", "layout/activity_choose_like_layout_0",
      "layout/main_dialog_agreement_0", "layout/main_dialog_tips_0", "layout/main_login_activity_0"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] != layoutId) continue;
      // Rejects a root that does not carry this layout's tag, including a null tag. For example,
      // layoutId main_dialog_tips (i = 3) with a view tagged "layout/main_dialog_agreement_0"
      // throws here.
      if (!TAGS[i].equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for layout " + TAGS[i] + " is invalid. Received: " + view.getTag());
      }
      switch (i) {
        case 0: return new ActivityAgreementPrivacyLayoutBindingImpl(component, view);
        case 1: return new ActivityChooseLikeLayoutBindingImpl(component, view);
        case 2: return new MainDialogAgreementBindingImpl(component, view);
        case 3: return new MainDialogTipsBindingImpl(component, view);
        // Index 4 is the only case left, so default builds the login activity binding.
        default: return new MainLoginActivityBindingImpl(component, view);
      }
    }
    // An unlisted layout id yields null, which a merged mapper treats as "try the next mapper".
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form is not handled here and returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) return LAYOUTS[i];
    }
    // 0 stands for an unknown tag. For example, "layout/other_0" matches no entry and returns 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper supplies no names for binding variable ids.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.talvania.main.DataBinderMapperImpl());
    result.add(new com.talvania.login.DataBinderMapperImpl());
    return result;
  }
}
