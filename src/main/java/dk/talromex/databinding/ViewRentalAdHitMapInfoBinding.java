/*
 * Binds a map info card rooted in a CardView that shows a car model name, a car picture, ratings,
 * instant-booking and keyless icons, and holds an end guideline. bind resolves six children by ID
 * in a fixed order and throws, naming the first absent one. The card itself is the root, so
 * cardView and getRoot return the same object.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import dk.talromex.R;
import dk.talromex.view.widget.RatingsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRentalAdHitMapInfoBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView carModelTextView;

  public final ImageView carPictureImageView;

  public final CardView cardView;

  /**
   * A ConstraintLayout Guideline is a layout helper with no drawn content, but it is still
   * required, and bind fails if the layout lacks it.
   */
  public final Guideline endGuideline;

  public final ImageView instantBookingImageView;

  public final ImageView keylessImageView;

  public final RatingsView ratingsView;

  private ViewRentalAdHitMapInfoBinding(CardView rootView, TextView carModelTextView,
      ImageView carPictureImageView, CardView cardView, Guideline endGuideline,
      ImageView instantBookingImageView, ImageView keylessImageView, RatingsView ratingsView) {
      this.rootView = rootView;
      this.carModelTextView = carModelTextView;
      this.carPictureImageView = carPictureImageView;
      this.cardView = cardView;
      this.endGuideline = endGuideline;
      this.instantBookingImageView = instantBookingImageView;
      this.keylessImageView = keylessImageView;
      this.ratingsView = ratingsView;
  }

  @Override
  public CardView getRoot() {
      return rootView;
  }

  public static ViewRentalAdHitMapInfoBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only. Attaching is a separate addView call that needs a
   * non-null parent.
   */
  public static ViewRentalAdHitMapInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_rental_ad_hit_map_info, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  public static ViewRentalAdHitMapInfoBinding bind(View rootView) {
      int id;
      missingId: {
          id = R.id.carModelTextView;
          TextView carModelTextView = ViewBindings.findChildViewById(rootView, id);
          if (carModelTextView == null) {
              break missingId;
          }

          id = R.id.carPictureImageView;
          ImageView carPictureImageView = ViewBindings.findChildViewById(rootView, id);
          if (carPictureImageView == null) {
              break missingId;
          }

          // The cast sits between lookups, so a root that is not a CardView throws
          // ClassCastException only after the car model text and picture have been found. If one
          // of those two is absent, that is reported first instead.
          CardView cardView = (CardView) rootView;
          id = R.id.endGuideline;
          Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
          if (endGuideline == null) {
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

          id = R.id.ratingsView;
          RatingsView ratingsView = ViewBindings.findChildViewById(rootView, id);
          if (ratingsView == null) {
              break missingId;
          }

          // rootView is cast again for the root field, so root and cardView end up as the same
          // CardView.
          return new ViewRentalAdHitMapInfoBinding((CardView) rootView, carModelTextView, carPictureImageView, cardView, endGuideline, instantBookingImageView, keylessImageView, ratingsView);
      }
      // For example, with endGuideline absent, id holds R.id.endGuideline when the break runs, and
      // getResourceName gives the name used in the NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
