/*
 * Wraps the bottom_sheet_time_picker_inner_contents layout, whose root view is itself a
 * TimePickerView. bind only checks the root for null and casts it, so getRoot() and timePickerView
 * return the same object.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.screens.datetimes.TimePickerView;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetTimePickerInnerContentsBinding implements ViewBinding {
  @NonNull
  private final TimePickerView rootView;

  @NonNull
  public final TimePickerView timePickerView;

  private BottomSheetTimePickerInnerContentsBinding(@NonNull TimePickerView rootView,
      @NonNull TimePickerView timePickerView) {
    this.rootView = rootView;
    this.timePickerView = timePickerView;
  }

  @Override
  @NonNull
  public TimePickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTimePickerInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTimePickerInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attach is false. The addView below runs when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_time_picker_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTimePickerInnerContentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is some other view type. No ID lookup is
    // involved, so no missing-ID message can arise.
    TimePickerView timePickerView = (TimePickerView) rootView;

    return new BottomSheetTimePickerInnerContentsBinding((TimePickerView) rootView, timePickerView);
  }
}
