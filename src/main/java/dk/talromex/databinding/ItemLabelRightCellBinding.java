/*
 * Inflates or wraps the item_label_right_cell layout, whose root is a LabelRightCell and the only
 * view exposed.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.LabelRightCell;

/**
 * Holds typed references to the views of the item_label_right_cell layout, each looked up once in bind.
 */
public final class ItemLabelRightCellBinding implements ViewBinding {
  @NonNull
  private final LabelRightCell rootView;

  private ItemLabelRightCellBinding(@NonNull LabelRightCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LabelRightCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelRightCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelRightCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root itself and not parent, giving it layout params from
    // parent but no attachment.
    View root = inflater.inflate(R.layout.item_label_right_cell, parent, false);
    // Only here is the view attached, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelRightCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ItemLabelRightCellBinding((LabelRightCell) rootView);
  }
}
