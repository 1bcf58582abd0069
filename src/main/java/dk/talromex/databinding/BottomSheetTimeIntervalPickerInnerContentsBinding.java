/*
 * Binds the bottom_sheet_time_interval_picker_inner_contents layout: a LinearLayout root with a
 * Material TabLayout and a ViewPager2. inflate builds the views, and bind looks up the tab layout
 * and then the pager by ID. It returns a binding only when both exist and otherwise throws with
 * the first missing view's resource name. No link between the tabs and the pager is made here; the
 * binding only holds references.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetTimeIntervalPickerInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout timePickersTabLayout;

  @NonNull
  public final ViewPager2 timePickersViewPager;

  private BottomSheetTimeIntervalPickerInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout timePickersTabLayout, @NonNull ViewPager2 timePickersViewPager) {
    this.rootView = rootView;
    this.timePickersTabLayout = timePickersTabLayout;
    this.timePickersViewPager = timePickersViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTimeIntervalPickerInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTimeIntervalPickerInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attach is false. The root is added below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_time_interval_picker_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTimeIntervalPickerInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if timePickersTabLayout is found but timePickersViewPager is not, id is
    // R.id.timePickersViewPager at the break and the thrown message names the pager.
    missingId: {
      id = R.id.timePickersTabLayout;
      TabLayout timePickersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickersTabLayout == null) {
        break missingId;
      }

      id = R.id.timePickersViewPager;
      ViewPager2 timePickersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (timePickersViewPager == null) {
        break missingId;
      }

      return new BottomSheetTimeIntervalPickerInnerContentsBinding((LinearLayout) rootView,
          timePickersTabLayout, timePickersViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
