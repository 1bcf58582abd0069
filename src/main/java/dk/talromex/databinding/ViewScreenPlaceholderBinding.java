/*
 * Binds the view_screen_placeholder layout: a LinearLayout root with an AnimatedView, an
 * illustration ImageView, title and description TextViews, and a call-to-action Button. Both
 * inflate overloads end in bind. bind resolves the five children by ID one after another and
 * constructs the binding only after every lookup succeeds. When one is missing, the labeled block
 * is left early and the last assigned ID becomes the resource name in the NullPointerException, so
 * the error points at the first absent view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.animation.AnimatedView;
import dk.talromex.view.widget.component.Button;

/**
 * Holds typed references to the views of the view_screen_placeholder layout, each looked up once in bind.
 */
public final class ViewScreenPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedView animatedView;

  @NonNull
  public final ImageView illustrationView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final Button ctaButton;

  private ViewScreenPlaceholderBinding(@NonNull LinearLayout rootView, @NonNull AnimatedView animatedView, @NonNull ImageView illustrationView, @NonNull TextView titleView, @NonNull TextView descriptionView, @NonNull Button ctaButton) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.illustrationView = illustrationView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.ctaButton = ctaButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the placeholder root; attaching through the flag would
    // make it return the parent instead.
    View root = inflater.inflate(R.layout.view_screen_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.animatedView;
      AnimatedView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = R.id.illustrationView;
      ImageView illustrationView = ViewBindings.findChildViewById(rootView, id);
      if (illustrationView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      // Button is the app's own component type from the imports, not android.widget.Button, so the
      // layout element must be that class or a subclass for the assignment to succeed.
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      return new ViewScreenPlaceholderBinding((LinearLayout) rootView, animatedView, illustrationView, titleView, descriptionView, ctaButton);
    }
    // Reached only by a break; id still holds the lookup that returned null, for example ctaButton
    // when the first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
