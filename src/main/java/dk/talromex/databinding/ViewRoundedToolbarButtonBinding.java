/*
 * Binds the view_rounded_toolbar_button layout, a FrameLayout root wrapping one TextView that
 * serves as the button. The inflate overloads inflate the layout, optionally attach it to the
 * given parent, then call bind. bind finds the TextView by ID among the root's descendants and
 * throws a NullPointerException naming that ID when it is absent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the view_rounded_toolbar_button layout, each looked up once in bind.
 */
public final class ViewRoundedToolbarButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView roundedToolbarButton;

  private ViewRoundedToolbarButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView roundedToolbarButton) {
    this.rootView = rootView;
    this.roundedToolbarButton = roundedToolbarButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundedToolbarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundedToolbarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, so bind receives the
    // FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.view_rounded_toolbar_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundedToolbarButtonBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.roundedToolbarButton;
      TextView roundedToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (roundedToolbarButton == null) {
        break missingId;
      }

      return new ViewRoundedToolbarButtonBinding((FrameLayout) rootView, roundedToolbarButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
