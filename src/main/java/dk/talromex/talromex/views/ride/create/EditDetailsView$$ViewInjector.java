/*
 * Binds the widget fields of EditDetailsView to views already inflated into source, and wires the
 * price row's click to onClickPrice. inject looks up each id through the Finder, casts the view to
 * the field's declared type and stores it on target. reset sets the same fields back to null.
 * Every lookup is required, so inject must run after the layout is inflated. The Finder fails on
 * the first id it cannot find, and the quoted text names the missing field or method.
 */
package dk.talromex.talromex.views.ride.create;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class EditDetailsView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.ride.create.EditDetailsView target, Object source) {
    // One local is reused for every lookup; each value is consumed by the cast or assignment right
    // after it, before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    // The cast throws ClassCastException if the layout places a different widget class under this
    // id, so layout and field types must change together.
    target.textRoute = (dk.talromex.talromex.widgets.FontTextView) view;
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = (dk.talromex.talromex.widgets.FontTextView) view;
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = (dk.talromex.talromex.widgets.FontTextView) view;
    view = finder.findRequiredView(source, R.id.view_car, "field 'carView'");
    target.carView = (dk.talromex.talromex.views.generic.KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_storage, "field 'storageView'");
    target.storageView = (dk.talromex.talromex.views.generic.KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_preferences, "field 'preferencesView'");
    target.preferencesView = (dk.talromex.talromex.views.ride.items.PreferencesView) view;
    view = finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'");
    target.textCurrency = (dk.talromex.talromex.widgets.FontTextView) view;
    view = finder.findRequiredView(source, R.id.text_price, "field 'editPrice'");
    target.editPrice = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.view_servicefee, "field 'servicefeeView'");
    target.servicefeeView = (dk.talromex.talromex.views.generic.KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_earnings, "field 'earningsView'");
    target.earningsView = (dk.talromex.talromex.views.generic.KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_payment, "field 'paymentView'");
    target.paymentView = (dk.talromex.talromex.views.generic.KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_allow_partroutes, "field 'allowPartRoutes'");
    target.allowPartRoutes = (dk.talromex.talromex.views.generic.KeySwitchView) view;
    view = finder.findRequiredView(source, R.id.view_allow_quickbooking, "field 'allowQuickbooking'");
    target.allowQuickbooking = (dk.talromex.talromex.views.generic.KeySwitchView) view;
    view = finder.findRequiredView(source, R.id.part_price_wrapper, "field 'priceWrapper'");
    target.priceWrapper = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.date_wrapper, "field 'dateWrapper'");
    target.dateWrapper = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.route_wrapper, "field 'routeWrapper'");
    target.routeWrapper = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.time_wrapper, "field 'timeWrapper'");
    target.timeWrapper = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.container_servicefee, "field 'serviceFeeContainer'");
    // The two containers are declared as plain View on target, so they are stored without a cast.
    target.serviceFeeContainer = view;
    view = finder.findRequiredView(source, R.id.container_earnings, "field 'earningsContainer'");
    target.earningsContainer = view;
    view = finder.findRequiredView(source, R.id.number_picker, "field 'seatPicker'");
    target.seatPicker = (dk.talromex.talromex.widgets.NumberPicker) view;
    view = finder.findRequiredView(source, R.id.text_notes, "field 'notes'");
    target.notes = (dk.talromex.talromex.widgets.FontTextView) view;
    view = finder.findRequiredView(source, R.id.button_save, "field 'buttonSave'");
    target.buttonSave = (android.widget.FrameLayout) view;
    // view_price gets a click handler but no field, so reset has nothing to clear for it and the
    // listener stays on the view.
    view = finder.findRequiredView(source, R.id.view_price, "method 'onClickPrice'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is final so the anonymous listener can capture it; onClickPrice is
          // package-private and reachable because this class shares its package.
          target.onClickPrice();
        }
      });
  }

  /**
   * Nulls the same fields inject assigned, leaving target with no references to the bound views;
   * listeners attached to the views themselves are not removed.
   */
  public static void reset(dk.talromex.talromex.views.ride.create.EditDetailsView target) {
    target.textRoute = null;
    target.textDate = null;
    target.textTime = null;
    target.carView = null;
    target.storageView = null;
    target.preferencesView = null;
    target.textCurrency = null;
    target.editPrice = null;
    target.servicefeeView = null;
    target.earningsView = null;
    target.paymentView = null;
    target.allowPartRoutes = null;
    target.allowQuickbooking = null;
    target.priceWrapper = null;
    target.dateWrapper = null;
    target.routeWrapper = null;
    target.timeWrapper = null;
    target.serviceFeeContainer = null;
    target.earningsContainer = null;
    target.seatPicker = null;
    target.notes = null;
    target.buttonSave = null;
  }
}
