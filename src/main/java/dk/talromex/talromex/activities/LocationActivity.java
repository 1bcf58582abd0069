/*
 * A modal place picker. The user types into a search field in the toolbar, suggestions come from
 * the autocomplete adapter, and GPS fixes feed the adapter's current-location row. Picking a row
 * returns a parcelled Waypoint under EXTRA_LOCATION with RESULT_CODE_LOCATION and stops location
 * updates. onCreate must build the adapter before requesting updates, because the listener uses
 * it.
 */
package dk.talromex.talromex.activities;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.maps.model.LatLng;

import dk.talromex.legacy.widgets.DelayedTextWatcher;
import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.widgets.locationsearch.PlacesAutoCompleteAdapter;

import java.util.Locale;

import org.parceler.Parcels;

public class LocationActivity extends ModalVerticalActivity {

    public static final String EXTRA_LOCATION = "extra_location";
    /**
     * Callers must compare the result code against this value, not RESULT_OK.
     */
    public static final int RESULT_CODE_LOCATION = 1000;
    private PlacesAutoCompleteAdapter adapter;

    @InjectView(R.id.list_locations) ListView listLocations;
    EditText editAutoComplete;
    LocationManager mLocationManager;

    /**
     * Every GPS fix is forwarded to the adapter so it can refresh the current-location entry. The
     * provider status callbacks are ignored.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            adapter.currentLocationChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    @SuppressWarnings("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_test);

        ButterKnife.inject(this);
        prepareActionBar();

        // The empty language plus the user's country code gives a locale whose display country is
        // the country's name. The adapter gets this name, and the country's center from element 0
        // as latitude and element 1 as longitude.
        Locale l = new Locale("", getCurrentUser().getCountry().getCode());
        LatLng center = new LatLng(getCurrentUser().getCountry().getCenterCoordinates()[0], getCurrentUser().getCountry().getCenterCoordinates()[1]);
        adapter = new PlacesAutoCompleteAdapter(this, R.layout.rowview_autocomplete, center, l.getDisplayCountry());

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Sets the support action bar that we want to use.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Because a root is passed, the layout is attached to the toolbar and the toolbar itself
        // is returned, so the search field is looked up inside the toolbar.
        View inflatedToolbar = inflater.inflate(R.layout.action_item_autocomplete, toolbar);
        editAutoComplete = (EditText) inflatedToolbar.findViewById(R.id.edit_autocomplete);
        // Filtering runs on the delayed change, not on every keystroke.
        editAutoComplete.addTextChangedListener(new DelayedTextWatcher() {

            @Override
            public void onDelayedTextChanged(CharSequence s) {
                adapter.getFilter().filter(s);
            }
        });
        listLocations.setAdapter(adapter);
        listLocations.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Taps on rows the adapter marks as invalid are ignored.
                if (adapter.positionInvalid(i)) return;

                Waypoint point = new Waypoint(adapter.getItem(i));
                // When the adapter shows the current location, row 0 is that entry. It takes the
                // last reported coordinates instead of the plain name-based Waypoint.
                if (adapter.showsCurrentLocation() && i == 0) {
                    point = new Waypoint(adapter.getItem(i), adapter.getCurrentLocation().latitude, adapter.getCurrentLocation().longitude, 0);
                }
                Intent result = new Intent();
                // The picked name is cached so that loadResultsFromCache can show it next time.
                adapter.addLocationToCache(point.getName());
                // GPS updates stop when a place is picked or the screen is destroyed.
                mLocationManager.removeUpdates(mLocationListener);
                result.putExtra(EXTRA_LOCATION, Parcels.wrap(point));
                setResult(RESULT_CODE_LOCATION, result);
                finish();
                // This is called after finish so the closing animation replaces the default one.
                overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
            }
        });

        // Cached entries fill the list before any text is typed.
        adapter.loadResultsFromCache();

        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The listener asks for GPS fixes at least 10 ms and 2 m apart.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10, 2, mLocationListener);

    }

    @Override
    protected void onDestroy() {
        // Updates are removed again here, which covers leaving the screen without a pick.
        mLocationManager.removeUpdates(mLocationListener);
        super.onDestroy();
    }

}
