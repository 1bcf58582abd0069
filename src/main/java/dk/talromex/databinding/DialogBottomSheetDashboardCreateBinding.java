/*
 * Binds a bottom sheet layout whose LinearLayout top view holds two BaseCell entries, one for
 * creating a rental ad and one for creating a ride. The inflate overloads produce the top view,
 * bind looks up both cells in that order, and the constructor stores them. A missing cell stops
 * binding with a NullPointerException.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;

/**
 * Holds typed references to the views of the dialog_bottom_sheet_dashboard_create layout, each looked up once in bind.
 */
public final class DialogBottomSheetDashboardCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseCell createRentalAdButton;

  @NonNull
  public final BaseCell createRideButton;

  /**
   * bind is the only caller, so both cells are guaranteed present.
   */
  private DialogBottomSheetDashboardCreateBinding(@NonNull LinearLayout rootView, @NonNull BaseCell createRentalAdButton, @NonNull BaseCell createRideButton) {
    this.rootView = rootView;
    this.createRentalAdButton = createRentalAdButton;
    this.createRideButton = createRideButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetDashboardCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetDashboardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is decided below, so root is the sheet's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_dashboard_create, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetDashboardCreateBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.createRentalAdButton;
      BaseCell createRentalAdButton = ViewBindings.findChildViewById(rootView, id);
      if (createRentalAdButton == null) {
        break missingId;
      }

      id = R.id.createRideButton;
      BaseCell createRideButton = ViewBindings.findChildViewById(rootView, id);
      if (createRideButton == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout throws ClassCastException here.
      return new DialogBottomSheetDashboardCreateBinding((LinearLayout) rootView, createRentalAdButton, createRideButton);
    }
    // If createRentalAdButton is found but createRideButton is not, id is still
    // R.id.createRideButton, so the message names the ride cell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
