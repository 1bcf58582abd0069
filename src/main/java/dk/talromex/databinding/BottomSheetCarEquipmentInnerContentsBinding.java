/*
 * Wraps the car-equipment bottom sheet, a ScrollView root holding a RecyclerView of equipment.
 * bind finds the list by id and exposes the root twice, through getRoot and as scrollView, both
 * referring to the same object.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetCarEquipmentInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView equipmentListView;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  private BottomSheetCarEquipmentInnerContentsBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView equipmentListView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.equipmentListView = equipmentListView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarEquipmentInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarEquipmentInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ScrollView root and not parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_car_equipment_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarEquipmentInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Only equipmentListView can trigger the break; the scrollView step uses the root itself and
    // has no lookup to fail.
    missingId: {
      id = R.id.equipmentListView;
      RecyclerView equipmentListView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentListView == null) {
        break missingId;
      }

      // If the root is not a ScrollView this throws ClassCastException, not the missing-view
      // exception below.
      ScrollView scrollView = (ScrollView) rootView;

      return new BottomSheetCarEquipmentInnerContentsBinding((ScrollView) rootView,
          equipmentListView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
