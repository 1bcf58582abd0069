/*
 * Binds a layout whose only exposed view is its root. inflate builds the tree and calls bind,
 * which checks for null and casts the root to FrameLayout.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dk.talromex.AppResources;

public final class FragmentCheckboxCellBinding implements ViewBinding {
  private final FrameLayout rootView;

  public static FragmentCheckboxCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCheckboxCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(AppResources.layout.fragment_checkbox_cell, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentCheckboxCellBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Looks up no children, so any layout contents are accepted. A null rootView throws
   * NullPointerException with the message rootView, and a root that is not a FrameLayout throws
   * ClassCastException.
   */
  public static FragmentCheckboxCellBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCheckboxCellBinding((FrameLayout) rootView);
  }
}
