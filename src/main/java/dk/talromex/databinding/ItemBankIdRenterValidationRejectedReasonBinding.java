/*
 * Wraps the item_bank_id_renter_validation_rejected_reason layout, whose root is a BaseCell from
 * the app's component package with no other bound views. bind only rejects null and casts the
 * root, so the binding holds nothing but that one cell.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;

import androidx.viewbinding.ViewBinding;

public final class ItemBankIdRenterValidationRejectedReasonBinding implements ViewBinding {
  @NonNull
  private final BaseCell rootView;

  private ItemBankIdRenterValidationRejectedReasonBinding(@NonNull BaseCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankIdRenterValidationRejectedReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankIdRenterValidationRejectedReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_id_renter_validation_rejected_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankIdRenterValidationRejectedReasonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BaseCell throws ClassCastException here. Since no children are looked
    // up, a missing-view exception cannot occur.
    return new ItemBankIdRenterValidationRejectedReasonBinding((BaseCell) rootView);
  }
}
