/*
 * Binds the activity_balance_withdraw_inner_contents layout to typed fields for its ten child
 * views. These are the bank account layout and its number, title and registration inputs, the hard
 * and soft button and notice cells, the withdraw amount cell and the balance cell, all under a
 * NestedScrollView root. inflate builds the view tree and calls bind. bind checks every child by
 * ID in a fixed order and builds the binding only after all ten are found, so each public field is
 * non-null once a binding exists.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.InputTextCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.PriceRightCell;
import dk.talromex.view.widget.component.SectionTitle;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBalanceWithdrawInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bankAccountLayout is bound as a plain LinearLayout. The bank account inputs are looked up
   * separately from the root, so callers reach them without going through this container.
   */
  @NonNull
  public final LinearLayout bankAccountLayout;

  @NonNull
  public final InputTextCell bankAccountNumberCell;

  @NonNull
  public final SectionTitle bankAccountSectionTitle;

  @NonNull
  public final InputTextCell bankRegistrationNumberCell;

  /**
   * The hard and soft cells come in matching button and notice pairs; each of the four is bound as
   * its own field.
   */
  @NonNull
  public final ButtonCell hardButtonCell;

  @NonNull
  public final NoticeCell hardNoticeCell;

  @NonNull
  public final ButtonCell softButtonCell;

  @NonNull
  public final NoticeCell softNoticeCell;

  @NonNull
  public final PriceRightCell withdrawAmountCell;

  @NonNull
  public final LabelRightCell yourBalanceCell;

  private ActivityBalanceWithdrawInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bankAccountLayout,
      @NonNull InputTextCell bankAccountNumberCell, @NonNull SectionTitle bankAccountSectionTitle,
      @NonNull InputTextCell bankRegistrationNumberCell, @NonNull ButtonCell hardButtonCell,
      @NonNull NoticeCell hardNoticeCell, @NonNull ButtonCell softButtonCell,
      @NonNull NoticeCell softNoticeCell, @NonNull PriceRightCell withdrawAmountCell,
      @NonNull LabelRightCell yourBalanceCell) {
    this.rootView = rootView;
    this.bankAccountLayout = bankAccountLayout;
    this.bankAccountNumberCell = bankAccountNumberCell;
    this.bankAccountSectionTitle = bankAccountSectionTitle;
    this.bankRegistrationNumberCell = bankRegistrationNumberCell;
    this.hardButtonCell = hardButtonCell;
    this.hardNoticeCell = hardNoticeCell;
    this.softButtonCell = softButtonCell;
    this.softNoticeCell = softNoticeCell;
    this.withdrawAmountCell = withdrawAmountCell;
    this.yourBalanceCell = yourBalanceCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceWithdrawInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceWithdrawInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the root is attached by hand afterwards, and
    // only when attachToParent is true. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_balance_withdraw_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceWithdrawInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the ten lookups leave through one error path. id is set before
    // each lookup, so on a break it holds the ID of the failed view. Lookups run in field order,
    // so only the first missing view is reported: if hardButtonCell and softNoticeCell are both
    // absent, the message names hardButtonCell and softNoticeCell is never checked.
    missingId: {
      id = R.id.bankAccountLayout;
      // findChildViewById searches beneath rootView by ID; a null result here means the layout has
      // no such child.
      LinearLayout bankAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLayout == null) {
        break missingId;
      }

      id = R.id.bankAccountNumberCell;
      InputTextCell bankAccountNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberCell == null) {
        break missingId;
      }

      id = R.id.bankAccountSectionTitle;
      SectionTitle bankAccountSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountSectionTitle == null) {
        break missingId;
      }

      id = R.id.bankRegistrationNumberCell;
      InputTextCell bankRegistrationNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (bankRegistrationNumberCell == null) {
        break missingId;
      }

      id = R.id.hardButtonCell;
      ButtonCell hardButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (hardButtonCell == null) {
        break missingId;
      }

      id = R.id.hardNoticeCell;
      NoticeCell hardNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (hardNoticeCell == null) {
        break missingId;
      }

      id = R.id.softButtonCell;
      ButtonCell softButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (softButtonCell == null) {
        break missingId;
      }

      id = R.id.softNoticeCell;
      NoticeCell softNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (softNoticeCell == null) {
        break missingId;
      }

      id = R.id.withdrawAmountCell;
      PriceRightCell withdrawAmountCell = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmountCell == null) {
        break missingId;
      }

      id = R.id.yourBalanceCell;
      LabelRightCell yourBalanceCell = ViewBindings.findChildViewById(rootView, id);
      if (yourBalanceCell == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups above. The cast requires
      // the layout root to be a NestedScrollView; any other root type raises ClassCastException.
      return new ActivityBalanceWithdrawInnerContentsBinding((NestedScrollView) rootView,
          bankAccountLayout, bankAccountNumberCell, bankAccountSectionTitle,
          bankRegistrationNumberCell, hardButtonCell, hardNoticeCell, softButtonCell, softNoticeCell,
          withdrawAmountCell, yourBalanceCell);
    }
    // This line runs only after a break, so id names the missing view. getResourceName turns it
    // into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
