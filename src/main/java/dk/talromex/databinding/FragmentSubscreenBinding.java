/*
 * Wraps one inflated fragment_subscreen tree and exposes its FrameLayout root with six child
 * views: two ConstraintLayouts, an inner FrameLayout container, a FixedButton, a ScreenPlaceholder
 * and a SpinnerView. Callers get an instance from an inflate overload or by passing an existing
 * tree to bind. bind resolves the six ids in the order contentsLayout, innerContentsLayout,
 * innerContentsLayoutContainer, actionButton, placeholder, spinnerView, and builds the binding
 * only when every one resolves.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.screens.ScreenPlaceholder;
import dk.talromex.view.widget.SpinnerView;
import dk.talromex.view.widget.component.FixedButton;

/**
 * Holds typed references to the views of the fragment_subscreen layout, each looked up once in bind.
 */
public final class FragmentSubscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final ConstraintLayout innerContentsLayout;

  @NonNull
  public final FrameLayout innerContentsLayoutContainer;

  @NonNull
  public final FixedButton actionButton;

  @NonNull
  public final ScreenPlaceholder placeholder;

  @NonNull
  public final SpinnerView spinnerView;

  /**
   * Private, so every instance passes through the null checks in bind before its seven fields are
   * set.
   */
  private FragmentSubscreenBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout contentsLayout, @NonNull ConstraintLayout innerContentsLayout, @NonNull FrameLayout innerContentsLayoutContainer, @NonNull FixedButton actionButton, @NonNull ScreenPlaceholder placeholder, @NonNull SpinnerView spinnerView) {
    this.rootView = rootView;
    this.contentsLayout = contentsLayout;
    this.innerContentsLayout = innerContentsLayout;
    this.innerContentsLayoutContainer = innerContentsLayoutContainer;
    this.actionButton = actionButton;
    this.placeholder = placeholder;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so attaching happens only through the explicit
    // addView. A non-null parent still gives the root matching layout params, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscreenBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Each step stores the id before searching. A null result breaks out of this block to the
    // throw below, and the later lookups are not done.
    missingId: {
      id = R.id.contentsLayout;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.innerContentsLayout;
      ConstraintLayout innerContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerContentsLayout == null) {
        break missingId;
      }

      id = R.id.innerContentsLayoutContainer;
      FrameLayout innerContentsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContentsLayoutContainer == null) {
        break missingId;
      }

      id = R.id.actionButton;
      FixedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ScreenPlaceholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other root view
      // type.
      return new FragmentSubscreenBinding((FrameLayout) rootView, contentsLayout, innerContentsLayout, innerContentsLayoutContainer, actionButton, placeholder, spinnerView);
    }
    // For example, a tree with contentsLayout and innerContentsLayout but no
    // innerContentsLayoutContainer leaves id at R.id.innerContentsLayoutContainer, and that
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
