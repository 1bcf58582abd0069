/*
 * Wraps the divider layout's single top view, which has no child views to look up, so binding
 * reduces to keeping the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

/**
 * Holds typed references to the views of the divider layout, each looked up once in bind.
 */
public final class DividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Only bind creates instances, after checking rootView for null.
   */
  private DividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    // With no children to look up, nothing else would dereference rootView, so this check is what
    // rejects null before a binding with a null root is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerBinding((View) rootView);
  }
}
