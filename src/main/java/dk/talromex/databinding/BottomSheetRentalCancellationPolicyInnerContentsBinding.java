/*
 * Wraps the bottom_sheet_rental_cancellation_policy_inner_contents layout in one object holding
 * its LinearLayout root and a RecyclerView. Both inflate overloads finish in bind, which finds the
 * list once and throws if it is absent, so callers never see a null field.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the bottom_sheet_rental_cancellation_policy_inner_contents layout, each looked up once in bind.
 */
public final class BottomSheetRentalCancellationPolicyInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rentalCancellationPolicyListView;

  /**
   * Private, so instances come only from bind after the lookup succeeded.
   */
  private BottomSheetRentalCancellationPolicyInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rentalCancellationPolicyListView) {
    this.rootView = rootView;
    this.rentalCancellationPolicyListView = rentalCancellationPolicyListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRentalCancellationPolicyInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRentalCancellationPolicyInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the inflated root rather than parent, which is what bind expects;
    // a non-null parent still sets its layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_rental_cancellation_policy_inner_contents, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRentalCancellationPolicyInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.rentalCancellationPolicyListView;
      // Lookup is by id under rootView; a view of another class with this id fails the assignment
      // with a ClassCastException.
      RecyclerView rentalCancellationPolicyListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalCancellationPolicyListView == null) {
        break missingId;
      }

      return new BottomSheetRentalCancellationPolicyInnerContentsBinding((LinearLayout) rootView, rentalCancellationPolicyListView);
    }
    // getResourceName turns the id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
