/*
 * Inflates or wraps the item_checkbox_cell layout, whose root view is a CheckboxCell and is the
 * only view the binding exposes.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.CheckboxCell;

/**
 * Holds typed references to the views of the item_checkbox_cell layout, each looked up once in bind.
 */
public final class ItemCheckboxCellBinding implements ViewBinding {
  @NonNull
  private final CheckboxCell rootView;

  private ItemCheckboxCellBinding(@NonNull CheckboxCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckboxCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false gives the root layout params generated from parent
    // while leaving it detached.
    View root = inflater.inflate(R.layout.item_checkbox_cell, parent, false);
    // Attaching is done here rather than by the inflater; a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any type other than CheckboxCell.
    return new ItemCheckboxCellBinding((CheckboxCell) rootView);
  }
}
