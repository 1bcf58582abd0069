/*
 * Binds the eight child views of LiftAgentDetailsView to its fields by resource id, with no click
 * handlers. inject must run after the layout is inflated, and reset clears the same fields
 * afterwards.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.AttributeMapView;
import dk.talromex.talromex.views.generic.KeyValueView;

public class LiftAgentDetailsView$$ViewInjector {
  /**
   * Each lookup requires the id to exist in source and casts the view to the field's type.
   * viewNotes is kept as a plain View.
   */
  public static void inject(ButterKnife.Finder finder, LiftAgentDetailsView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'viewMap'");
    target.viewMap = (AttributeMapView) view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_time_of_day, "field 'viewTimeOfDay'");
    target.viewTimeOfDay = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.text_seats, "field 'viewSeats'");
    target.viewSeats = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_seek_radius, "field 'viewSeekRadius'");
    target.viewSeekRadius = (KeyValueView) view;
    view = finder.findRequiredView(source, R.id.text_comment, "field 'textComment'");
    target.textComment = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_notes, "field 'viewNotes'");
    target.viewNotes = view;
  }

  /**
   * Nulls every field that inject set. The view must be injected again before they are used.
   */
  public static void reset(LiftAgentDetailsView target) {
    target.viewMap = null;
    target.textRoute = null;
    target.textDate = null;
    target.viewTimeOfDay = null;
    target.viewSeats = null;
    target.viewSeekRadius = null;
    target.textComment = null;
    target.viewNotes = null;
  }
}
