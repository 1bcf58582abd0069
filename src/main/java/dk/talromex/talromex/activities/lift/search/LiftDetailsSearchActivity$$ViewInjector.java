/*
 * Binds the SearchDetailsView with id view_ride_search_details from the source into the activity's
 * viewSearchDetails field, and reset clears that field again. The required lookup fails when the
 * layout lacks that id.
 */
package dk.talromex.talromex.activities.lift.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.ride.search.SearchDetailsView;

public class LiftDetailsSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.activities.lift.search.LiftDetailsSearchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_ride_search_details, "field 'viewSearchDetails'");
    // The cast assumes the layout declares this id as a SearchDetailsView.
    target.viewSearchDetails = (SearchDetailsView) view;
  }

  public static void reset(dk.talromex.talromex.activities.lift.search.LiftDetailsSearchActivity target) {
    target.viewSearchDetails = null;
  }
}
