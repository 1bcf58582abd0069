/*
 * Binds the activity_rental_contract_fuel_inner_contents layout, rooted in a LinearLayout, to ten
 * public final fields. They cover a FuelSeekBar with two text views, a notice cell, text cells, a
 * UserPictureCell, a button cell and two section titles. inflate creates the tree and hands it to
 * bind, and bind is the only caller of the private constructor. It calls the constructor only
 * after every one of the ten ids resolves to a view; if any id is absent, bind throws a
 * NullPointerException naming it instead of returning.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.FuelSeekBar;
import dk.talromex.view.widget.UserPictureCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityRentalContractFuelInnerContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers can add it to a parent or set it as content
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCell addPhotoButtonCell;

  @NonNull
  public final NoticeCell fuelLevelFooterCell;

  @NonNull
  public final SectionTitle fuelLevelSectionTitle;

  @NonNull
  public final FuelSeekBar fuelLevelSeekBar;

  @NonNull
  public final TextView fuelLevelTextView;

  @NonNull
  public final TextCell missingFuelCell;

  @NonNull
  public final TextView percentTextView;

  @NonNull
  public final UserPictureCell photoCell;

  @NonNull
  public final TextCell photoDescriptionCell;

  @NonNull
  public final SectionTitle photoSectionTitle;

  /**
   * Parameter order follows the field order, and the single caller in bind passes the views in
   * that same order. Reordering one without the other could assign views of the same type to the
   * wrong field with no compile error, for example swapping fuelLevelTextView and percentTextView.
   */
  private ActivityRentalContractFuelInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCell addPhotoButtonCell, @NonNull NoticeCell fuelLevelFooterCell,
      @NonNull SectionTitle fuelLevelSectionTitle, @NonNull FuelSeekBar fuelLevelSeekBar,
      @NonNull TextView fuelLevelTextView, @NonNull TextCell missingFuelCell,
      @NonNull TextView percentTextView, @NonNull UserPictureCell photoCell,
      @NonNull TextCell photoDescriptionCell, @NonNull SectionTitle photoSectionTitle) {
    this.rootView = rootView;
    this.addPhotoButtonCell = addPhotoButtonCell;
    this.fuelLevelFooterCell = fuelLevelFooterCell;
    this.fuelLevelSectionTitle = fuelLevelSectionTitle;
    this.fuelLevelSeekBar = fuelLevelSeekBar;
    this.fuelLevelTextView = fuelLevelTextView;
    this.missingFuelCell = missingFuelCell;
    this.percentTextView = percentTextView;
    this.photoCell = photoCell;
    this.photoDescriptionCell = photoDescriptionCell;
    this.photoSectionTitle = photoSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractFuelInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractFuelInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; when a
    // parent is given, the inflater still uses it for layout parameters.
    View root = inflater.inflate(R.layout.activity_rental_contract_fuel_inner_contents, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractFuelInnerContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps past the return at the end of this block, leaving id set to the
    // view that could not be found.
    missingId: {
      id = R.id.addPhotoButtonCell;
      ButtonCell addPhotoButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButtonCell == null) {
        break missingId;
      }

      id = R.id.fuelLevelFooterCell;
      NoticeCell fuelLevelFooterCell = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelFooterCell == null) {
        break missingId;
      }

      id = R.id.fuelLevelSectionTitle;
      SectionTitle fuelLevelSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelSectionTitle == null) {
        break missingId;
      }

      id = R.id.fuelLevelSeekBar;
      // The variable's declared type decides what findChildViewById returns, so a view with this
      // id that is not a FuelSeekBar fails with ClassCastException rather than the missing-view
      // exception.
      FuelSeekBar fuelLevelSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelSeekBar == null) {
        break missingId;
      }

      id = R.id.fuelLevelTextView;
      TextView fuelLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelTextView == null) {
        break missingId;
      }

      id = R.id.missingFuelCell;
      TextCell missingFuelCell = ViewBindings.findChildViewById(rootView, id);
      if (missingFuelCell == null) {
        break missingId;
      }

      id = R.id.percentTextView;
      TextView percentTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentTextView == null) {
        break missingId;
      }

      id = R.id.photoCell;
      UserPictureCell photoCell = ViewBindings.findChildViewById(rootView, id);
      if (photoCell == null) {
        break missingId;
      }

      id = R.id.photoDescriptionCell;
      TextCell photoDescriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (photoDescriptionCell == null) {
        break missingId;
      }

      id = R.id.photoSectionTitle;
      SectionTitle photoSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoSectionTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root must be a LinearLayout for this cast to
      // pass.
      return new ActivityRentalContractFuelInnerContentsBinding((LinearLayout) rootView,
          addPhotoButtonCell, fuelLevelFooterCell, fuelLevelSectionTitle, fuelLevelSeekBar,
          fuelLevelTextView, missingFuelCell, percentTextView, photoCell, photoDescriptionCell,
          photoSectionTitle);
    }
    // For example, if only photoCell is missing, the first seven lookups pass, id equals
    // R.id.photoCell, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
