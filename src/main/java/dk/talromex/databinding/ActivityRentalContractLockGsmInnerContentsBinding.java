/*
 * Binds a NestedScrollView-rooted layout holding four CheckboxCell views to typed final fields.
 * Both inflate overloads end in bind, which finds the four ids in declaration order. On the first
 * missing id, bind throws with that id's name instead of creating a partly filled instance.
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
import dk.talromex.view.widget.component.CheckboxCell;

/**
 * Holds typed references to the views of the activity_rental_contract_lock_gsm_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalContractLockGsmInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each CheckboxCell field is final and set once in the constructor, and the binding keeps no
   * other state. Pointing at a new view tree therefore needs a new binding from bind or inflate.
   */
  @NonNull
  public final CheckboxCell carIsCleanCheckboxCell;

  @NonNull
  public final CheckboxCell nothingInCarCheckboxCell;

  @NonNull
  public final CheckboxCell gloveCompartmentCheckboxCell;

  @NonNull
  public final CheckboxCell outsideTheCarCheckboxCell;

  /**
   * Used only by bind after all four lookups succeed, so no argument is null.
   */
  private ActivityRentalContractLockGsmInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull CheckboxCell carIsCleanCheckboxCell, @NonNull CheckboxCell nothingInCarCheckboxCell, @NonNull CheckboxCell gloveCompartmentCheckboxCell, @NonNull CheckboxCell outsideTheCarCheckboxCell) {
    this.rootView = rootView;
    this.carIsCleanCheckboxCell = carIsCleanCheckboxCell;
    this.nothingInCarCheckboxCell = nothingInCarCheckboxCell;
    this.gloveCompartmentCheckboxCell = gloveCompartmentCheckboxCell;
    this.outsideTheCarCheckboxCell = outsideTheCarCheckboxCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractLockGsmInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractLockGsmInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation; attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rental_contract_lock_gsm_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractLockGsmInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // A null from any lookup jumps past the constructor call with id still naming that view; the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.carIsCleanCheckboxCell;
      CheckboxCell carIsCleanCheckboxCell = ViewBindings.findChildViewById(rootView, id);
      if (carIsCleanCheckboxCell == null) {
        break missingId;
      }

      id = R.id.nothingInCarCheckboxCell;
      CheckboxCell nothingInCarCheckboxCell = ViewBindings.findChildViewById(rootView, id);
      if (nothingInCarCheckboxCell == null) {
        break missingId;
      }

      id = R.id.gloveCompartmentCheckboxCell;
      CheckboxCell gloveCompartmentCheckboxCell = ViewBindings.findChildViewById(rootView, id);
      if (gloveCompartmentCheckboxCell == null) {
        break missingId;
      }

      id = R.id.outsideTheCarCheckboxCell;
      CheckboxCell outsideTheCarCheckboxCell = ViewBindings.findChildViewById(rootView, id);
      if (outsideTheCarCheckboxCell == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even though all
      // four views were found.
      return new ActivityRentalContractLockGsmInnerContentsBinding((NestedScrollView) rootView, carIsCleanCheckboxCell, nothingInCarCheckboxCell, gloveCompartmentCheckboxCell, outsideTheCarCheckboxCell);
    }
    // Example: with carIsCleanCheckboxCell and nothingInCarCheckboxCell present but
    // gloveCompartmentCheckboxCell absent, id is R.id.gloveCompartmentCheckboxCell and
    // outsideTheCarCheckboxCell is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
