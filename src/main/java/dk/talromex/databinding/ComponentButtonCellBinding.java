/*
 * Wraps an inflated component_button_cell tree, exposing its FrameLayout root, a plain View and a
 * TextView. Either inflate overload inflates the layout and passes the root to bind. bind resolves
 * backgroundView and then textView by id, and creates the binding only if both exist. Callers can
 * therefore use both fields without null checks.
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
 * Holds typed references to the views of the component_button_cell layout, each looked up once in bind.
 */
public final class ComponentButtonCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed as a bare View, so only generic View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView textView;

  private ComponentButtonCellBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attach is false so the inflater returns this
    // root, and the branch below attaches it when requested.
    View root = inflater.inflate(R.layout.component_button_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentButtonCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // backgroundView is checked first. If both children are missing, the message names
    // backgroundView, because the textView lookup never runs.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, otherwise ClassCastException is
      // thrown here.
      return new ComponentButtonCellBinding((FrameLayout) rootView, backgroundView, textView);
    }
    // The failing id becomes its resource name, giving a message that points at the view to add to
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
