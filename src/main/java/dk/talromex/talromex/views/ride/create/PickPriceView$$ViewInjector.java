/*
 * Binds the widget fields of PickPriceView to views inflated into source, and attaches click
 * handlers for the proceed button and the price row. reset sets the bound fields back to null.
 * Every lookup is required, so inject fails on the first id missing from the layout, naming it
 * with the quoted text.
 */
package dk.talromex.talromex.views.ride.create;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class PickPriceView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.ride.create.PickPriceView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_servicefee, "field 'serviceFeeView'");
    target.serviceFeeView = (dk.talromex.talromex.views.generic.KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_earnings, "field 'earningsView'");
    target.earningsView = (dk.talromex.talromex.views.generic.KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_payment, "field 'paymentView'");
    target.paymentView = (dk.talromex.talromex.views.generic.KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_allow_quickbooking, "field 'allowQuickBookingView'");
    target.allowQuickBookingView = (dk.talromex.talromex.views.generic.KeySwitchView) view;
    view = finder.findRequiredView(source, R.id.view_allow_partroutes, "field 'allowPartRoutesView'");
    target.allowPartRoutesView = (dk.talromex.talromex.views.generic.KeySwitchView) view;
    view = finder.findRequiredView(source, R.id.text_price, "field 'editPrice'");
    target.editPrice = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'");
    // The currency and route labels are stored as plain TextView, so any TextView subclass in the
    // layout passes the cast.
    target.textCurrency = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = (android.widget.TextView) view;
    // button_proceed is both stored and wired to onClickProceed, which is why its description
    // names the field and the method together.
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onClickProceed'");
    target.buttonProceed = view;
    // Debouncing drops taps that arrive before the previous one has been handled, so a burst of
    // taps on proceed triggers onClickProceed once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickProceed();
        }
      });
    view = finder.findRequiredView(source, R.id.container_earnings, "field 'earningsContainer'");
    target.earningsContainer = view;
    view = finder.findRequiredView(source, R.id.container_servicefee, "field 'serviceFeeContainer'");
    target.serviceFeeContainer = view;
    // The price row gets a click handler but no field, so reset leaves its listener in place and
    // has no entry for it.
    view = finder.findRequiredView(source, R.id.view_price, "method 'onClickPrice'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickPrice();
        }
      });
  }

  /**
   * Nulls the eleven fields inject assigned; the click listeners stay attached to their views.
   */
  public static void reset(dk.talromex.talromex.views.ride.create.PickPriceView target) {
    target.serviceFeeView = null;
    target.earningsView = null;
    target.paymentView = null;
    target.allowQuickBookingView = null;
    target.allowPartRoutesView = null;
    target.editPrice = null;
    target.textCurrency = null;
    target.textRoute = null;
    target.buttonProceed = null;
    target.earningsContainer = null;
    target.serviceFeeContainer = null;
  }
}
