/*
 * Binds a promotion card layout whose root is a CardView and exposes its image, inner container
 * and two text views. bind checks the children one at a time in a fixed order. It either builds
 * the binding or throws with the resource name of the first absent view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewKeylessPromotionItemBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView cardView;

  public final ImageView imageView;

  public final ConstraintLayout mainContainer;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  private ViewKeylessPromotionItemBinding(CardView rootView, CardView cardView, ImageView imageView,
      ConstraintLayout mainContainer, TextView subtitleTextView, TextView titleTextView) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.imageView = imageView;
      this.mainContainer = mainContainer;
      this.subtitleTextView = subtitleTextView;
      this.titleTextView = titleTextView;
  }

  @Override
  public CardView getRoot() {
      return rootView;
  }

  public static ViewKeylessPromotionItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  public static ViewKeylessPromotionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout parameters here, and attaching is a separate step below.
      View root = inflater.inflate(R.layout.view_keyless_promotion_item, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  public static ViewKeylessPromotionItemBinding bind(View rootView) {
      int id;
      missingId: {
          // The card is the root itself rather than a child, so it is taken by a cast instead of a
          // lookup, and cardView and getRoot return the same object. A root of any other type
          // fails here with ClassCastException before any child is checked.
          CardView cardView = (CardView) rootView;
          id = R.id.imageView;
          ImageView imageView = ViewBindings.findChildViewById(rootView, id);
          if (imageView == null) {
              break missingId;
          }

          id = R.id.mainContainer;
          ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
          if (mainContainer == null) {
              break missingId;
          }

          id = R.id.subtitleTextView;
          TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
          if (subtitleTextView == null) {
              break missingId;
          }

          id = R.id.titleTextView;
          TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
          if (titleTextView == null) {
              break missingId;
          }

          return new ViewKeylessPromotionItemBinding((CardView) rootView, cardView, imageView, mainContainer, subtitleTextView, titleTextView);
      }
      // Reached only through a break, so id holds the view that could not be found.
      // getResourceName turns it into a readable package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
