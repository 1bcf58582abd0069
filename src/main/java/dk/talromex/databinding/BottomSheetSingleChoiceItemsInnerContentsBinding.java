/*
 * Wraps the bottom_sheet_single_choice_items_inner_contents layout, whose root view is the
 * RecyclerView holding the positions list. bind does no child lookups: it null-checks the root and
 * casts it, so the root and positionsListView are one object.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetSingleChoiceItemsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView positionsListView;

  private BottomSheetSingleChoiceItemsInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView positionsListView) {
    this.rootView = rootView;
    this.positionsListView = positionsListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSingleChoiceItemsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSingleChoiceItemsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that attaching stays under the control of attachToParent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_single_choice_items_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSingleChoiceItemsInnerContentsBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and produce a binding with null fields; this check
    // throws at once with the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView positionsListView = (RecyclerView) rootView;

    return new BottomSheetSingleChoiceItemsInnerContentsBinding((RecyclerView) rootView,
        positionsListView);
  }
}
