/*
 * Binds a small layout rooted in a NestedScrollView with two CheckboxCell fields and one
 * ButtonCell. Both inflate overloads end in bind, which looks up the three ids in order and either
 * returns a binding holding all of them or throws NullPointerException naming the first missing
 * id.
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
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;

/**
 * Holds typed references to the views of the activity_rental_contract_bluetooth_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalContractBluetoothInnerContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting the root given to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckboxCell turnBluetoothCell;

  @NonNull
  public final CheckboxCell accessLocationCell;

  @NonNull
  public final ButtonCell whyBluetoothCell;

  /**
   * Private, so instances come only from bind, after all three lookups have passed.
   */
  private ActivityRentalContractBluetoothInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull CheckboxCell turnBluetoothCell, @NonNull CheckboxCell accessLocationCell, @NonNull ButtonCell whyBluetoothCell) {
    this.rootView = rootView;
    this.turnBluetoothCell = turnBluetoothCell;
    this.accessLocationCell = accessLocationCell;
    this.whyBluetoothCell = whyBluetoothCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractBluetoothInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent. The caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractBluetoothInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_rental_contract_bluetooth_inner_contents, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractBluetoothInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // A null from any lookup breaks out to the throw. If accessLocationCell is missing,
    // whyBluetoothCell is never searched for.
    missingId: {
      id = R.id.turnBluetoothCell;
      CheckboxCell turnBluetoothCell = ViewBindings.findChildViewById(rootView, id);
      if (turnBluetoothCell == null) {
        break missingId;
      }

      id = R.id.accessLocationCell;
      CheckboxCell accessLocationCell = ViewBindings.findChildViewById(rootView, id);
      if (accessLocationCell == null) {
        break missingId;
      }

      id = R.id.whyBluetoothCell;
      ButtonCell whyBluetoothCell = ViewBindings.findChildViewById(rootView, id);
      if (whyBluetoothCell == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all three children are found.
      return new ActivityRentalContractBluetoothInnerContentsBinding((NestedScrollView) rootView, turnBluetoothCell, accessLocationCell, whyBluetoothCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
