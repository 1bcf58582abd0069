/*
 * Wraps the bottom sheet for editing a rental search query, a LinearLayout root with two FormCell
 * children for the time interval and the place, exposed as typed final fields. inflate builds the
 * tree and passes it to bind. bind looks up both ids in order and builds the binding only when
 * both are present, or throws naming the first one missing.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.component.FormCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetEditRentalSearchQueryInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both cells share the FormCell type, so only their ids tell them apart in bind; swapping the
   * ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final FormCell whenDateTimeIntervalCell;

  @NonNull
  public final FormCell whereAtCell;

  private BottomSheetEditRentalSearchQueryInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull FormCell whenDateTimeIntervalCell, @NonNull FormCell whereAtCell) {
    this.rootView = rootView;
    this.whenDateTimeIntervalCell = whenDateTimeIntervalCell;
    this.whereAtCell = whereAtCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditRentalSearchQueryInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditRentalSearchQueryInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_rental_search_query_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditRentalSearchQueryInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If both cells are absent, the interval cell is checked first and is the one named.
    missingId: {
      id = R.id.whenDateTimeIntervalCell;
      FormCell whenDateTimeIntervalCell = ViewBindings.findChildViewById(rootView, id);
      if (whenDateTimeIntervalCell == null) {
        break missingId;
      }

      id = R.id.whereAtCell;
      FormCell whereAtCell = ViewBindings.findChildViewById(rootView, id);
      if (whereAtCell == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise ClassCastException after both lookups succeed.
      return new BottomSheetEditRentalSearchQueryInnerContentsBinding((LinearLayout) rootView,
          whenDateTimeIntervalCell, whereAtCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
