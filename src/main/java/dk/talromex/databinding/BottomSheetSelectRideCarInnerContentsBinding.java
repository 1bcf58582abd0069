/*
 * Wraps the bottom_sheet_select_ride_car_inner_contents layout, whose root view is itself the
 * RecyclerView listing the ride cars. inflate builds the view and passes it to bind, which needs
 * no child lookups and only casts the root.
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

public final class BottomSheetSelectRideCarInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView as the root, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final RecyclerView rideCarsListView;

  private BottomSheetSelectRideCarInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rideCarsListView) {
    this.rootView = rootView;
    this.rideCarsListView = rideCarsListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectRideCarInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectRideCarInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_select_ride_car_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectRideCarInnerContentsBinding bind(@NonNull View rootView) {
    // The explicit check throws with the argument name, because casting null succeeds in Java and
    // would otherwise yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rideCarsListView = (RecyclerView) rootView;

    return new BottomSheetSelectRideCarInnerContentsBinding((RecyclerView) rootView,
        rideCarsListView);
  }
}
