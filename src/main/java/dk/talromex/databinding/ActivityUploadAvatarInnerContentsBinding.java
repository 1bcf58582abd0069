/*
 * Builds one object from the activity_upload_avatar_inner_contents layout, holding its
 * LinearLayout root, a FrameLayout, a RoundedCornersImageView and an ImageView. inflate creates
 * the views and passes the root to bind, which looks up the three views in a fixed order and
 * throws at the first one missing. Only bind calls the private constructor, so every reference in
 * an instance is non-null.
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
import dk.talromex.view.widget.image.RoundedCornersImageView;

/**
 * Holds typed references to the views of the activity_upload_avatar_inner_contents layout, each looked up once in bind.
 */
public final class ActivityUploadAvatarInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarPictureLayout;

  @NonNull
  public final RoundedCornersImageView avatarImageView;

  @NonNull
  public final ImageView addAvatarPictureImageView;

  private ActivityUploadAvatarInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout avatarPictureLayout, @NonNull RoundedCornersImageView avatarImageView, @NonNull ImageView addAvatarPictureImageView) {
    this.rootView = rootView;
    this.avatarPictureLayout = avatarPictureLayout;
    this.avatarImageView = avatarImageView;
    this.addAvatarPictureImageView = addAvatarPictureImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadAvatarInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadAvatarInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_upload_avatar_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadAvatarInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Lookup order sets the reported id: if both avatarPictureLayout and avatarImageView are
    // missing, the message names avatarPictureLayout, since the break comes before the second
    // lookup.
    missingId: {
      id = R.id.avatarPictureLayout;
      FrameLayout avatarPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarPictureLayout == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      // The result is typed by the assignment, so a view with this id that is not a
      // RoundedCornersImageView fails here with a ClassCastException.
      RoundedCornersImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.addAvatarPictureImageView;
      ImageView addAvatarPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (addAvatarPictureImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityUploadAvatarInnerContentsBinding((LinearLayout) rootView, avatarPictureLayout, avatarImageView, addAvatarPictureImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
