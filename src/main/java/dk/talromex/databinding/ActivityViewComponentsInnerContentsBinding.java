/*
 * Binds the activity_view_components_inner_contents layout into one object holding its FrameLayout
 * root and a FragmentContainerView. inflate builds the views and hands the root to bind, the only
 * caller of the private constructor; bind throws when the container is absent, so the field is
 * never null.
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
 * Holds typed references to the views of the activity_view_components_inner_contents layout, each looked up once in bind.
 */
public final class ActivityViewComponentsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView viewComponentsNavigationHostFragment;

  private ActivityViewComponentsInnerContentsBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView viewComponentsNavigationHostFragment) {
    this.rootView = rootView;
    this.viewComponentsNavigationHostFragment = viewComponentsNavigationHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewComponentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewComponentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_components_inner_contents, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewComponentsInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.viewComponentsNavigationHostFragment;
      // Only the container view is found here; no fragment inside it is touched.
      FragmentContainerView viewComponentsNavigationHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewComponentsNavigationHostFragment == null) {
        break missingId;
      }

      // The cast requires this layout root to be a FrameLayout, unlike the LinearLayout roots of
      // the other inner-contents layouts.
      return new ActivityViewComponentsInnerContentsBinding((FrameLayout) rootView, viewComponentsNavigationHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
