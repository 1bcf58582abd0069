/*
 * Ties the inflated activity_internal_flows_inner_contents layout to sixteen typed BaseCell
 * references under a LinearLayout root. Both inflate overloads hand the new tree to bind. bind
 * looks up each cell by its R.id in a fixed order. It builds the binding only when all sixteen are
 * found and otherwise throws on the first absent one, so a returned instance never holds a null
 * cell.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInternalFlowsInnerContentsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Each cell field is assigned once in the private constructor, from a lookup in bind that
   * already passed its null check, so callers need no null guards.
   */
  public final BaseCell openAddRidesharingCarCell;

  public final BaseCell openDateAndTimeIntervalPickerCell;

  public final BaseCell openDateAndTimePickerCell;

  public final BaseCell openDateIntervalPickerCell;

  public final BaseCell openDatePickerCell;

  public final BaseCell openDeleteCarReasonCell;

  public final BaseCell openMultiDatePickerCell;

  public final BaseCell openMultiDateSingleTimePickerCell;

  public final BaseCell openNewsletterConsentCell;

  public final BaseCell openRenterValidationBankIDCell;

  public final BaseCell openRenterValidationEidentCell;

  public final BaseCell openRenterValidationFTNCell;

  public final BaseCell openRenterValidationNemIDCell;

  public final BaseCell openRenterValidationStandaloneCell;

  public final BaseCell openVerifyPhoneNumberCell;

  public final BaseCell openWelcomeFlowCell;

  /**
   * Private, so instances only come from bind. All sixteen parameters share the type BaseCell, so
   * a reordering here that is not matched at the call in bind still compiles but wires cells to
   * the wrong fields.
   */
  private ActivityInternalFlowsInnerContentsBinding(LinearLayout rootView,
      BaseCell openAddRidesharingCarCell, BaseCell openDateAndTimeIntervalPickerCell,
      BaseCell openDateAndTimePickerCell, BaseCell openDateIntervalPickerCell,
      BaseCell openDatePickerCell, BaseCell openDeleteCarReasonCell,
      BaseCell openMultiDatePickerCell, BaseCell openMultiDateSingleTimePickerCell,
      BaseCell openNewsletterConsentCell, BaseCell openRenterValidationBankIDCell,
      BaseCell openRenterValidationEidentCell, BaseCell openRenterValidationFTNCell,
      BaseCell openRenterValidationNemIDCell, BaseCell openRenterValidationStandaloneCell,
      BaseCell openVerifyPhoneNumberCell, BaseCell openWelcomeFlowCell) {
    this.rootView = rootView;
    this.openAddRidesharingCarCell = openAddRidesharingCarCell;
    this.openDateAndTimeIntervalPickerCell = openDateAndTimeIntervalPickerCell;
    this.openDateAndTimePickerCell = openDateAndTimePickerCell;
    this.openDateIntervalPickerCell = openDateIntervalPickerCell;
    this.openDatePickerCell = openDatePickerCell;
    this.openDeleteCarReasonCell = openDeleteCarReasonCell;
    this.openMultiDatePickerCell = openMultiDatePickerCell;
    this.openMultiDateSingleTimePickerCell = openMultiDateSingleTimePickerCell;
    this.openNewsletterConsentCell = openNewsletterConsentCell;
    this.openRenterValidationBankIDCell = openRenterValidationBankIDCell;
    this.openRenterValidationEidentCell = openRenterValidationEidentCell;
    this.openRenterValidationFTNCell = openRenterValidationFTNCell;
    this.openRenterValidationNemIDCell = openRenterValidationNemIDCell;
    this.openRenterValidationStandaloneCell = openRenterValidationStandaloneCell;
    this.openVerifyPhoneNumberCell = openVerifyPhoneNumberCell;
    this.openWelcomeFlowCell = openWelcomeFlowCell;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no LayoutParams until the caller adds it to a
   * container.
   */
  public static ActivityInternalFlowsInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static ActivityInternalFlowsInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, LayoutInflater
    // would return the parent instead. The parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_internal_flows_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInternalFlowsInnerContentsBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the code after the block.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null stops the rest. If both openDatePickerCell
      // and openWelcomeFlowCell are absent, only openDatePickerCell is reported.
      id = R.id.openAddRidesharingCarCell;
      // findChildViewById searches below the root. If the view with this id is not a BaseCell, the
      // cast throws ClassCastException instead of yielding null.
      BaseCell openAddRidesharingCarCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openAddRidesharingCarCell == null) {
        break missingId;
      }

      id = R.id.openDateAndTimeIntervalPickerCell;
      BaseCell openDateAndTimeIntervalPickerCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openDateAndTimeIntervalPickerCell == null) {
        break missingId;
      }

      id = R.id.openDateAndTimePickerCell;
      BaseCell openDateAndTimePickerCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openDateAndTimePickerCell == null) {
        break missingId;
      }

      id = R.id.openDateIntervalPickerCell;
      BaseCell openDateIntervalPickerCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openDateIntervalPickerCell == null) {
        break missingId;
      }

      id = R.id.openDatePickerCell;
      BaseCell openDatePickerCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openDatePickerCell == null) {
        break missingId;
      }

      id = R.id.openDeleteCarReasonCell;
      BaseCell openDeleteCarReasonCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openDeleteCarReasonCell == null) {
        break missingId;
      }

      id = R.id.openMultiDatePickerCell;
      BaseCell openMultiDatePickerCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openMultiDatePickerCell == null) {
        break missingId;
      }

      id = R.id.openMultiDateSingleTimePickerCell;
      BaseCell openMultiDateSingleTimePickerCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openMultiDateSingleTimePickerCell == null) {
        break missingId;
      }

      id = R.id.openNewsletterConsentCell;
      BaseCell openNewsletterConsentCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openNewsletterConsentCell == null) {
        break missingId;
      }

      id = R.id.openRenterValidationBankIDCell;
      BaseCell openRenterValidationBankIDCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openRenterValidationBankIDCell == null) {
        break missingId;
      }

      id = R.id.openRenterValidationEidentCell;
      BaseCell openRenterValidationEidentCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openRenterValidationEidentCell == null) {
        break missingId;
      }

      id = R.id.openRenterValidationFTNCell;
      BaseCell openRenterValidationFTNCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openRenterValidationFTNCell == null) {
        break missingId;
      }

      id = R.id.openRenterValidationNemIDCell;
      BaseCell openRenterValidationNemIDCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openRenterValidationNemIDCell == null) {
        break missingId;
      }

      id = R.id.openRenterValidationStandaloneCell;
      BaseCell openRenterValidationStandaloneCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openRenterValidationStandaloneCell == null) {
        break missingId;
      }

      id = R.id.openVerifyPhoneNumberCell;
      BaseCell openVerifyPhoneNumberCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openVerifyPhoneNumberCell == null) {
        break missingId;
      }

      id = R.id.openWelcomeFlowCell;
      BaseCell openWelcomeFlowCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (openWelcomeFlowCell == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeded; a top view that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityInternalFlowsInnerContentsBinding((LinearLayout) rootView,
          openAddRidesharingCarCell, openDateAndTimeIntervalPickerCell,
          openDateAndTimePickerCell, openDateIntervalPickerCell, openDatePickerCell,
          openDeleteCarReasonCell, openMultiDatePickerCell, openMultiDateSingleTimePickerCell,
          openNewsletterConsentCell, openRenterValidationBankIDCell,
          openRenterValidationEidentCell, openRenterValidationFTNCell,
          openRenterValidationNemIDCell, openRenterValidationStandaloneCell,
          openVerifyPhoneNumberCell, openWelcomeFlowCell);
    }
    // Turns the saved numeric id into its resource name, such as a name ending in
    // :id/openWelcomeFlowCell when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means a break skipped the return, so a missing view always ends in this
    // exception rather than a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
