/*
 * Binds every view field of a PaymentView to the child view with the matching layout id, and
 * clears those fields again. For each of the nine fields, inject asks the Finder for the required
 * view under its id and casts it to the field's declared type. The description string, such as
 * "field 'textPrice'", names the field if the lookup fails. reset sets the same nine fields back
 * to null, so the view no longer holds references to its children.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.CreditCardsView;
import dk.talromex.talromex.views.generic.KeyValueView;

// Generated code from Butter Knife. Do not modify!
public class PaymentView$$ViewInjector {
  /**
   * PaymentView's constructor calls ButterKnife.inject(this), so source is the PaymentView itself
   * and the ids are searched among the children it has just inflated. A child of the wrong widget
   * class under an id fails at the cast with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.ride.search.PaymentView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'");
    target.textCurrency = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_credit_cards, "field 'viewCreditCards'");
    target.viewCreditCards = (CreditCardsView) view;
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
    target.buttonProceed = (View) view;
    view = finder.findRequiredView(source, R.id.text_button_proceed, "field 'textButtonProceed'");
    target.textButtonProceed = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_payment_options, "field 'viewPaymentOptions'");
    target.viewPaymentOptions = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.text_via, "field 'text_via'");
    target.text_via = (TextView) view;
  }

  /**
   * Only the field references are cleared; the views themselves are left as they are.
   */
  public static void reset(dk.talromex.talromex.views.ride.search.PaymentView target) {
    target.textCurrency = null;
    target.textPrice = null;
    target.textRoute = null;
    target.textDate = null;
    target.viewCreditCards = null;
    target.buttonProceed = null;
    target.textButtonProceed = null;
    target.viewPaymentOptions = null;
    target.text_via = null;
  }
}
