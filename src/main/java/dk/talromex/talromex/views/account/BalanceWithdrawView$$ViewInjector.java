/*
 * Binds the views of a BalanceWithdrawView to its fields and clears them again. inject looks up
 * eight views by id in source, casts each one to its field's type and stores it on target. It then
 * attaches a debounced click handler on view_amount that calls target.onClickAmount. reset sets
 * the same eight fields back to null.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;

public class BalanceWithdrawView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.account.BalanceWithdrawView target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field or method when the id is not found
    // in source. A layout without any of these ids therefore fails here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.text_balance_amount, "field 'textBalanceAmount'");
    target.textBalanceAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_balance_currency, "field 'textBalanceCurrency'");
    target.textBalanceCurrency = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'");
    target.textCurrency = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_price, "field 'editPrice'");
    target.editPrice = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_reg_number, "field 'editRegNumber'");
    target.editRegNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_account_number, "field 'editAccountNumber'");
    target.editAccountNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
    target.buttonProceed = view;
    view = finder.findRequiredView(source, R.id.layout_reg_number, "field 'layoutRegNumber'");
    target.layoutRegNumber = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.view_amount, "method 'onClickAmount'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a burst of taps delivered together runs onClickAmount once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickAmount();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listener set on view_amount stays attached to that
   * view.
   */
  public static void reset(dk.talromex.talromex.views.account.BalanceWithdrawView target) {
    target.textBalanceAmount = null;
    target.textBalanceCurrency = null;
    target.textCurrency = null;
    target.editPrice = null;
    target.editRegNumber = null;
    target.editAccountNumber = null;
    target.buttonProceed = null;
    target.layoutRegNumber = null;
  }
}
