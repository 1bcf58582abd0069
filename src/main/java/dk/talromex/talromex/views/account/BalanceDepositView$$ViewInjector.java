/*
 * Binds BalanceDepositView's fields to views found by id in a source object through ButterKnife's
 * Finder, and routes clicks on the price area to onClickPrice. ButterKnife.inject reaches inject
 * after the layout has been inflated. Every lookup is required, so a missing id fails with a
 * message naming the field or method. reset nulls the field references but leaves the click
 * listener on the price view in place.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.CreditCardsView;

public class BalanceDepositView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BalanceDepositView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_balance_amount, "field 'textBalanceAmount'");
        target.textBalanceAmount = (TextView) view;
        view = finder.findRequiredView(source, R.id.text_balance_currency, "field 'textBalanceCurrency'");
        target.textBalanceCurrency = (TextView) view;
        view = finder.findRequiredView(source, R.id.view_credit_cards, "field 'viewCreditCards'");
        target.viewCreditCards = (CreditCardsView) view;
        // The id text_price is bound to the EditText field editPrice; the cast fails if the layout
        // puts another widget type there.
        view = finder.findRequiredView(source, R.id.text_price, "field 'editPrice'");
        target.editPrice = (EditText) view;
        view = finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'");
        target.textCurrency = (TextView) view;
        view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
        target.buttonProceed = view;
        // The price container's clicks go through a DebouncingOnClickListener, which ignores
        // clicks fired in quick succession, and then to the target's onClickPrice.
        view = finder.findRequiredView(source, R.id.view_price, "method 'onClickPrice'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  android.view.View p0
              ) {
                target.onClickPrice();
              }
            });
    }

    public static void reset(BalanceDepositView target) {
        target.textBalanceAmount = null;
        target.textBalanceCurrency = null;
        target.viewCreditCards = null;
        target.editPrice = null;
        target.textCurrency = null;
        target.buttonProceed = null;
    }
}
