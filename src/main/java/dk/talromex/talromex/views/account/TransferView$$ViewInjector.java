/*
 * Binds the eleven child views of a TransferView. These are the car key-value view, the route
 * layout with its date and route texts, the price, fee and amount texts each paired with a
 * currency text, and the user-with-ratings view. inject looks up each id through the ButterKnife
 * finder and casts it. reset sets every one of these fields back to null.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.UserWithRatingsView;
import dk.talromex.talromex.views.generic.KeyValueView;

public class TransferView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TransferView target, Object source) {
    View view;
    // The view at view_car must be the custom KeyValueView class, or this cast fails. A missing id
    // fails with the quoted field name.
    view = finder.findRequiredView(source, R.id.view_car, "field 'viewCar'");
    target.viewCar = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.layout_route, "field 'layoutRoute'");
    target.layoutRoute = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.text_route_date, "field 'textRouteDate'");
    target.textRouteDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    target.viewPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_price_currency, "field 'viewPriceCurrency'");
    target.viewPriceCurrency = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_fee, "field 'viewFee'");
    target.viewFee = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_fee_currency, "field 'viewFeeCurrency'");
    target.viewFeeCurrency = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_amount, "field 'viewAmount'");
    target.viewAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_amount_currency, "field 'viewAmountCurrency'");
    target.viewAmountCurrency = (TextView) view;
    // The id is view_user_with_ratings, but the field and the description string use the name
    // viewUser.
    view = finder.findRequiredView(source, R.id.view_user_with_ratings, "field 'viewUser'");
    target.viewUser = (UserWithRatingsView) view;
  }

  public static void reset(TransferView target) {
    target.viewCar = null;
    target.layoutRoute = null;
    target.textRouteDate = null;
    target.textRoute = null;
    target.viewPrice = null;
    target.viewPriceCurrency = null;
    target.viewFee = null;
    target.viewFeeCurrency = null;
    target.viewAmount = null;
    target.viewAmountCurrency = null;
    target.viewUser = null;
  }
}
