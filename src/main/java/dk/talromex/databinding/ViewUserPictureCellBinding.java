/*
 * Keeps typed references to each view of the user picture cell layout. The inflate overloads
 * inflate R.layout.view_user_picture_cell and hand its root to bind. bind finds each child by id
 * and builds the instance, and it can also be called directly on a view inflated elsewhere. The
 * root ConstraintLayout is reachable through getRoot and through the mainContainer field, since
 * both are set from the same view.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;
import dk.talromex.view.widget.image.RoundedCornersImageView;

public final class ViewUserPictureCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedCornersImageView image;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Barrier textsBarrier;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way an instance is made.
   */
  private ViewUserPictureCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RoundedCornersImageView image, @NonNull FrameLayout loadingOverlay,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView subtitle,
      @NonNull Barrier textsBarrier, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.loadingOverlay = loadingOverlay;
    this.mainContainer = mainContainer;
    this.subtitle = subtitle;
    this.textsBarrier = textsBarrier;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPictureCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view is returned detached from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPictureCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent; the attach is then done by addView below.
    View root = inflater.inflate(R.layout.view_user_picture_cell, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserPictureCellBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // id is set before each lookup, so when a break leaves this block it holds the id of the view
    // that was missing; for example, if icon and image are found but loadingOverlay is not, id is
    // R.id.loadingOverlay when control reaches the code after the block.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedCornersImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // mainContainer is not looked up, because it is the root view itself; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textsBarrier;
      Barrier textsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textsBarrier == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewUserPictureCellBinding((ConstraintLayout) rootView, icon, image,
          loadingOverlay, mainContainer, subtitle, textsBarrier, title);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
