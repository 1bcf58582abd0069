/*
 * Holds typed references to a root NestedScrollView and eleven child views of the manual extra
 * costs inner contents layout. Each inflate overload inflates the layout and hands the root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind resolves the
 * children one by one in a fixed order, stops at the first that cannot be found and throws a
 * NullPointerException carrying its resource name. Only after every lookup succeeds is the private
 * constructor called, so a binding never holds a null view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.PriceRightCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityRentalContractManualExtraCostsInnerContentsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the object given to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final PriceRightCell fuelCell;

  @NonNull
  public final SectionTitle fuelSectionTitle;

  @NonNull
  public final LabelRightCell mileageCell;

  @NonNull
  public final SectionTitle mileageSectionTitle;

  @NonNull
  public final PriceRightCell otherCostsCell;

  @NonNull
  public final TextCell otherCostsExplanationCell;

  @NonNull
  public final SectionTitle otherCostsSectionTitle;

  @NonNull
  public final LabelRightCell totalCell;

  @NonNull
  public final TextCell totalExplanationCell;

  @NonNull
  public final SectionTitle totalSectionTitle;

  /**
   * Reachable only from bind, after all eleven lookups have returned non-null views.
   */
  private ActivityRentalContractManualExtraCostsInnerContentsBinding(
      @NonNull NestedScrollView rootView, @NonNull Space bottomSpacing,
      @NonNull PriceRightCell fuelCell, @NonNull SectionTitle fuelSectionTitle,
      @NonNull LabelRightCell mileageCell, @NonNull SectionTitle mileageSectionTitle,
      @NonNull PriceRightCell otherCostsCell, @NonNull TextCell otherCostsExplanationCell,
      @NonNull SectionTitle otherCostsSectionTitle, @NonNull LabelRightCell totalCell,
      @NonNull TextCell totalExplanationCell, @NonNull SectionTitle totalSectionTitle) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.fuelCell = fuelCell;
    this.fuelSectionTitle = fuelSectionTitle;
    this.mileageCell = mileageCell;
    this.mileageSectionTitle = mileageSectionTitle;
    this.otherCostsCell = otherCostsCell;
    this.otherCostsExplanationCell = otherCostsExplanationCell;
    this.otherCostsSectionTitle = otherCostsSectionTitle;
    this.totalCell = totalCell;
    this.totalExplanationCell = totalExplanationCell;
    this.totalSectionTitle = totalSectionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root receives no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityRentalContractManualExtraCostsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractManualExtraCostsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root even when a
    // parent is given; the parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_rental_contract_manual_extra_costs_inner_contents, parent, false);
    if (attachToParent) {
      // This line throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractManualExtraCostsInnerContentsBinding bind(
      @NonNull View rootView) {
    // Updated before every lookup so the failure path knows which ID was being searched when the
    // break happened.
    int id;
    // Breaking out of this labelled block is the only way to reach the exception; the success path
    // returns from within it.
    missingId: {
      id = R.id.bottomSpacing;
      // findChildViewById yields null when no descendant has the ID, and that null is what each
      // following check tests.
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.fuelCell;
      PriceRightCell fuelCell = ViewBindings.findChildViewById(rootView, id);
      if (fuelCell == null) {
        break missingId;
      }

      id = R.id.fuelSectionTitle;
      SectionTitle fuelSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelSectionTitle == null) {
        break missingId;
      }

      id = R.id.mileageCell;
      LabelRightCell mileageCell = ViewBindings.findChildViewById(rootView, id);
      if (mileageCell == null) {
        break missingId;
      }

      id = R.id.mileageSectionTitle;
      SectionTitle mileageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageSectionTitle == null) {
        break missingId;
      }

      id = R.id.otherCostsCell;
      PriceRightCell otherCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (otherCostsCell == null) {
        break missingId;
      }

      id = R.id.otherCostsExplanationCell;
      TextCell otherCostsExplanationCell = ViewBindings.findChildViewById(rootView, id);
      if (otherCostsExplanationCell == null) {
        break missingId;
      }

      id = R.id.otherCostsSectionTitle;
      SectionTitle otherCostsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherCostsSectionTitle == null) {
        break missingId;
      }

      id = R.id.totalCell;
      LabelRightCell totalCell = ViewBindings.findChildViewById(rootView, id);
      if (totalCell == null) {
        break missingId;
      }

      id = R.id.totalExplanationCell;
      TextCell totalExplanationCell = ViewBindings.findChildViewById(rootView, id);
      if (totalExplanationCell == null) {
        break missingId;
      }

      id = R.id.totalSectionTitle;
      SectionTitle totalSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalSectionTitle == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView, or this cast throws ClassCastException after
      // all children were resolved.
      return new ActivityRentalContractManualExtraCostsInnerContentsBinding((NestedScrollView) rootView,
          bottomSpacing, fuelCell, fuelSectionTitle, mileageCell, mileageSectionTitle,
          otherCostsCell, otherCostsExplanationCell, otherCostsSectionTitle, totalCell,
          totalExplanationCell, totalSectionTitle);
    }
    // Converts the saved ID into its resource name for the message. With totalCell as the first
    // lookup to fail, the later totalExplanationCell and totalSectionTitle are never checked, and
    // only totalCell is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
