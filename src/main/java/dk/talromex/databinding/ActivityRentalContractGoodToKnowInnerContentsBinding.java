/*
 * Wraps an inflated LinearLayout and exposes ten of the views below it as typed final fields. Both
 * inflate overloads build the tree from the layout resource and pass it to bind. bind looks up
 * each child id in a fixed order, then either builds the binding or throws with the name of the
 * first id it could not find. Callers reach the individual views through the fields and add the
 * whole tree to a screen through getRoot.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.ReadMoreTextAndIconField;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind; every field is set once there and
 * never reassigned.
 */
public final class ActivityRentalContractGoodToKnowInnerContentsBinding implements ViewBinding {
  /**
   * Always the same object that was passed to bind, so it is also the view that inflate returns as
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final BaseCell carInteriorCell;

  @NonNull
  public final SectionTitle carInteriorSectionTitle;

  @NonNull
  public final TextCell carInteriorTextCell;

  @NonNull
  public final LabelRightCell fuelLevelCell;

  @NonNull
  public final TextCell fuelLevelDescriptionCell;

  @NonNull
  public final ReadMoreTextAndIconField messageFromOwnerField;

  @NonNull
  public final SectionTitle messageFromOwnerSectionTitle;

  @NonNull
  public final LabelRightCell mileageCell;

  @NonNull
  public final TextCell mileageDescriptionCell;

  private ActivityRentalContractGoodToKnowInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull Space bottomSpacing, @NonNull BaseCell carInteriorCell,
      @NonNull SectionTitle carInteriorSectionTitle, @NonNull TextCell carInteriorTextCell,
      @NonNull LabelRightCell fuelLevelCell, @NonNull TextCell fuelLevelDescriptionCell,
      @NonNull ReadMoreTextAndIconField messageFromOwnerField,
      @NonNull SectionTitle messageFromOwnerSectionTitle, @NonNull LabelRightCell mileageCell,
      @NonNull TextCell mileageDescriptionCell) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.carInteriorCell = carInteriorCell;
    this.carInteriorSectionTitle = carInteriorSectionTitle;
    this.carInteriorTextCell = carInteriorTextCell;
    this.fuelLevelCell = fuelLevelCell;
    this.fuelLevelDescriptionCell = fuelLevelDescriptionCell;
    this.messageFromOwnerField = messageFromOwnerField;
    this.messageFromOwnerSectionTitle = messageFromOwnerSectionTitle;
    this.mileageCell = mileageCell;
    this.mileageDescriptionCell = mileageDescriptionCell;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractGoodToKnowInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and attach false, the returned root stays detached and the inflater has no
    // parent from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractGoodToKnowInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so it can shape the root's layout params
    // while the root stays detached; the optional attach happens in addView below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_rental_contract_good_to_know_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractGoodToKnowInnerContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first view that
    // was not found. Checks run in this order, so when both bottomSpacing and mileageCell are
    // absent, only bottomSpacing is reported.
    missingId: {
      id = R.id.bottomSpacing;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing carries the id.
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.carInteriorCell;
      BaseCell carInteriorCell = ViewBindings.findChildViewById(rootView, id);
      if (carInteriorCell == null) {
        break missingId;
      }

      id = R.id.carInteriorSectionTitle;
      SectionTitle carInteriorSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (carInteriorSectionTitle == null) {
        break missingId;
      }

      id = R.id.carInteriorTextCell;
      TextCell carInteriorTextCell = ViewBindings.findChildViewById(rootView, id);
      if (carInteriorTextCell == null) {
        break missingId;
      }

      id = R.id.fuelLevelCell;
      LabelRightCell fuelLevelCell = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelCell == null) {
        break missingId;
      }

      id = R.id.fuelLevelDescriptionCell;
      TextCell fuelLevelDescriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelDescriptionCell == null) {
        break missingId;
      }

      id = R.id.messageFromOwnerField;
      ReadMoreTextAndIconField messageFromOwnerField = ViewBindings.findChildViewById(rootView, id);
      if (messageFromOwnerField == null) {
        break missingId;
      }

      id = R.id.messageFromOwnerSectionTitle;
      SectionTitle messageFromOwnerSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageFromOwnerSectionTitle == null) {
        break missingId;
      }

      id = R.id.mileageCell;
      LabelRightCell mileageCell = ViewBindings.findChildViewById(rootView, id);
      if (mileageCell == null) {
        break missingId;
      }

      id = R.id.mileageDescriptionCell;
      TextCell mileageDescriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (mileageDescriptionCell == null) {
        break missingId;
      }

      // This cast runs only after all ten lookups succeed, so a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityRentalContractGoodToKnowInnerContentsBinding((LinearLayout) rootView,
          bottomSpacing, carInteriorCell, carInteriorSectionTitle, carInteriorTextCell,
          fuelLevelCell, fuelLevelDescriptionCell, messageFromOwnerField,
          messageFromOwnerSectionTitle, mileageCell, mileageDescriptionCell);
    }
    // getResourceName gives the full package:type/entry form, so a missing mileageCell is reported
    // with a name that ends in id/mileageCell.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view becomes an exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
