/*
 * Binds and clears LiftAgentCreateLocationActivity's createQueryView. inject finds the required
 * view by id in the given source and casts it to CreateQueryView; reset sets the field back to
 * null.
 */
package dk.talromex.talromex.activities.lift.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.ride.create.CreateQueryView;

public class LiftAgentCreateLocationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LiftAgentCreateLocationActivity target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is not present in the
    // source.
    view = finder.findRequiredView(source, R.id.view_ride_create_query, "field 'createQueryView'");
    target.createQueryView = (CreateQueryView) view;
  }

  public static void reset(LiftAgentCreateLocationActivity target) {
    target.createQueryView = null;
  }
}
