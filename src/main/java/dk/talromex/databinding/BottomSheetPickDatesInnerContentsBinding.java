/*
 * Wraps the inflated bottom_sheet_pick_dates_inner_contents layout, whose root is a single
 * FrameLayout. That one view serves as both the binding root and calendarLayout, and both inflate
 * overloads pass it to bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPickDatesInnerContentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarLayout;

  private BottomSheetPickDatesInnerContentsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarLayout) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPickDatesInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPickDatesInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params without adding
    // the view; the add below happens only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_pick_dates_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPickDatesInnerContentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the calendar layout, so calendarLayout and getRoot() return the same
    // object; a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout calendarLayout = (FrameLayout) rootView;

    return new BottomSheetPickDatesInnerContentsBinding((FrameLayout) rootView, calendarLayout);
  }
}
