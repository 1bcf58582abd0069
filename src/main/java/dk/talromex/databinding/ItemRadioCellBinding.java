/*
 * Inflates or wraps the item_radio_cell layout, whose root is a RadioCell and the binding's only
 * view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.RadioCell;

/**
 * Holds typed references to the views of the item_radio_cell layout, each looked up once in bind.
 */
public final class ItemRadioCellBinding implements ViewBinding {
  @NonNull
  private final RadioCell rootView;

  private ItemRadioCellBinding(@NonNull RadioCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the root itself; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_radio_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root that is not a RadioCell.
    return new ItemRadioCellBinding((RadioCell) rootView);
  }
}
