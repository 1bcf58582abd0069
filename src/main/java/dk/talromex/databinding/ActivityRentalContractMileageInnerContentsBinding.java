/*
 * Holds typed references to a root NestedScrollView and eight child views of the mileage inner
 * contents layout, including a MileageEditView and a UserPictureCell. Views come either from
 * inflate, which inflates the layout and forwards its root to bind, or from a direct bind call on
 * an existing root. bind looks up the eight children in a fixed order and builds the binding only
 * when all are present. A missing child ends the call with a NullPointerException naming the first
 * ID that failed.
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
import dk.talromex.view.widget.MileageEditView;
import dk.talromex.view.widget.UserPictureCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityRentalContractMileageInnerContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonCell addPhotoButtonCell;

  @NonNull
  public final MileageEditView mileageEditView;

  @NonNull
  public final TextCell mileageExceededCell;

  @NonNull
  public final SectionFooter mileageFooter;

  @NonNull
  public final NoticeCell mileageInvalidCell;

  @NonNull
  public final UserPictureCell photoCell;

  @NonNull
  public final TextCell photoDescriptionCell;

  @NonNull
  public final SectionTitle photoSectionTitle;

  /**
   * Private, so every instance comes from bind with each view already confirmed non-null.
   */
  private ActivityRentalContractMileageInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonCell addPhotoButtonCell, @NonNull MileageEditView mileageEditView,
      @NonNull TextCell mileageExceededCell, @NonNull SectionFooter mileageFooter,
      @NonNull NoticeCell mileageInvalidCell, @NonNull UserPictureCell photoCell,
      @NonNull TextCell photoDescriptionCell, @NonNull SectionTitle photoSectionTitle) {
    this.rootView = rootView;
    this.addPhotoButtonCell = addPhotoButtonCell;
    this.mileageEditView = mileageEditView;
    this.mileageExceededCell = mileageExceededCell;
    this.mileageFooter = mileageFooter;
    this.mileageInvalidCell = mileageInvalidCell;
    this.photoCell = photoCell;
    this.photoDescriptionCell = photoDescriptionCell;
    this.photoSectionTitle = photoSectionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container-specific layout parameters and is not
   * attached.
   */
  @NonNull
  public static ActivityRentalContractMileageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractMileageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only supplies layout parameters,
    // and the flag below decides whether to add the view.
    View root = inflater.inflate(R.layout.activity_rental_contract_mileage_inner_contents, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent causes a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractMileageInnerContentsBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it identifies the child that was missing.
    int id;
    // Labelled block whose only exits are the success return inside it and a break to the
    // exception path after it.
    missingId: {
      id = R.id.addPhotoButtonCell;
      // A null here means the ID matched no descendant; mileageEditView and the later lookups are
      // then skipped.
      ButtonCell addPhotoButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButtonCell == null) {
        break missingId;
      }

      id = R.id.mileageEditView;
      MileageEditView mileageEditView = ViewBindings.findChildViewById(rootView, id);
      if (mileageEditView == null) {
        break missingId;
      }

      id = R.id.mileageExceededCell;
      TextCell mileageExceededCell = ViewBindings.findChildViewById(rootView, id);
      if (mileageExceededCell == null) {
        break missingId;
      }

      id = R.id.mileageFooter;
      SectionFooter mileageFooter = ViewBindings.findChildViewById(rootView, id);
      if (mileageFooter == null) {
        break missingId;
      }

      id = R.id.mileageInvalidCell;
      NoticeCell mileageInvalidCell = ViewBindings.findChildViewById(rootView, id);
      if (mileageInvalidCell == null) {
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

      // Throws ClassCastException if the root is not a NestedScrollView, even with every child
      // present.
      return new ActivityRentalContractMileageInnerContentsBinding((NestedScrollView) rootView,
          addPhotoButtonCell, mileageEditView, mileageExceededCell, mileageFooter,
          mileageInvalidCell, photoCell, photoDescriptionCell, photoSectionTitle);
    }
    // Reports only the first absent child in lookup order: with both photoCell and
    // photoSectionTitle missing, the message names photoCell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
