/*
 * Wraps one inflated fragment_stepper_cell tree, exposing its NestedScrollView root and three
 * StepperCell views numbered 1 to 3. Both inflate overloads hand the tree to bind, which checks
 * the three ids in order. It constructs the binding only after all three exist; otherwise it
 * throws a NullPointerException naming the first absent id.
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
import dk.talromex.view.widget.component.StepperCell;

/**
 * Holds typed references to the views of the fragment_stepper_cell layout, each looked up once in bind.
 */
public final class FragmentStepperCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StepperCell stepperCell1;

  @NonNull
  public final StepperCell stepperCell2;

  @NonNull
  public final StepperCell stepperCell3;

  /**
   * Called only from bind with views already checked, so the three public fields are never null.
   */
  private FragmentStepperCellBinding(@NonNull NestedScrollView rootView, @NonNull StepperCell stepperCell1, @NonNull StepperCell stepperCell2, @NonNull StepperCell stepperCell3) {
    this.rootView = rootView;
    this.stepperCell1 = stepperCell1;
    this.stepperCell2 = stepperCell2;
    this.stepperCell3 = stepperCell3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepperCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepperCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below, and the inflater only uses parent for layout
    // params. A true flag needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_stepper_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepperCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // A null lookup breaks out of this block and skips the remaining lookups. For example, a
    // missing stepperCell2 means stepperCell3 is never searched.
    missingId: {
      id = R.id.stepperCell1;
      StepperCell stepperCell1 = ViewBindings.findChildViewById(rootView, id);
      if (stepperCell1 == null) {
        break missingId;
      }

      id = R.id.stepperCell2;
      StepperCell stepperCell2 = ViewBindings.findChildViewById(rootView, id);
      if (stepperCell2 == null) {
        break missingId;
      }

      id = R.id.stepperCell3;
      StepperCell stepperCell3 = ViewBindings.findChildViewById(rootView, id);
      if (stepperCell3 == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a NestedScrollView.
      return new FragmentStepperCellBinding((NestedScrollView) rootView, stepperCell1, stepperCell2, stepperCell3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
