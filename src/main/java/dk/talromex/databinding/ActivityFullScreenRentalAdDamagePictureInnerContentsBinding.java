/*
 * Binds the activity_full_screen_rental_ad_damage_picture_inner_contents layout, whose root is
 * itself the ImageView, so no child lookups are needed. inflate creates the view detached,
 * attaches it only on request, and calls bind. bind only checks for null and casts.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.AppResources;

public final class ActivityFullScreenRentalAdDamagePictureInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * When the binding is built by bind, rootView and imageView are the same object.
   */
  private ActivityFullScreenRentalAdDamagePictureInnerContentsBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenRentalAdDamagePictureInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenRentalAdDamagePictureInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ImageView itself rather than the parent.
    View root = inflater.inflate(AppResources.layout.activity_full_screen_rental_ad_damage_picture_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenRentalAdDamagePictureInnerContentsBinding bind(
      @NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter, before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The image view is the root itself, so this cast throws ClassCastException if the layout root
    // is not an ImageView.
    ImageView imageView = (ImageView) rootView;

    return new ActivityFullScreenRentalAdDamagePictureInnerContentsBinding((ImageView) rootView,
        imageView);
  }
}
