/*
 * Binds CreateQueryView's waypoint list, proceed button and map view by id from the given source,
 * raising an error that names the field when an id is missing. reset nulls those same three
 * fields, so inject must run again before they are used.
 */
package dk.talromex.talromex.views.ride.create;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CreateQueryView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.ride.create.CreateQueryView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_waypoints, "field 'listWaypoints'");
    target.listWaypoints = (dk.talromex.talromex.widgets.dragsortlistview.DragSortListView) view;
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
    target.buttonProceed = view;
    // The field is named viewMap, but it is looked up under the mapView id.
    view = finder.findRequiredView(source, R.id.mapView, "field 'viewMap'");
    target.viewMap = (dk.talromex.talromex.views.generic.AttributeMapView) view;
  }

  public static void reset(dk.talromex.talromex.views.ride.create.CreateQueryView target) {
    target.listWaypoints = null;
    target.buttonProceed = null;
    target.viewMap = null;
  }
}
