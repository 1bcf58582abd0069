/*
 * Wraps the bottom_sheet_screen layout, whose root is a NestedScrollView, in a holder that exposes
 * the action button, the nested content layouts, the placeholder and the spinner. inflate builds
 * the tree and hands it to bind. bind looks up each required child in a fixed order and stops at
 * the first one it cannot find, throwing with that view's resource name. A caller therefore gets
 * either every field non-null or no binding at all.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.screens.ScreenPlaceholder;
import dk.talromex.view.widget.SpinnerView;
import dk.talromex.view.widget.component.FixedButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FixedButton actionButton;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final ConstraintLayout innerContentsLayout;

  @NonNull
  public final FrameLayout innerContentsLayoutContainer;

  @NonNull
  public final ScreenPlaceholder placeholder;

  /**
   * Same object as the root view: the layout's root doubles as the scroll view, so no ID lookup is
   * made for it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SpinnerView spinnerView;

  private BottomSheetScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull FixedButton actionButton, @NonNull ConstraintLayout contentsLayout,
      @NonNull ConstraintLayout innerContentsLayout,
      @NonNull FrameLayout innerContentsLayoutContainer,
      @NonNull ScreenPlaceholder placeholder, @NonNull NestedScrollView scrollView,
      @NonNull SpinnerView spinnerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentsLayout = contentsLayout;
    this.innerContentsLayout = innerContentsLayout;
    this.innerContentsLayoutContainer = innerContentsLayoutContainer;
    this.placeholder = placeholder;
    this.scrollView = scrollView;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take its layout params from
    // parent. The addView below attaches it only on request, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.bottom_sheet_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    // For example, if contentsLayout is absent the checks stop there and the message names
    // contentsLayout, even if later views are absent too.
    int id;
    missingId: {
      id = R.id.actionButton;
      FixedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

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

      id = R.id.placeholder;
      ScreenPlaceholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.placeholder. If the root is not a
      // NestedScrollView, this cast throws ClassCastException before spinnerView is checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.spinnerView;
      SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      return new BottomSheetScreenBinding((NestedScrollView) rootView, actionButton, contentsLayout,
          innerContentsLayout, innerContentsLayoutContainer, placeholder, scrollView,
          spinnerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
