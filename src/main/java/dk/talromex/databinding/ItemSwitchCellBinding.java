/*
 * Binds the item_switch_cell layout, whose SwitchCell root is returned typed by getRoot. Both
 * inflate overloads route through bind, which null-checks and casts; no child view fields exist.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.SwitchCell;

/**
 * Holds typed references to the views of the item_switch_cell layout, each looked up once in bind.
 */
public final class ItemSwitchCellBinding implements ViewBinding {
  @NonNull
  private final SwitchCell rootView;

  private ItemSwitchCellBinding(@NonNull SwitchCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets its layout params apply to the root while the inflater
    // still returns the root.
    View root = inflater.inflate(R.layout.item_switch_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchCellBinding bind(@NonNull View rootView) {
    // Needed because casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-SwitchCell root throws ClassCastException.
    return new ItemSwitchCellBinding((SwitchCell) rootView);
  }
}
