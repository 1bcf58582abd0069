/*
 * Binds the fragment_label_right_cell layout, a NestedScrollView root with one LabelRightCell, so
 * callers hold both views after a single lookup. inflate creates the tree and passes its top view
 * to bind. bind either returns a binding with both fields set or throws; it never returns a
 * binding with a null cell.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.LabelRightCell;

/**
 * Holds typed references to the views of the fragment_label_right_cell layout, each looked up once in bind.
 */
public final class FragmentLabelRightCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LabelRightCell labelRightCell;

  /**
   * Private so every instance comes from bind, which has already checked that both references are
   * non-null.
   */
  private FragmentLabelRightCellBinding(@NonNull NestedScrollView rootView, @NonNull LabelRightCell labelRightCell) {
    this.rootView = rootView;
    this.labelRightCell = labelRightCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabelRightCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelRightCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is the layout root that bind needs. If
    // bind then throws, the root is already in parent.
    View root = inflater.inflate(R.layout.fragment_label_right_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelRightCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.labelRightCell;
      LabelRightCell labelRightCell = ViewBindings.findChildViewById(rootView, id);
      if (labelRightCell == null) {
        // Leaves the block with id still set to R.id.labelRightCell, which the resource-name
        // lookup below turns into the error text.
        break missingId;
      }

      return new FragmentLabelRightCellBinding((NestedScrollView) rootView, labelRightCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
