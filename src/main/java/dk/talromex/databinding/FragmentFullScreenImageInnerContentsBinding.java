/*
 * Binds the fragment_full_screen_image_inner_contents layout: a FrameLayout root holding an
 * ImageView and a LegacySpinnerView. The inflate overloads build the view tree and hand it to
 * bind. bind resolves imageView first and spinnerView second, and throws on whichever is missing
 * first. Both fields are set once at construction.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.LegacySpinnerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFullScreenImageInnerContentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LegacySpinnerView spinnerView;

  private FragmentFullScreenImageInnerContentsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull LegacySpinnerView spinnerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenImageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenImageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the root to it. The addView below is the only place attachment
    // happens.
    View root = inflater.inflate(R.layout.fragment_full_screen_image_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenImageInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when imageView was found. If spinnerView is now missing, the error names
      // R.id.spinnerView rather than the earlier ID.
      id = R.id.spinnerView;
      LegacySpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      return new FragmentFullScreenImageInnerContentsBinding((FrameLayout) rootView, imageView,
          spinnerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
