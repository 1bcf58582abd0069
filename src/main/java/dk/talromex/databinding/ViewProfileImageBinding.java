package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.R;

import java.util.Objects;

/**
 * Holds typed references to the views of the view_profile_image layout, each looked up once in bind.
 */
public final class ViewProfileImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView innerCircleImageView;

  private ViewProfileImageBinding(@NonNull View rootView, @NonNull CircleImageView innerCircleImageView) {
    this.rootView = rootView;
    this.innerCircleImageView = innerCircleImageView;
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
  public static ViewProfileImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_profile_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileImageBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.innerCircleImageView;
      CircleImageView innerCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (innerCircleImageView == null) {
        break missingId;
      }

      return new ViewProfileImageBinding((View) rootView, innerCircleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
