/*
 * Connects the activity_cell_components_inner_contents layout to code: a FrameLayout root holding
 * a FragmentContainerView. inflate builds the tree and hands it to bind, which finds that
 * container by id and returns a binding, or throws a NullPointerException with the container's
 * resource name when it is absent. The binding only gives access to the container; it does not add
 * or manage fragments itself.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the activity_cell_components_inner_contents layout, each looked up once in bind.
 */
public final class ActivityCellComponentsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView cellComponentsNavigationHostFragment;

  private ActivityCellComponentsInnerContentsBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView cellComponentsNavigationHostFragment) {
    this.rootView = rootView;
    this.cellComponentsNavigationHostFragment = cellComponentsNavigationHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCellComponentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is inflated detached with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCellComponentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets parent provide layout parameters; the root is added afterwards
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cell_components_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCellComponentsInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.cellComponentsNavigationHostFragment;
      FragmentContainerView cellComponentsNavigationHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (cellComponentsNavigationHostFragment == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root class; the single
      // lookup above has already succeeded by this point.
      return new ActivityCellComponentsInnerContentsBinding((FrameLayout) rootView, cellComponentsNavigationHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
