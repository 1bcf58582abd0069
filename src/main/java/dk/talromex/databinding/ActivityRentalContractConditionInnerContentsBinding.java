/*
 * Binds the activity_rental_contract_condition_inner_contents layout, whose root is a
 * LinearLayout, to five public final view fields. Both inflate overloads funnel into bind. bind
 * looks up the spacer, the text view, the photo list, the notice cell and the section title in
 * that order, and builds the binding only if all five exist. Otherwise the first missing one is
 * reported by name in a NullPointerException.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionTitle;

public final class ActivityRentalContractConditionInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final TextView hardToTakePhotosTextView;

  @NonNull
  public final RecyclerView photosListView;

  @NonNull
  public final NoticeCell takePhotosAlertCell;

  @NonNull
  public final SectionTitle takePhotosSectionTitle;

  /**
   * Only bind calls this, so each field is non-null and refers to a view found under rootView.
   */
  private ActivityRentalContractConditionInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull Space bottomSpacing, @NonNull TextView hardToTakePhotosTextView,
      @NonNull RecyclerView photosListView, @NonNull NoticeCell takePhotosAlertCell,
      @NonNull SectionTitle takePhotosSectionTitle) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.hardToTakePhotosTextView = hardToTakePhotosTextView;
    this.photosListView = photosListView;
    this.takePhotosAlertCell = takePhotosAlertCell;
    this.takePhotosSectionTitle = takePhotosSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no parent-based layout parameters and is
   * left detached.
   */
  @NonNull
  public static ActivityRentalContractConditionInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractConditionInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens in the next step, so bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_rental_contract_condition_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractConditionInnerContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Success returns from inside this block; control falls out of it only through a break, which
    // means a required view was not found.
    missingId: {
      id = R.id.bottomSpacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.hardToTakePhotosTextView;
      TextView hardToTakePhotosTextView = ViewBindings.findChildViewById(rootView, id);
      if (hardToTakePhotosTextView == null) {
        break missingId;
      }

      id = R.id.photosListView;
      RecyclerView photosListView = ViewBindings.findChildViewById(rootView, id);
      if (photosListView == null) {
        break missingId;
      }

      id = R.id.takePhotosAlertCell;
      NoticeCell takePhotosAlertCell = ViewBindings.findChildViewById(rootView, id);
      if (takePhotosAlertCell == null) {
        break missingId;
      }

      id = R.id.takePhotosSectionTitle;
      SectionTitle takePhotosSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (takePhotosSectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityRentalContractConditionInnerContentsBinding((LinearLayout) rootView,
          bottomSpacing, hardToTakePhotosTextView, photosListView, takePhotosAlertCell,
          takePhotosSectionTitle);
    }
    // id still holds the value from the last lookup attempted, which is the one that came back
    // null; for example it is R.id.photosListView when the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
