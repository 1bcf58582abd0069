/*
 * Binds the views of BookingDetailsView's inflated layout to its fields and wires three click
 * handlers. inject looks up each id under source through the finder, casts the view to the field's
 * type and stores it on the target. For the proceed, message and edit-price views it also installs
 * a click listener that calls back into the target. reset clears all the fields again.
 * BookingDetailsView calls ButterKnife.inject(this) right after inflating its layout, so inject
 * always runs against views that already exist.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.widgets.NumberPicker;

/**
 * Field and method binding for {@link BookingDetailsView}.
 */
public class BookingDetailsView$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing under source, and the quoted description names
   * the field (and method) in that error, so the layout must be inflated first. A single local is
   * reused for every lookup, in field order.
   */
  public static void inject(ButterKnife.Finder finder, final BookingDetailsView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'");
    target.textCurrency = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.number_picker, "field 'numberPicker'");
    target.numberPicker = (NumberPicker) view;
    view = finder.findRequiredView(source, R.id.text_proceed, "field 'textProceed'");
    target.textProceed = (TextView) view;
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onClickProceed'");
    target.buttonProceed = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on proceed reaches
    // onClickProceed once. The host's own proceed listener is reached only through that method.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onClickProceed();
        }
      });
    view = finder.findRequiredView(source, R.id.text_message, "field 'textMessage'");
    target.textMessage = (TextView) view;
    view = finder.findRequiredView(source, R.id.button_message, "field 'buttonMessage' and method 'onClickMessage'");
    target.buttonMessage = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onClickMessage();
        }
      });
    view = finder.findRequiredView(source, R.id.text_part_route, "field 'textPartRoute'");
    target.textPartRoute = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_ride_header, "field 'viewHeader'");
    target.viewHeader = view;
    view = finder.findRequiredView(source, R.id.view_route_type, "field 'viewRouteType'");
    target.viewRouteType = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.container_route_type, "field 'containerRouteType'");
    target.containerRouteType = view;
    view = finder.findRequiredView(source, R.id.container_part_route, "field 'containerPartRoute'");
    target.containerPartRoute = view;
    view = finder.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    target.viewPrice = view;
    // A tap on the edit-price row goes to onClickPrice, which focuses the seat price field and
    // opens the keyboard.
    view = finder.findRequiredView(source, R.id.view_edit_price, "field 'viewEditPrice' and method 'onClickPrice'");
    target.viewEditPrice = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onClickPrice();
        }
      });
    view = finder.findRequiredView(source, R.id.text_seat_price, "field 'editSeatPrice'");
    target.editSeatPrice = (EditText) view;
    view = finder.findRequiredView(source, R.id.text_seat_currency, "field 'textSeatCurrency'");
    target.textSeatCurrency = (TextView) view;
    // The field name text_via is kept exactly as declared, because this assignment addresses the
    // field by that name.
    view = finder.findRequiredView(source, R.id.text_via, "field 'text_via'");
    target.text_via = (TextView) view;
  }

  /**
   * Nulls every bound field, but the click listeners attached in inject stay on the views. Any
   * later setter call on the target would then dereference null.
   */
  public static void reset(BookingDetailsView target) {
    target.textCurrency = null;
    target.textPrice = null;
    target.textRoute = null;
    target.textDate = null;
    target.numberPicker = null;
    target.textProceed = null;
    target.buttonProceed = null;
    target.textMessage = null;
    target.buttonMessage = null;
    target.textPartRoute = null;
    target.viewHeader = null;
    target.viewRouteType = null;
    target.containerRouteType = null;
    target.containerPartRoute = null;
    target.viewPrice = null;
    target.viewEditPrice = null;
    target.editSeatPrice = null;
    target.textSeatCurrency = null;
    target.text_via = null;
  }
}
