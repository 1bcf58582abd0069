/*
 * Binds a layout whose root is a StepperCell and exposes no child views. inflate creates the view,
 * attaches it only if asked, and calls bind, which throws on null and casts the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.StepperCell;

/**
 * Holds typed references to the views of the item_stepper_cell layout, each looked up once in bind.
 */
public final class ItemStepperCellBinding implements ViewBinding {
  @NonNull
  private final StepperCell rootView;

  private ItemStepperCellBinding(@NonNull StepperCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StepperCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepperCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepperCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params here; the explicit addView below is the only attaching, and
    // it requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_stepper_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepperCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new ItemStepperCellBinding((StepperCell) rootView);
  }
}
