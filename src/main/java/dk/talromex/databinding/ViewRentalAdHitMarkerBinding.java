/*
 * Gives typed access to the rental ad hit marker layout, whose ConstraintLayout root holds two
 * icon images and two price text views. Both inflate overloads end in bind, which finds each
 * required child by ID and either builds the binding or throws an exception naming the first child
 * it could not find. The fields are set once in the constructor and never reassigned.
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

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRentalAdHitMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView instantBookingImageView;

  @NonNull
  public final ImageView keylessImageView;

  @NonNull
  public final TextView priceAmountTextView;

  @NonNull
  public final TextView priceCurrencyTextView;

  private ViewRentalAdHitMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView instantBookingImageView, @NonNull ImageView keylessImageView,
      @NonNull TextView priceAmountTextView, @NonNull TextView priceCurrencyTextView) {
    this.rootView = rootView;
    this.instantBookingImageView = instantBookingImageView;
    this.keylessImageView = keylessImageView;
    this.priceAmountTextView = priceAmountTextView;
    this.priceCurrencyTextView = priceCurrencyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentalAdHitMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRentalAdHitMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while leaving
    // attachment to the explicit addView below; when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_rental_ad_hit_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRentalAdHitMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.instantBookingImageView;
      ImageView instantBookingImageView = ViewBindings.findChildViewById(rootView, id);
      if (instantBookingImageView == null) {
        break missingId;
      }

      id = R.id.keylessImageView;
      ImageView keylessImageView = ViewBindings.findChildViewById(rootView, id);
      if (keylessImageView == null) {
        break missingId;
      }

      id = R.id.priceAmountTextView;
      TextView priceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceAmountTextView == null) {
        break missingId;
      }

      id = R.id.priceCurrencyTextView;
      TextView priceCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrencyTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises a
      // ClassCastException here instead of the missing-view error.
      return new ViewRentalAdHitMarkerBinding((ConstraintLayout) rootView, instantBookingImageView,
          keylessImageView, priceAmountTextView, priceCurrencyTextView);
    }
    // Reached only through a break, so id holds the failed lookup's ID, for example
    // priceAmountTextView when both images were found but the amount text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
