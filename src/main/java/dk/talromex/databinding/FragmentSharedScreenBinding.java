/*
 * Wraps one inflated fragment_shared_screen tree, exposing its FrameLayout root together with a
 * ConstraintLayout, an inner FrameLayout container, a ScreenPlaceholder and a SpinnerView. The
 * inflate overloads produce the tree and hand it to bind. bind looks up the four children by id in
 * a fixed order and constructs the binding only once all four exist; the first one missing aborts
 * with a NullPointerException.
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

/**
 * Holds typed references to the views of the fragment_shared_screen layout, each looked up once in bind.
 */
public final class FragmentSharedScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final FrameLayout innerContentsLayoutContainer;

  @NonNull
  public final ScreenPlaceholder placeholder;

  @NonNull
  public final SpinnerView spinnerView;

  /**
   * All five references are stored as given. bind is the sole caller and passes only non-null
   * views.
   */
  private FragmentSharedScreenBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout contentsLayout, @NonNull FrameLayout innerContentsLayoutContainer, @NonNull ScreenPlaceholder placeholder, @NonNull SpinnerView spinnerView) {
    this.rootView = rootView;
    this.contentsLayout = contentsLayout;
    this.innerContentsLayoutContainer = innerContentsLayoutContainer;
    this.placeholder = placeholder;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with a non-null parent it only sizes the root's layout params.
    // addView then attaches when requested and dereferences parent, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_shared_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedScreenBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.contentsLayout;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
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

      id = R.id.spinnerView;
      SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException when the given root is some other
      // view type.
      return new FragmentSharedScreenBinding((FrameLayout) rootView, contentsLayout, innerContentsLayoutContainer, placeholder, spinnerView);
    }
    // Only a break reaches here, with id left at the lookup that failed. For example, a tree
    // lacking placeholder reports the name of R.id.placeholder, and spinnerView is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
