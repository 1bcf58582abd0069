/*
 * Butter Knife binding for LocationActivity's list view. inject must run after the layout is set,
 * because findRequiredView looks the id up in source. reset clears the reference again.
 */
package dk.talromex.talromex.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

// Generated code from Butter Knife. Do not modify!
public class LocationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.activities.LocationActivity target, Object source) {
    View view;
    // The string names the field in the exception raised if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.list_locations, "field 'listLocations'");
    target.listLocations = (ListView) view;
  }

  public static void reset(dk.talromex.talromex.activities.LocationActivity target) {
    target.listLocations = null;
  }
}
