/*
 * Gives typed access to the fourteen child views of a rental ad card rooted in a ConstraintLayout.
 * These are car and avatar pictures, a car picture layout, title, username, a price layout with
 * price and currency text, rating stars and count, a distance chip, and favourite, instant-booking
 * and keyless icons. inflate builds the tree and bind resolves every child by ID, failing on the
 * first missing one, so a returned binding never holds a null field.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;

import dk.talromex.R;
import dk.talromex.view.widget.RatingsView;
import dk.talromex.view.widget.image.RoundedCornersImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRentalAdCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Both picture fields use the app's RoundedCornersImageView, so the layout must declare that
   * class or a subclass for these IDs. A plain ImageView would fail the typed assignment in bind.
   */
  public final RoundedCornersImageView avatarImageView;

  public final RoundedCornersImageView carImageView;

  public final ConstraintLayout carPictureLayout;

  public final TextView currencyTextView;

  /**
   * A Material Components Chip, so the element with the distanceChip ID in the layout must be a
   * Chip.
   */
  public final Chip distanceChip;

  public final ImageView favoriteImageView;

  public final ImageView instantBookingImageView;

  public final ImageView keylessImageView;

  public final LinearLayout priceLayout;

  public final TextView priceTextView;

  public final TextView ratingCountTextView;

  public final RatingsView ratingsView;

  public final TextView titleTextView;

  public final TextView usernameTextView;

  private ViewRentalAdCardBinding(ConstraintLayout rootView, RoundedCornersImageView avatarImageView,
      RoundedCornersImageView carImageView, ConstraintLayout carPictureLayout,
      TextView currencyTextView, Chip distanceChip, ImageView favoriteImageView,
      ImageView instantBookingImageView, ImageView keylessImageView, LinearLayout priceLayout,
      TextView priceTextView, TextView ratingCountTextView, RatingsView ratingsView,
      TextView titleTextView, TextView usernameTextView) {
      this.rootView = rootView;
      this.avatarImageView = avatarImageView;
      this.carImageView = carImageView;
      this.carPictureLayout = carPictureLayout;
      this.currencyTextView = currencyTextView;
      this.distanceChip = distanceChip;
      this.favoriteImageView = favoriteImageView;
      this.instantBookingImageView = instantBookingImageView;
      this.keylessImageView = keylessImageView;
      this.priceLayout = priceLayout;
      this.priceTextView = priceTextView;
      this.ratingCountTextView = ratingCountTextView;
      this.ratingsView = ratingsView;
      this.titleTextView = titleTextView;
      this.usernameTextView = usernameTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
      return rootView;
  }

  /**
   * Builds the card with no parent, so the root's layout attributes from the XML are not resolved
   * against any container.
   */
  public static ViewRentalAdCardBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout parameters during inflation but is not attached by the inflater.
   * addView is called only when attachToParent is true, which then requires a non-null parent.
   */
  public static ViewRentalAdCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_rental_ad_card, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  public static ViewRentalAdCardBinding bind(View rootView) {
      int id;
      // Lookups run in alphabetical order of the IDs, which is also the order the constructor
      // takes them. When a lookup fails, the break skips construction and leaves id on that
      // lookup.
      missingId: {
          id = R.id.avatarImageView;
          RoundedCornersImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
          if (avatarImageView == null) {
              break missingId;
          }

          id = R.id.carImageView;
          RoundedCornersImageView carImageView = ViewBindings.findChildViewById(rootView, id);
          if (carImageView == null) {
              break missingId;
          }

          id = R.id.carPictureLayout;
          ConstraintLayout carPictureLayout = ViewBindings.findChildViewById(rootView, id);
          if (carPictureLayout == null) {
              break missingId;
          }

          id = R.id.currencyTextView;
          TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
          if (currencyTextView == null) {
              break missingId;
          }

          id = R.id.distanceChip;
          Chip distanceChip = ViewBindings.findChildViewById(rootView, id);
          if (distanceChip == null) {
              break missingId;
          }

          id = R.id.favoriteImageView;
          ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
          if (favoriteImageView == null) {
              break missingId;
          }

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

          id = R.id.priceLayout;
          LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
          if (priceLayout == null) {
              break missingId;
          }

          id = R.id.priceTextView;
          TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
          if (priceTextView == null) {
              break missingId;
          }

          id = R.id.ratingCountTextView;
          TextView ratingCountTextView = ViewBindings.findChildViewById(rootView, id);
          if (ratingCountTextView == null) {
              break missingId;
          }

          id = R.id.ratingsView;
          RatingsView ratingsView = ViewBindings.findChildViewById(rootView, id);
          if (ratingsView == null) {
              break missingId;
          }

          id = R.id.titleTextView;
          TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
          if (titleTextView == null) {
              break missingId;
          }

          id = R.id.usernameTextView;
          TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
          if (usernameTextView == null) {
              break missingId;
          }

          // Reached only when all fourteen lookups succeeded. The root cast to ConstraintLayout
          // comes last, so a wrong root type shows up only after the children are confirmed.
          return new ViewRentalAdCardBinding((ConstraintLayout) rootView, avatarImageView, carImageView, carPictureLayout, currencyTextView, distanceChip, favoriteImageView, instantBookingImageView, keylessImageView, priceLayout, priceTextView, ratingCountTextView, ratingsView, titleTextView, usernameTextView);
      }
      // For example, if every view except priceTextView is present, the nine lookups before it
      // pass and id still holds R.id.priceTextView. The thrown message is then the fixed prefix
      // followed by that ID's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
