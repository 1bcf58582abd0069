/*
 * Looks up every view that the ride-details layout needs and stores each one in the matching field
 * of a SearchDetailsView, casting it to the field's type. It also makes proceed-button clicks call
 * the target's onClickProceed. The inject method is meant to run once per target, after the layout
 * has been inflated. The reset method later nulls every field that inject filled.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.UserWithRatingsView;
import dk.talromex.talromex.views.generic.AttributeMapView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.PopoverBubbleView;
import dk.talromex.talromex.views.ride.items.PassengersView;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.talromex.talromex.views.ride.items.RideRowView;

public class SearchDetailsView$$ViewInjector {
  /**
   * The source is the object searched for the ids. SearchDetailsView passes itself, so lookups run
   * over the children it has just inflated.
   */
  public static void inject(ButterKnife.Finder finder, final SearchDetailsView target, Object source) {
    View view;
    // findRequiredView fails when the id is absent. The quoted text names the field and only
    // serves that failure message. A view whose class does not match the cast fails here as well.
    view = finder.findRequiredView(source, R.id.view_preferences, "field 'preferencesView'");
    target.preferencesView = (PreferencesView) view;
    view = finder.findRequiredView(source, R.id.view_user_with_ratings, "field 'viewUser'");
    target.viewUser = (UserWithRatingsView) view;
    view = finder.findRequiredView(source, R.id.text_description, "field 'textDescription'");
    target.textDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_description, "field 'viewDescription'");
    target.viewDescription = view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = (TextView) view;
    view = finder.findRequiredView(source, R.id.map, "field 'viewMap'");
    target.viewMap = (AttributeMapView) view;
    view = finder.findRequiredView(source, R.id.view_car, "field 'viewCar'");
    target.viewCar = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.container_car, "field 'containerCar'");
    target.containerCar = view;
    // This view fills the buttonProceed field and also receives the click wiring, so its
    // description names both.
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onClickProceed'");
    target.buttonProceed = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers onClickProceed only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The anonymous listener reaches the target through the final parameter and calls its
          // package-private handler.
          target.onClickProceed();
        }
      });
    view = finder.findRequiredView(source, R.id.text_button_proceed, "field 'textProceed'");
    target.textProceed = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_popover_bubble, "field 'popoverBubbleView'");
    target.popoverBubbleView = (PopoverBubbleView) view;
    view = finder.findRequiredView(source, R.id.view_ride, "field 'viewRide'");
    target.viewRide = (RideRowView) view;
    view = finder.findRequiredView(source, R.id.view_passengers, "field 'viewPassengers'");
    target.viewPassengers = (PassengersView) view;
    view = finder.findRequiredView(source, R.id.view_baggage, "field 'viewBaggage'");
    target.viewBaggage = view;
    view = finder.findRequiredView(source, R.id.text_baggage, "field 'textBaggage'");
    target.textBaggage = (TextView) view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
  }

  /**
   * Only the field references are cleared. The click listener set in inject stays on the button
   * and still refers to the target.
   */
  public static void reset(SearchDetailsView target) {
    target.preferencesView = null;
    target.viewUser = null;
    target.textDescription = null;
    target.viewDescription = null;
    target.textRoute = null;
    target.viewMap = null;
    target.viewCar = null;
    target.containerCar = null;
    target.buttonProceed = null;
    target.textProceed = null;
    target.popoverBubbleView = null;
    target.viewRide = null;
    target.viewPassengers = null;
    target.viewBaggage = null;
    target.textBaggage = null;
    target.loader = null;
    target.content = null;
  }
}
