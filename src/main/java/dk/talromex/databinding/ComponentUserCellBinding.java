/*
 * Gives code typed access to a user cell built from a LinearLayout with an image, a title, a
 * ratings widget, a rating count text and two icon views. The two inflate overloads create the
 * view tree and hand its top view to bind. bind resolves the six children in declaration order and
 * builds the immutable holder only when all of them exist. A missing one ends binding with a
 * NullPointerException naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.RatingsView;
import dk.talromex.view.widget.image.RoundedCornersImageView;

/**
 * Holds typed references to the views of the component_user_cell layout, each looked up once in bind.
 */
public final class ComponentUserCellBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout so the covariant getRoot returns the concrete type to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedCornersImageView imageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RatingsView ratingsView;

  @NonNull
  public final TextView ratingCountTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView superuserImageView;

  /**
   * Reached only from bind once all six lookups have succeeded.
   */
  private ComponentUserCellBinding(@NonNull LinearLayout rootView, @NonNull RoundedCornersImageView imageView, @NonNull TextView titleTextView, @NonNull RatingsView ratingsView, @NonNull TextView ratingCountTextView, @NonNull ImageView iconImageView, @NonNull ImageView superuserImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.ratingsView = ratingsView;
    this.ratingCountTextView = ratingCountTextView;
    this.iconImageView = iconImageView;
    this.superuserImageView = superuserImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the returned root has no parent and no layout
   * params taken from a container.
   */
  @NonNull
  public static ComponentUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means inflate returns the cell's own top view, which is what
    // bind expects to cast. Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.component_user_cell, parent, false);
    if (attachToParent) {
      // Attaches only when asked; a null parent with attachToParent true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      RoundedCornersImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.ratingsView;
      RatingsView ratingsView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsView == null) {
        break missingId;
      }

      id = R.id.ratingCountTextView;
      TextView ratingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.superuserImageView;
      ImageView superuserImageView = ViewBindings.findChildViewById(rootView, id);
      if (superuserImageView == null) {
        break missingId;
      }

      // Every lookup is non-null by this point; only the cast of rootView to LinearLayout can
      // still fail.
      return new ComponentUserCellBinding((LinearLayout) rootView, imageView, titleTextView, ratingsView, ratingCountTextView, iconImageView, superuserImageView);
    }
    // id names the lookup that broke out. For example, a layout lacking ratingCountTextView yields
    // "Missing required view with ID: <package>:id/ratingCountTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
