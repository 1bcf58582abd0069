/*
 * Wraps the component_label_right_cell_interop layout, a FrameLayout root holding one ComposeView,
 * which is a View that hosts Compose UI. Both inflate overloads pass the inflated root to bind.
 * bind finds the ComposeView beneath the root and returns a binding, or throws if the view is
 * absent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the component_label_right_cell_interop layout, each looked up once in bind.
 */
public final class ComponentLabelRightCellInteropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView labelRightCellInteropComposeView;

  private ComponentLabelRightCellInteropBinding(@NonNull FrameLayout rootView, @NonNull ComposeView labelRightCellInteropComposeView) {
    this.rootView = rootView;
    this.labelRightCellInteropComposeView = labelRightCellInteropComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLabelRightCellInteropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLabelRightCellInteropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when attachToParent is true. Attaching during
    // inflate would return parent instead of the new root, and bind needs the root itself; parent
    // only supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_label_right_cell_interop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLabelRightCellInteropBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.labelRightCellInteropComposeView;
      ComposeView labelRightCellInteropComposeView = ViewBindings.findChildViewById(rootView, id);
      if (labelRightCellInteropComposeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout.
      return new ComponentLabelRightCellInteropBinding((FrameLayout) rootView, labelRightCellInteropComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
