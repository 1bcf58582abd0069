/*
 * Binds the three text fields of LiftAgentItemView to child views found by id in the source;
 * findRequiredView fails at bind time if an id is absent. reset sets the same three fields back to
 * null.
 */
package dk.talromex.talromex.views.ride.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class LiftAgentItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LiftAgentItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_seats, "field 'textSeats'");
    target.textSeats = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_dates, "field 'textDates'");
    target.textDates = (TextView) view;
  }

  public static void reset(LiftAgentItemView target) {
    target.textRoute = null;
    target.textSeats = null;
    target.textDates = null;
  }
}
