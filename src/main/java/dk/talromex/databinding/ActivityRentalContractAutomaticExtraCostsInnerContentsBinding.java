/*
 * Holds typed references to a root ConstraintLayout and eleven child views of the automatic extra
 * costs inner contents layout, so callers can reach them without their own ID lookups. A caller
 * either inflates the layout through one of the inflate overloads, which always end in bind, or
 * passes an already inflated root straight to bind. bind looks up each required child by ID in a
 * fixed order. It constructs the binding only once every child is found, and the first absent one
 * aborts with a NullPointerException naming its resource. All fields are final, so an instance
 * never changes after construction.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.BottomSummary;
import dk.talromex.view.widget.component.FormInfoCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;

public final class ActivityRentalContractAutomaticExtraCostsInnerContentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, narrowed
   * by a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final LabelRightCell fuelExtraCostsCell;

  @NonNull
  public final FormInfoCell fuelLevelCell;

  @NonNull
  public final LabelRightCell fuelRefundCell;

  @NonNull
  public final SectionFooter fuelSectionFooter;

  @NonNull
  public final SectionTitle fuelSectionTitle;

  @NonNull
  public final FormInfoCell mileageCell;

  @NonNull
  public final LabelRightCell mileageExtraCostsCell;

  @NonNull
  public final SectionFooter mileageSectionFooter;

  @NonNull
  public final SectionTitle mileageSectionTitle;

  @NonNull
  public final BottomSummary totalBottomSummary;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the hierarchy.
   */
  private ActivityRentalContractAutomaticExtraCostsInnerContentsBinding(
      @NonNull ConstraintLayout rootView, @NonNull Space bottomSpacing,
      @NonNull LabelRightCell fuelExtraCostsCell, @NonNull FormInfoCell fuelLevelCell,
      @NonNull LabelRightCell fuelRefundCell, @NonNull SectionFooter fuelSectionFooter,
      @NonNull SectionTitle fuelSectionTitle, @NonNull FormInfoCell mileageCell,
      @NonNull LabelRightCell mileageExtraCostsCell, @NonNull SectionFooter mileageSectionFooter,
      @NonNull SectionTitle mileageSectionTitle, @NonNull BottomSummary totalBottomSummary) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.fuelExtraCostsCell = fuelExtraCostsCell;
    this.fuelLevelCell = fuelLevelCell;
    this.fuelRefundCell = fuelRefundCell;
    this.fuelSectionFooter = fuelSectionFooter;
    this.fuelSectionTitle = fuelSectionTitle;
    this.mileageCell = mileageCell;
    this.mileageExtraCostsCell = mileageExtraCostsCell;
    this.mileageSectionFooter = mileageSectionFooter;
    this.mileageSectionTitle = mileageSectionTitle;
    this.totalBottomSummary = totalBottomSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout parameters are not built for any container, and the
   * view is returned detached for the caller to add.
   */
  @NonNull
  public static ActivityRentalContractAutomaticExtraCostsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractAutomaticExtraCostsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that fit it;
    // attachToRoot stays false so that attaching happens below under the caller's flag, and the
    // returned View is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_rental_contract_automatic_extra_costs_inner_contents, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent fails here
      // with a NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractAutomaticExtraCostsInnerContentsBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before searching, so after a break this still holds the ID of the
    // view that was not found.
    int id;
    // Labelled block used as the single failure exit: any missing child breaks out to the error
    // path after it, while full success returns from inside.
    missingId: {
      id = R.id.bottomSpacing;
      // A null result, meaning no descendant carries the ID, is the only failure tested; a view of
      // another class would instead fail with ClassCastException at this assignment.
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.fuelExtraCostsCell;
      LabelRightCell fuelExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (fuelExtraCostsCell == null) {
        break missingId;
      }

      id = R.id.fuelLevelCell;
      FormInfoCell fuelLevelCell = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelCell == null) {
        break missingId;
      }

      id = R.id.fuelRefundCell;
      LabelRightCell fuelRefundCell = ViewBindings.findChildViewById(rootView, id);
      if (fuelRefundCell == null) {
        break missingId;
      }

      id = R.id.fuelSectionFooter;
      SectionFooter fuelSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (fuelSectionFooter == null) {
        break missingId;
      }

      id = R.id.fuelSectionTitle;
      SectionTitle fuelSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelSectionTitle == null) {
        break missingId;
      }

      id = R.id.mileageCell;
      FormInfoCell mileageCell = ViewBindings.findChildViewById(rootView, id);
      if (mileageCell == null) {
        break missingId;
      }

      id = R.id.mileageExtraCostsCell;
      LabelRightCell mileageExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (mileageExtraCostsCell == null) {
        break missingId;
      }

      id = R.id.mileageSectionFooter;
      SectionFooter mileageSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (mileageSectionFooter == null) {
        break missingId;
      }

      id = R.id.mileageSectionTitle;
      SectionTitle mileageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageSectionTitle == null) {
        break missingId;
      }

      id = R.id.totalBottomSummary;
      BottomSummary totalBottomSummary = ViewBindings.findChildViewById(rootView, id);
      if (totalBottomSummary == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // here even when every child was found.
      return new ActivityRentalContractAutomaticExtraCostsInnerContentsBinding((ConstraintLayout) rootView,
          bottomSpacing, fuelExtraCostsCell, fuelLevelCell, fuelRefundCell, fuelSectionFooter,
          fuelSectionTitle, mileageCell, mileageExtraCostsCell, mileageSectionFooter,
          mileageSectionTitle, totalBottomSummary);
    }
    // Because lookups stop at the first null, only the earliest missing view in the order above is
    // reported. If fuelLevelCell and mileageCell were both absent, the message would name only
    // fuelLevelCell's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
