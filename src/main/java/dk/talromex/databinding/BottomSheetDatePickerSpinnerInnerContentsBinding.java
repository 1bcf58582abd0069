/*
 * Wraps the date-picker bottom sheet, a LinearLayout root with a DatePickerSpinnerView and a
 * TextView action, so both are reachable as typed final fields. inflate builds the tree and
 * delegates to bind. bind finds the picker, then the action view, and constructs the binding only
 * when both exist; otherwise it throws naming the first missing id.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.screens.datetimes.DatePickerSpinnerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetDatePickerSpinnerInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerSpinnerView datePickerSpinnerView;

  /**
   * Typed as a TextView, so only TextView and View methods are available without a cast.
   */
  @NonNull
  public final TextView noSelectionActionButton;

  private BottomSheetDatePickerSpinnerInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerSpinnerView datePickerSpinnerView,
      @NonNull TextView noSelectionActionButton) {
    this.rootView = rootView;
    this.datePickerSpinnerView = datePickerSpinnerView;
    this.noSelectionActionButton = noSelectionActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDatePickerSpinnerInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent overload: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDatePickerSpinnerInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root and not parent, which bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_date_picker_spinner_inner_contents, parent, false);
    // A null parent with attachToParent true throws here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDatePickerSpinnerInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The picker is checked first, so when both views are absent the error names
    // datePickerSpinnerView.
    missingId: {
      id = R.id.datePickerSpinnerView;
      DatePickerSpinnerView datePickerSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerSpinnerView == null) {
        break missingId;
      }

      id = R.id.noSelectionActionButton;
      TextView noSelectionActionButton = ViewBindings.findChildViewById(rootView, id);
      if (noSelectionActionButton == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise ClassCastException.
      return new BottomSheetDatePickerSpinnerInnerContentsBinding((LinearLayout) rootView,
          datePickerSpinnerView, noSelectionActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
