/*
 * Binds the ten view fields of a PassengerItemView for ButterKnife.inject and clears them again.
 * inject looks up each id in source through the finder in a fixed order and casts the result to
 * the field's type. Every lookup is required, so a layout missing any of these ids fails during
 * inject. A view of another type fails at the cast. reset sets all ten fields back to null.
 */
package dk.talromex.talromex.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.CircularImageView;
import dk.talromex.talromex.widgets.RatingsView;

public class PassengerItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.PassengerItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = (TextView) view;
    // The id image_profile fills the field imagePassenger, and part_route fills partRouteLayout
    // further down. The text argument names the field rather than the id and only appears in the
    // failure message.
    view = finder.findRequiredView(source, R.id.image_profile, "field 'imagePassenger'");
    target.imagePassenger = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.text_seats, "field 'textSeats'");
    target.textSeats = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_ratings, "field 'viewRatings'");
    target.viewRatings = (RatingsView) view;
    view = finder.findRequiredView(source, R.id.part_route, "field 'partRouteLayout'");
    target.partRouteLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.part_route_specification, "field 'partRouteText'");
    target.partRouteText = (TextView) view;
    view = finder.findRequiredView(source, R.id.button_approve, "field 'buttonApprove'");
    target.buttonApprove = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.button_remove, "field 'buttonRemove'");
    target.buttonRemove = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.text_remove, "field 'textRemove'");
    target.textRemove = (TextView) view;
  }

  /**
   * Drops every child view reference, so the target no longer holds its inflated views through
   * these fields.
   */
  public static void reset(dk.talromex.talromex.views.PassengerItemView target) {
    target.textPrice = null;
    target.imagePassenger = null;
    target.textSeats = null;
    target.textName = null;
    target.viewRatings = null;
    target.partRouteLayout = null;
    target.partRouteText = null;
    target.buttonApprove = null;
    target.buttonRemove = null;
    target.textRemove = null;
  }
}
