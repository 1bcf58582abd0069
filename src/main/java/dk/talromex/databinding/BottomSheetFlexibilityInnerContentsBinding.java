/*
 * Wraps a layout whose root is itself the flexibilities RecyclerView, so the binding holds that
 * one view both as the root and as flexibilitiesListView. inflate builds it and passes it to bind,
 * which needs no child lookup, only a null check and a cast.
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

public final class BottomSheetFlexibilityInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; bind assigns both from the single root.
   */
  @NonNull
  public final RecyclerView flexibilitiesListView;

  private BottomSheetFlexibilityInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView flexibilitiesListView) {
    this.rootView = rootView;
    this.flexibilitiesListView = flexibilitiesListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFlexibilityInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFlexibilityInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RecyclerView and not parent.
    View root = inflater.inflate(R.layout.bottom_sheet_flexibility_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFlexibilityInnerContentsBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding with null views would be
    // returned; a null input gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView flexibilitiesListView = (RecyclerView) rootView;

    return new BottomSheetFlexibilityInnerContentsBinding((RecyclerView) rootView,
        flexibilitiesListView);
  }
}
