/*
 * Binds the splash layout, a ConstraintLayout root with eleven required children. These are nested
 * layouts, a text view, a ProgressBar, a logo held as both an ImageView and an AnimatedView, two
 * SmallButtons and a ButtonGroup. inflate builds the tree and passes it to bind, which finds every
 * child in a fixed order. It either returns the holder or throws naming the first missing id. The
 * root is reachable only through getRoot().
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.animation.AnimatedView;
import dk.talromex.view.widget.component.ButtonGroup;
import dk.talromex.view.widget.component.SmallButton;

public final class ActivitySplashInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deprecationActionsLayout;

  @NonNull
  public final SmallButton errorConnectionButton;

  @NonNull
  public final SmallButton hardDeprecationButton;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AnimatedView logoAnimatedView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final FrameLayout logoLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ButtonGroup softDeprecationButtonGroup;

  @NonNull
  public final ConstraintLayout topLayout;

  private ActivitySplashInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deprecationActionsLayout, @NonNull SmallButton errorConnectionButton,
      @NonNull SmallButton hardDeprecationButton, @NonNull TextView infoTextView,
      @NonNull ProgressBar loader, @NonNull AnimatedView logoAnimatedView,
      @NonNull ImageView logoImageView, @NonNull FrameLayout logoLayout,
      @NonNull ConstraintLayout middleLayout, @NonNull ButtonGroup softDeprecationButtonGroup,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.deprecationActionsLayout = deprecationActionsLayout;
    this.errorConnectionButton = errorConnectionButton;
    this.hardDeprecationButton = hardDeprecationButton;
    this.infoTextView = infoTextView;
    this.loader = loader;
    this.logoAnimatedView = logoAnimatedView;
    this.logoImageView = logoImageView;
    this.logoLayout = logoLayout;
    this.middleLayout = middleLayout;
    this.softDeprecationButtonGroup = softDeprecationButtonGroup;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params while the call still
    // returns the inflated root that bind needs. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_splash_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deprecationActionsLayout;
      // Lookups search below rootView, so an id carried by the root itself would not be found
      // here. Each null result breaks to the throw with id left at the view just tried.
      LinearLayout deprecationActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deprecationActionsLayout == null) {
        break missingId;
      }

      id = R.id.errorConnectionButton;
      SmallButton errorConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (errorConnectionButton == null) {
        break missingId;
      }

      id = R.id.hardDeprecationButton;
      SmallButton hardDeprecationButton = ViewBindings.findChildViewById(rootView, id);
      if (hardDeprecationButton == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.loader;
      // This typed lookup, like each of the others, throws ClassCastException if the view with
      // this id has another type, rather than reporting a missing view.
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logoAnimatedView;
      AnimatedView logoAnimatedView = ViewBindings.findChildViewById(rootView, id);
      if (logoAnimatedView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      FrameLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.softDeprecationButtonGroup;
      ButtonGroup softDeprecationButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (softDeprecationButtonGroup == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast comes last, after all eleven lookups, so a missing child is reported before
      // a root of the wrong type raises ClassCastException.
      return new ActivitySplashInnerContentsBinding((ConstraintLayout) rootView,
          deprecationActionsLayout, errorConnectionButton, hardDeprecationButton, infoTextView,
          loader, logoAnimatedView, logoImageView, logoLayout, middleLayout,
          softDeprecationButtonGroup, topLayout);
    }
    // Example: if only softDeprecationButtonGroup and topLayout are missing, the first nine checks
    // pass and the break happens at softDeprecationButtonGroup. topLayout is never looked up, so
    // the message names softDeprecationButtonGroup.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though its cause is a layout without
    // the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
