/*
 * Wraps the item_button_cell layout, whose single bound view is its ButtonCell root. Both inflate
 * overloads end in bind, which checks for null and casts, so getRoot() returns the inflated
 * ButtonCell.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;

import androidx.viewbinding.ViewBinding;

public final class ItemButtonCellBinding implements ViewBinding {
  @NonNull
  private final ButtonCell rootView;

  private ItemButtonCellBinding(@NonNull ButtonCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ButtonCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ButtonCell itself rather than parent.
    // Attaching happens through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_button_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemButtonCellBinding((ButtonCell) rootView);
  }
}
