/*
 * Exposes the item_user_picture_cell layout's root as a UserPictureCell via getRoot. Creation
 * flows from inflate, through an optional addView, into bind, which only checks for null and
 * casts.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.UserPictureCell;

/**
 * Holds typed references to the views of the item_user_picture_cell layout, each looked up once in bind.
 */
public final class ItemUserPictureCellBinding implements ViewBinding {
  @NonNull
  private final UserPictureCell rootView;

  private ItemUserPictureCellBinding(@NonNull UserPictureCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UserPictureCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPictureCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPictureCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here returns the root itself; parent still decides its layout params.
    View root = inflater.inflate(R.layout.item_user_picture_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPictureCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a UserPictureCell.
    return new ItemUserPictureCellBinding((UserPictureCell) rootView);
  }
}
