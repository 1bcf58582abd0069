/*
 * Binds the inflated full-screen avatar layout, whose root is a ConstraintLayout, to an object
 * exposing its avatar ImageView. Both inflate overloads end in bind, which looks the image view up
 * by id and either builds the binding or throws a NullPointerException naming the missing id.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

public final class ActivityFullScreenAvatarInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  private ActivityFullScreenAvatarInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenAvatarInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenAvatarInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params;
    // attaching, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.activity_full_screen_avatar_inner_contents, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenAvatarInnerContentsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, so reaching the return
    // means the image view was found.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFullScreenAvatarInnerContentsBinding((ConstraintLayout) rootView,
          avatarImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
