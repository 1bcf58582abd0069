/*
 * Binds the six text views of a StatisticItemView from a layout source, and clears them again.
 * inject looks up each id through the ButterKnife finder and casts the result to TextView. reset
 * nulls the same six fields, so the item no longer holds its child views.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class StatisticItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, StatisticItemView target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error. A view of another class fails at the cast on the next line.
    view = finder.findRequiredView(source, R.id.text_month, "field 'textMonth'");
    target.textMonth = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_earning, "field 'textEarning'");
    target.textEarning = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_lifts, "field 'textLifts'");
    target.textLifts = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_rents, "field 'textRents'");
    target.textRents = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'");
    target.textCurrency = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_earnings_amount, "field 'textEarningsAmount'");
    target.textEarningsAmount = (TextView) view;
  }

  public static void reset(StatisticItemView target) {
    target.textMonth = null;
    target.textEarning = null;
    target.textLifts = null;
    target.textRents = null;
    target.textCurrency = null;
    target.textEarningsAmount = null;
  }
}
