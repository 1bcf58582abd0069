/*
 * Binds the inner contents of the rental-ad edit profile screen, a NestedScrollView holding a
 * section title and a list of cells. Most cells are BaseCell, and one is a LabelRightCell.
 * Inflating always goes through bind. bind checks eleven ids in a fixed order and returns a holder
 * only when all are present; otherwise it throws NullPointerException naming the first missing id.
 * All fields are final and assigned once by the private constructor, so a holder keeps pointing at
 * the tree it was bound to.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.SectionTitle;

import androidx.viewbinding.ViewBinding;

public final class ActivityRentalAdEditProfileInnerContentsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its NestedScrollView type rather than as a plain View.
   */
  private final NestedScrollView rootView;

  public final BaseCell bookingSettingsCell;

  public final BaseCell calendarCell;

  public final BaseCell carDetailsCell;

  public final SectionTitle carSectionTitle;

  public final BaseCell damagesCell;

  public final BaseCell extraEquipmentCell;

  public final BaseCell handoverTimesCell;

  /**
   * The only cell here typed as LabelRightCell, so the view under this id must be that class, not
   * only a BaseCell.
   */
  public final LabelRightCell instantBookingCell;

  public final BaseCell keylessCell;

  public final BaseCell photosCell;

  public final BaseCell pricingCell;

  private ActivityRentalAdEditProfileInnerContentsBinding(NestedScrollView rootView,
      BaseCell bookingSettingsCell, BaseCell calendarCell, BaseCell carDetailsCell,
      SectionTitle carSectionTitle, BaseCell damagesCell, BaseCell extraEquipmentCell,
      BaseCell handoverTimesCell, LabelRightCell instantBookingCell, BaseCell keylessCell,
      BaseCell photosCell, BaseCell pricingCell) {
    this.rootView = rootView;
    this.bookingSettingsCell = bookingSettingsCell;
    this.calendarCell = calendarCell;
    this.carDetailsCell = carDetailsCell;
    this.carSectionTitle = carSectionTitle;
    this.damagesCell = damagesCell;
    this.extraEquipmentCell = extraEquipmentCell;
    this.handoverTimesCell = handoverTimesCell;
    this.instantBookingCell = instantBookingCell;
    this.keylessCell = keylessCell;
    this.photosCell = photosCell;
    this.pricingCell = pricingCell;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityRentalAdEditProfileInnerContentsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityRentalAdEditProfileInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater never attaches the view and parent only supplies layout
    // params. The addView call below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rental_ad_edit_profile_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRentalAdEditProfileInnerContentsBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the return. The lines after the
    // block run only with id holding the first missing view; for instance, if keylessCell is
    // absent, photosCell and pricingCell are never looked up and the error names keylessCell.
    missingId: {
      id = R.id.bookingSettingsCell;
      BaseCell bookingSettingsCell = rootView.findViewById(id);
      if (bookingSettingsCell == null) {
        break missingId;
      }

      id = R.id.calendarCell;
      BaseCell calendarCell = rootView.findViewById(id);
      if (calendarCell == null) {
        break missingId;
      }

      id = R.id.carDetailsCell;
      BaseCell carDetailsCell = rootView.findViewById(id);
      if (carDetailsCell == null) {
        break missingId;
      }

      id = R.id.carSectionTitle;
      SectionTitle carSectionTitle = rootView.findViewById(id);
      if (carSectionTitle == null) {
        break missingId;
      }

      id = R.id.damagesCell;
      BaseCell damagesCell = rootView.findViewById(id);
      if (damagesCell == null) {
        break missingId;
      }

      id = R.id.extraEquipmentCell;
      BaseCell extraEquipmentCell = rootView.findViewById(id);
      if (extraEquipmentCell == null) {
        break missingId;
      }

      id = R.id.handoverTimesCell;
      BaseCell handoverTimesCell = rootView.findViewById(id);
      if (handoverTimesCell == null) {
        break missingId;
      }

      id = R.id.instantBookingCell;
      LabelRightCell instantBookingCell = rootView.findViewById(id);
      if (instantBookingCell == null) {
        break missingId;
      }

      id = R.id.keylessCell;
      BaseCell keylessCell = rootView.findViewById(id);
      if (keylessCell == null) {
        break missingId;
      }

      id = R.id.photosCell;
      BaseCell photosCell = rootView.findViewById(id);
      if (photosCell == null) {
        break missingId;
      }

      id = R.id.pricingCell;
      BaseCell pricingCell = rootView.findViewById(id);
      if (pricingCell == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; a different root type throws
      // ClassCastException here even though every child was found.
      return new ActivityRentalAdEditProfileInnerContentsBinding((NestedScrollView) rootView,
          bookingSettingsCell, calendarCell, carDetailsCell, carSectionTitle, damagesCell,
          extraEquipmentCell, handoverTimesCell, instantBookingCell, keylessCell, photosCell,
          pricingCell);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
