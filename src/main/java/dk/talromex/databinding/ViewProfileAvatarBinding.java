package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.image.RoundedCornersImageView;

import java.util.Objects;

/**
 * Holds typed references to the views of the view_profile_avatar layout, each looked up once in bind.
 */
public final class ViewProfileAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornersImageView avatar;

  @NonNull
  public final View darkOverlayLayer;

  @NonNull
  public final ImageView superuserImageView;

  private ViewProfileAvatarBinding(@NonNull View rootView, @NonNull RoundedCornersImageView avatar, @NonNull View darkOverlayLayer, @NonNull ImageView superuserImageView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.darkOverlayLayer = darkOverlayLayer;
    this.superuserImageView = superuserImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which becomes the root.
   */
  @NonNull
  public static ViewProfileAvatarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_profile_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileAvatarBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedCornersImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.darkOverlayLayer;
      View darkOverlayLayer = ViewBindings.findChildViewById(rootView, id);
      if (darkOverlayLayer == null) {
        break missingId;
      }

      id = R.id.superuserImageView;
      ImageView superuserImageView = ViewBindings.findChildViewById(rootView, id);
      if (superuserImageView == null) {
        break missingId;
      }

      return new ViewProfileAvatarBinding((View) rootView, avatar, darkOverlayLayer, superuserImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
