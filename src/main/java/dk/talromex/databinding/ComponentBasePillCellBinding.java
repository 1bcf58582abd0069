/*
 * Wraps an inflated component_base_pill_cell tree, exposing its ConstraintLayout root plus an
 * inner ConstraintLayout, a RoundedCornersImageView and three TextViews. Inflation through either
 * inflate overload ends in bind, and bind may also be called on a root inflated elsewhere. bind
 * finds each child by id in a fixed order and builds the binding only when none is missing. The
 * fields are final, so a binding always reflects the tree it was built from.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.image.RoundedCornersImageView;

/**
 * Holds typed references to the views of the component_base_pill_cell layout, each looked up once in bind.
 */
public final class ComponentBasePillCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RoundedCornersImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView pill;

  private ComponentBasePillCellBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainContainer, @NonNull RoundedCornersImageView image, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView pill) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.pill = pill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBasePillCellBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and never attaches, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBasePillCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. With attach set to false, the inflater returns
    // the root itself, and addView below attaches it on request.
    View root = inflater.inflate(R.layout.component_base_pill_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBasePillCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The order of checks is mainContainer, image, title, subtitle, pill. If, say, image and pill
    // are both absent, the message names image, since the block is left at the first null and the
    // pill lookup is never reached.
    missingId: {
      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedCornersImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.pill;
      TextView pill = ViewBindings.findChildViewById(rootView, id);
      if (pill == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root, and any other root type throws
      // ClassCastException at this point.
      return new ComponentBasePillCellBinding((ConstraintLayout) rootView, mainContainer, image, title, subtitle, pill);
    }
    // getResourceName maps the id of the failed lookup to its readable name, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
