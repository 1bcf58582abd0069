/*
 * Binds the view_stream_rental_card layout, whose ConstraintLayout root is the card itself, with
 * an image, title, status dot, status, substatus and details views. inflate inflates the layout,
 * optionally adds the root to the parent and calls bind. bind looks up the six children by ID in
 * order and stops at the first that is missing, reporting its resource name in a
 * NullPointerException. The rentalCard field is not looked up: it is filled from the same root
 * object as rootView.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.image.RoundedCornersImageView;

/**
 * Holds typed references to the views of the view_stream_rental_card layout, each looked up once in bind.
 */
public final class ViewStreamRentalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns, since bind passes the root for both, so changes
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout rentalCard;

  @NonNull
  public final RoundedCornersImageView rentalCardImageView;

  @NonNull
  public final TextView rentalCardTitleTextView;

  @NonNull
  public final ImageView rentalCardStatusDotImageView;

  @NonNull
  public final TextView rentalCardStatusTextView;

  @NonNull
  public final TextView rentalCardSubstatusTextView;

  @NonNull
  public final TextView rentalCardDetailsTextView;

  private ViewStreamRentalCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rentalCard, @NonNull RoundedCornersImageView rentalCardImageView, @NonNull TextView rentalCardTitleTextView, @NonNull ImageView rentalCardStatusDotImageView, @NonNull TextView rentalCardStatusTextView, @NonNull TextView rentalCardSubstatusTextView, @NonNull TextView rentalCardDetailsTextView) {
    this.rootView = rootView;
    this.rentalCard = rentalCard;
    this.rentalCardImageView = rentalCardImageView;
    this.rentalCardTitleTextView = rentalCardTitleTextView;
    this.rentalCardStatusDotImageView = rentalCardStatusDotImageView;
    this.rentalCardStatusTextView = rentalCardStatusTextView;
    this.rentalCardSubstatusTextView = rentalCardSubstatusTextView;
    this.rentalCardDetailsTextView = rentalCardDetailsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamRentalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamRentalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the call yields the card root, which bind needs for its
    // ConstraintLayout cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_stream_rental_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamRentalCardBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Only the six child IDs are resolved here; the card needs no lookup because it is the root.
    missingId: {
      id = R.id.rentalCardImageView;
      RoundedCornersImageView rentalCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCardImageView == null) {
        break missingId;
      }

      id = R.id.rentalCardTitleTextView;
      TextView rentalCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.rentalCardStatusDotImageView;
      ImageView rentalCardStatusDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCardStatusDotImageView == null) {
        break missingId;
      }

      id = R.id.rentalCardStatusTextView;
      TextView rentalCardStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCardStatusTextView == null) {
        break missingId;
      }

      id = R.id.rentalCardSubstatusTextView;
      TextView rentalCardSubstatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCardSubstatusTextView == null) {
        break missingId;
      }

      id = R.id.rentalCardDetailsTextView;
      TextView rentalCardDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCardDetailsTextView == null) {
        break missingId;
      }

      // rootView fills both the root and the rentalCard slots; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewStreamRentalCardBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, rentalCardImageView, rentalCardTitleTextView, rentalCardStatusDotImageView, rentalCardStatusTextView, rentalCardSubstatusTextView, rentalCardDetailsTextView);
    }
    // id is the last value assigned before the break, for example R.id.rentalCardStatusTextView
    // when the image, title and dot were found but the status text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
