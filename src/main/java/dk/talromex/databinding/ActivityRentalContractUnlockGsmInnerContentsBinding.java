/*
 * Binds four IconTopCell cells, held inside a NestedScrollView root, to public final fields so the
 * screen can fill them without repeated lookups. Callers get an instance from an inflate method,
 * which inflates the layout and then calls bind, or call bind themselves on a view already
 * inflated from this layout. bind checks the cells in a fixed order and builds nothing unless
 * every one of them was found.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.IconTopCell;

/**
 * Holds typed references to the views of the activity_rental_contract_unlock_gsm_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalContractUnlockGsmInnerContentsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the cast in bind means the layout's root must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IconTopCell whenYouEnterTakeKeyCell;

  @NonNull
  public final IconTopCell whenYouEnterConfirmFuelLevelCell;

  @NonNull
  public final IconTopCell whenYouEnterConfirmMileageCell;

  @NonNull
  public final IconTopCell whenYouEnterCheckInteriorCell;

  private ActivityRentalContractUnlockGsmInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull IconTopCell whenYouEnterTakeKeyCell, @NonNull IconTopCell whenYouEnterConfirmFuelLevelCell, @NonNull IconTopCell whenYouEnterConfirmMileageCell, @NonNull IconTopCell whenYouEnterCheckInteriorCell) {
    this.rootView = rootView;
    this.whenYouEnterTakeKeyCell = whenYouEnterTakeKeyCell;
    this.whenYouEnterConfirmFuelLevelCell = whenYouEnterConfirmFuelLevelCell;
    this.whenYouEnterConfirmMileageCell = whenYouEnterConfirmMileageCell;
    this.whenYouEnterCheckInteriorCell = whenYouEnterCheckInteriorCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractUnlockGsmInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractUnlockGsmInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. attachToParent is then
    // honoured by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rental_contract_unlock_gsm_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractUnlockGsmInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Each step sets id before its search and breaks on null, so the constructor runs only when
    // all four cells exist. The order here decides which ID is reported when several are missing.
    missingId: {
      id = R.id.whenYouEnterTakeKeyCell;
      IconTopCell whenYouEnterTakeKeyCell = ViewBindings.findChildViewById(rootView, id);
      if (whenYouEnterTakeKeyCell == null) {
        break missingId;
      }

      id = R.id.whenYouEnterConfirmFuelLevelCell;
      IconTopCell whenYouEnterConfirmFuelLevelCell = ViewBindings.findChildViewById(rootView, id);
      if (whenYouEnterConfirmFuelLevelCell == null) {
        break missingId;
      }

      id = R.id.whenYouEnterConfirmMileageCell;
      IconTopCell whenYouEnterConfirmMileageCell = ViewBindings.findChildViewById(rootView, id);
      if (whenYouEnterConfirmMileageCell == null) {
        break missingId;
      }

      id = R.id.whenYouEnterCheckInteriorCell;
      IconTopCell whenYouEnterCheckInteriorCell = ViewBindings.findChildViewById(rootView, id);
      if (whenYouEnterCheckInteriorCell == null) {
        break missingId;
      }

      return new ActivityRentalContractUnlockGsmInnerContentsBinding((NestedScrollView) rootView, whenYouEnterTakeKeyCell, whenYouEnterConfirmFuelLevelCell, whenYouEnterConfirmMileageCell, whenYouEnterCheckInteriorCell);
    }
    // If both the fuel-level and mileage cells are missing, the break happens at the fuel-level
    // lookup, so only whenYouEnterConfirmFuelLevelCell is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
