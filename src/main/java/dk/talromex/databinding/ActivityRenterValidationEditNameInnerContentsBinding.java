/*
 * Wraps an inflated NestedScrollView and exposes two InputTextCell views found below it. The
 * inflate overloads build the tree and hand it to bind. bind checks both ids in order and either
 * returns the binding or throws with the resource name of the missing one.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.InputTextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only by bind, so both cells are known to be non-null.
 */
public final class ActivityRenterValidationEditNameInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final InputTextCell firstNameCell;

  @NonNull
  public final InputTextCell lastNameCell;

  private ActivityRenterValidationEditNameInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull InputTextCell firstNameCell, @NonNull InputTextCell lastNameCell) {
    this.rootView = rootView;
    this.firstNameCell = firstNameCell;
    this.lastNameCell = lastNameCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenterValidationEditNameInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenterValidationEditNameInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the root to parent only when attachToParent is
    // true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_renter_validation_edit_name_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenterValidationEditNameInnerContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If firstNameCell is absent, lastNameCell is never searched, and the message names
    // firstNameCell.
    missingId: {
      id = R.id.firstNameCell;
      InputTextCell firstNameCell = ViewBindings.findChildViewById(rootView, id);
      if (firstNameCell == null) {
        break missingId;
      }

      id = R.id.lastNameCell;
      InputTextCell lastNameCell = ViewBindings.findChildViewById(rootView, id);
      if (lastNameCell == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a NestedScrollView throws
      // ClassCastException rather than the missing-view message.
      return new ActivityRenterValidationEditNameInnerContentsBinding((NestedScrollView) rootView,
          firstNameCell, lastNameCell);
    }
    // getResourceName gives the package:type/entry form, so a missing lastNameCell is reported
    // with a name that ends in id/lastNameCell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
