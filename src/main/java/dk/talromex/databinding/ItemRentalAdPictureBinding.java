/*
 * Binds a layout with a FrameLayout root that holds an ImageView and a LinearLayout, both
 * required. bind looks each up by id in a fixed order and builds the binding only when both are
 * found; otherwise it throws, naming the first missing id. inflate always ends in bind, so a
 * layout missing either view fails at inflation.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the item_rental_ad_picture layout, each looked up once in bind.
 */
public final class ItemRentalAdPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the root by id carPictureImageView; never null once the binding exists.
   */
  @NonNull
  public final ImageView carPictureImageView;

  @NonNull
  public final LinearLayout addPictureLayout;

  private ItemRentalAdPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView carPictureImageView, @NonNull LinearLayout addPictureLayout) {
    this.rootView = rootView;
    this.carPictureImageView = carPictureImageView;
    this.addPictureLayout = addPictureLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAdPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalAdPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rental_ad_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalAdPictureBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Leaving this block early skips the return and falls through to the error below; a normal
    // exit never happens, since the block ends in a return.
    missingId: {
      // Looked up before addPictureLayout, so if both are missing the error names
      // carPictureImageView.
      id = R.id.carPictureImageView;
      ImageView carPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (carPictureImageView == null) {
        break missingId;
      }

      id = R.id.addPictureLayout;
      LinearLayout addPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPictureLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemRentalAdPictureBinding((FrameLayout) rootView, carPictureImageView, addPictureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
