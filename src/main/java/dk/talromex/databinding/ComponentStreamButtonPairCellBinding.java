/*
 * Binds the component_stream_button_pair_cell layout, whose views are inflated directly into a
 * caller's parent. That parent becomes the root, exposing an avatar image and two StreamButtons.
 * bind looks up avatarImageView, leftButton and rightButton in that order and throws with the
 * resource name of the first one not found, so a returned binding has all three set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamButton;
import dk.talromex.view.widget.image.RoundedCornersImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentStreamButtonPairCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornersImageView avatarImageView;

  @NonNull
  public final StreamButton leftButton;

  @NonNull
  public final StreamButton rightButton;

  private ComponentStreamButtonPairCellBinding(@NonNull View rootView,
      @NonNull RoundedCornersImageView avatarImageView, @NonNull StreamButton leftButton,
      @NonNull StreamButton rightButton) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStreamButtonPairCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is only ever created inside an existing parent, so a null parent is rejected at
    // once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the layout's views to parent, which is
    // why parent, not a separate root, is passed to bind.
    inflater.inflate(R.layout.component_stream_button_pair_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentStreamButtonPairCellBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the avatar is present but leftButton is absent, the break leaves id at
    // R.id.leftButton and the message names it, whether or not rightButton exists.
    missingId: {
      id = R.id.avatarImageView;
      RoundedCornersImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      StreamButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      StreamButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      return new ComponentStreamButtonPairCellBinding(rootView, avatarImageView, leftButton,
          rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
