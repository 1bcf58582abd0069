/*
 * Gives typed access to the eighteen child views of one car rental item: nine text views, four
 * image views, three inner layouts, a chip and a RatingsView. inflate builds the item layout and
 * passes its root to bind. bind checks all eighteen ids in alphabetical order and throws naming
 * the first one absent. Each field is final and set only in the private constructor.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;

import dk.talromex.R;
import dk.talromex.view.widget.RatingsView;
import dk.talromex.view.widget.image.RoundedCornersImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemCarRentalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptanceTextView;

  @NonNull
  public final RoundedCornersImageView avatarImageView;

  @NonNull
  public final TextView boostTextView;

  @NonNull
  public final RoundedCornersImageView carImageView;

  /**
   * A ConstraintLayout nested inside the root, found by its own id; it is a different field from
   * the private root.
   */
  @NonNull
  public final ConstraintLayout carPictureLayout;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final Chip distanceChip;

  @NonNull
  public final ImageView instantBookingImageView;

  @NonNull
  public final TextView instantBookingTextView;

  @NonNull
  public final ImageView keylessImageView;

  @NonNull
  public final TextView keylessTextView;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * Like optionsLayout, this is typed LinearLayout. Changing the layout element's type at this id
   * breaks the assignment in bind.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final RatingsView ratingsView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final TextView yearTextView;

  /**
   * The argument order must match the call at the end of bind. Many arguments share the TextView
   * or ImageView type, so a swapped pair would compile and put the wrong view in a field.
   */
  private ItemCarRentalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptanceTextView, @NonNull RoundedCornersImageView avatarImageView,
      @NonNull TextView boostTextView, @NonNull RoundedCornersImageView carImageView,
      @NonNull ConstraintLayout carPictureLayout, @NonNull TextView currencyTextView,
      @NonNull Chip distanceChip, @NonNull ImageView instantBookingImageView,
      @NonNull TextView instantBookingTextView, @NonNull ImageView keylessImageView,
      @NonNull TextView keylessTextView, @NonNull LinearLayout optionsLayout,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceTextView,
      @NonNull RatingsView ratingsView, @NonNull TextView titleTextView,
      @NonNull TextView usernameTextView, @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.acceptanceTextView = acceptanceTextView;
    this.avatarImageView = avatarImageView;
    this.boostTextView = boostTextView;
    this.carImageView = carImageView;
    this.carPictureLayout = carPictureLayout;
    this.currencyTextView = currencyTextView;
    this.distanceChip = distanceChip;
    this.instantBookingImageView = instantBookingImageView;
    this.instantBookingTextView = instantBookingTextView;
    this.keylessImageView = keylessImageView;
    this.keylessTextView = keylessTextView;
    this.optionsLayout = optionsLayout;
    this.priceLayout = priceLayout;
    this.priceTextView = priceTextView;
    this.ratingsView = ratingsView;
    this.titleTextView = titleTextView;
    this.usernameTextView = usernameTextView;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarRentalBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root for bind; attaching, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.item_car_rental, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarRentalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acceptanceTextView;
      // findViewById casts to the declared local type at assignment, so a view of the wrong type
      // under this id throws ClassCastException, not the missing-view exception.
      TextView acceptanceTextView = rootView.findViewById(id);
      if (acceptanceTextView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      RoundedCornersImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.boostTextView;
      TextView boostTextView = rootView.findViewById(id);
      if (boostTextView == null) {
        break missingId;
      }

      id = R.id.carImageView;
      RoundedCornersImageView carImageView = rootView.findViewById(id);
      if (carImageView == null) {
        break missingId;
      }

      id = R.id.carPictureLayout;
      ConstraintLayout carPictureLayout = rootView.findViewById(id);
      if (carPictureLayout == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = rootView.findViewById(id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.distanceChip;
      Chip distanceChip = rootView.findViewById(id);
      if (distanceChip == null) {
        break missingId;
      }

      id = R.id.instantBookingImageView;
      ImageView instantBookingImageView = rootView.findViewById(id);
      if (instantBookingImageView == null) {
        break missingId;
      }

      id = R.id.instantBookingTextView;
      TextView instantBookingTextView = rootView.findViewById(id);
      if (instantBookingTextView == null) {
        break missingId;
      }

      id = R.id.keylessImageView;
      ImageView keylessImageView = rootView.findViewById(id);
      if (keylessImageView == null) {
        break missingId;
      }

      id = R.id.keylessTextView;
      TextView keylessTextView = rootView.findViewById(id);
      if (keylessTextView == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = rootView.findViewById(id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.ratingsView;
      RatingsView ratingsView = rootView.findViewById(id);
      if (ratingsView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = rootView.findViewById(id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = rootView.findViewById(id);
      if (yearTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemCarRentalBinding((ConstraintLayout) rootView, acceptanceTextView,
          avatarImageView, boostTextView, carImageView, carPictureLayout, currencyTextView,
          distanceChip, instantBookingImageView, instantBookingTextView, keylessImageView,
          keylessTextView, optionsLayout, priceLayout, priceTextView, ratingsView, titleTextView,
          usernameTextView, yearTextView);
    }
    // Reached only by break. For example, if every view through priceLayout exists but
    // priceTextView is missing, id holds R.id.priceTextView, the message ends with
    // ":id/priceTextView", and later ids such as ratingsView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
