/*
 * Binds the activity_internal_animations_inner_contents layout and exposes only its LinearLayout
 * root, since no child views are bound. inflate creates the view detached, attaches it to a parent
 * only on request, and passes it to bind. bind checks for null and casts.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.AppResources;

public final class ActivityInternalAnimationsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityInternalAnimationsInnerContentsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternalAnimationsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalAnimationsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means bind receives the layout root, not the parent.
    View root = inflater.inflate(AppResources.layout.activity_internal_animations_inner_contents, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternalAnimationsInnerContentsBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityInternalAnimationsInnerContentsBinding((LinearLayout) rootView);
  }
}
