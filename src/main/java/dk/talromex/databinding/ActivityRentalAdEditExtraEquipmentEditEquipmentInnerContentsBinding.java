/*
 * Maps the activity_rental_ad_edit_extra_equipment_edit_equipment_inner_contents layout, rooted in
 * a NestedScrollView, to typed fields: a spacer, a description cell, a quantity stepper with its
 * section title, and a RecyclerView. Callers obtain an instance from inflate, which creates the
 * layout and hands it to bind, or from bind on an existing hierarchy. bind looks up the five
 * children in declaration order, throws on the first id it cannot find, and otherwise passes them
 * to the private constructor.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.StepperCell;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as Space here, so the layout must use a Space for this id; the lookup in bind casts
   * to that type.
   */
  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final TextCell descriptionCell;

  @NonNull
  public final StepperCell quantityCell;

  @NonNull
  public final SectionTitle quantitySectionTitle;

  /**
   * Holds only the view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rentalAdEditExtraEquipmentPriceOptionItemsListView;

  @NonNull
  public static ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; parent, if any, supplies layout
    // parameters and is attached explicitly below.
    final View view = inflater.inflate(R.layout.activity_rental_ad_edit_extra_equipment_edit_equipment_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding.bind(view);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only path to an instance and every argument has passed its null check
   * before it is stored.
   */
  private ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding(
      @NonNull NestedScrollView rootView, @NonNull Space bottomSpacing,
      @NonNull TextCell descriptionCell, @NonNull StepperCell quantityCell,
      @NonNull SectionTitle quantitySectionTitle,
      @NonNull RecyclerView rentalAdEditExtraEquipmentPriceOptionItemsListView) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.descriptionCell = descriptionCell;
    this.quantityCell = quantityCell;
    this.quantitySectionTitle = quantitySectionTitle;
    this.rentalAdEditExtraEquipmentPriceOptionItemsListView = rentalAdEditExtraEquipmentPriceOptionItemsListView;
  }

  @NonNull
  public static ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding bind(
      @NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump to the throw, leaving id set to the
    // lookup that failed.
    missingId: {
      id = R.id.bottomSpacing;
      Space bottomSpacing = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.descriptionCell;
      TextCell descriptionCell = (TextCell) ViewBindings.findChildViewById(rootView, id);
      if (descriptionCell == null) {
        break missingId;
      }

      id = R.id.quantityCell;
      StepperCell quantityCell = (StepperCell) ViewBindings.findChildViewById(rootView, id);
      if (quantityCell == null) {
        break missingId;
      }

      id = R.id.quantitySectionTitle;
      SectionTitle quantitySectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, id);
      if (quantitySectionTitle == null) {
        break missingId;
      }

      id = R.id.rentalAdEditExtraEquipmentPriceOptionItemsListView;
      // Checked last, so it is reported only when the four views before it were all found.
      RecyclerView rentalAdEditExtraEquipmentPriceOptionItemsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rentalAdEditExtraEquipmentPriceOptionItemsListView == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; any other root type fails here even after all
      // children were found.
      return new ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding((NestedScrollView) rootView,
          bottomSpacing, descriptionCell, quantityCell, quantitySectionTitle,
          rentalAdEditExtraEquipmentPriceOptionItemsListView);
    }
    // For a missing quantity stepper the message reads Missing required view with ID: followed by
    // its package:type/entry name ending in id/quantityCell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
