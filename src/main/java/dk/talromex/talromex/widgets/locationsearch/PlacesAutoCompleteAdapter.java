/*
 * Supplies rows for a place-search text field. When the input is empty, it shows the device's
 * current address in row 0 (or a searching placeholder until that address is known), followed by
 * recent searches cached in shared preferences. Typed text is sent through the Filter to the
 * Places autocomplete web service, and the returned descriptions replace the rows. Three flags
 * (hasFoundCurrentLocation, emptySearch, emptyInput) link the location callback, the cache loader
 * and the filter results, and they decide the row icons and whether row 0 can be picked.
 */
package dk.talromex.talromex.widgets.locationsearch;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.RecentLocations;
import dk.talromex.talromex.utils.DataStorage;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlacesAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {
    private static final String PLACES_API_BASE = "https://maps.googleapis.com/maps/api/place";
    private static final String TYPE_AUTOCOMPLETE = "/autocomplete";
    private static final String OUT_JSON = "/json";
    private static final String API_KEY = "YOUR_PLACES_API_KEY";

    /**
     * resultList holds the rows currently displayed. recentSearches holds up to five saved
     * searches, most recent first.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    private ArrayList<String> recentSearches = new ArrayList<>();

    /**
     * center biases the web query toward a point, and countryName is stripped from the end of each
     * returned description.
     */
    private LatLng center;
    private String countryName;

    private LatLng currentLocation;
    /**
     * emptySearch is true while the cached list is displayed instead of web results. emptyInput
     * records whether the last text sent to autocomplete was empty.
     */
    boolean hasFoundCurrentLocation;
    boolean emptySearch = true;
    boolean emptyInput = true;

    Context context;

    public PlacesAutoCompleteAdapter(Context context, int textViewResourceId, LatLng center, String countryName) {
        super(context, textViewResourceId);
        this.context = context;
        this.center = center;
        this.countryName = countryName;
    }

    /**
     * True when row 0 holds a geocoded address rather than the placeholder and no text has been
     * entered.
     */
    public boolean showsCurrentLocation() {
        return hasFoundCurrentLocation && emptyInput;
    }
    public LatLng getCurrentLocation() {
        return currentLocation;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.rowview_autocomplete, null);

        TextView tv = (TextView) view.findViewById(R.id.text_view);
        tv.setText(resultList.get(position));

        ImageView imgView = (ImageView) view.findViewById(R.id.image_left_side);
        // Cached rows get icons: a location icon for row 0 and a recent-search icon for the
        // others. Web results show no icon.
        if (emptySearch) {
            imgView.setVisibility(View.VISIBLE);
            if (position == 0) {
                imgView.setImageResource(R.drawable.icon_gps_location);
            } else {
                imgView.setImageResource(R.drawable.icon_recent_location);
            }
        } else {
            imgView.setVisibility(View.GONE);
        }

        return view;
    }
    public void currentLocationChanged(Location location) {
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();

        currentLocation = new LatLng(latitude, longitude);

        // Only the first fix is geocoded. Later fixes just update the field, but a lookup that
        // fails (IOException or no address) clears the flag so the next fix retries it.
        if (!hasFoundCurrentLocation) {
            hasFoundCurrentLocation = true;
            // When text has been typed, the flag still becomes true, so later fixes do not trigger
            // a lookup.
            if (emptyInput) {
                Geocoder geocoder = new Geocoder(context.getApplicationContext(), Locale.getDefault());
                try {
                    List<Address> listAddresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (listAddresses != null && listAddresses.size() > 0) {
                        String currentLocation = listAddresses.get(0).getAddressLine(0);

                        // Drops any cached entry equal to the address, then replaces row 0. For
                        // example, [placeholder, Main St 1, Park Rd] becomes [Main St 1, Park Rd].
                        ArrayList<String> newLocations = new ArrayList<>();
                        for (String curLocation : resultList) {
                            if (!curLocation.equals(currentLocation)) {
                                newLocations.add(curLocation);
                            }
                        }
                        resultList = newLocations;

                        resultList.remove(0);
                        resultList.add(0, currentLocation);
                        notifyDataSetChanged();
                    } else {
                        hasFoundCurrentLocation = false;
                    }
                } catch (IOException e) {
                    hasFoundCurrentLocation = false;
                }
            }
        }
    }
    public void loadResultsFromCache() {
        // Only acts when the input is empty; otherwise resultList is left as it is.
        if (emptyInput) {
            try {
                // If nothing is stored yet, the current resultList is saved as the initial cache.
                // When called from publishResults, that list has just been cleared, so an empty
                // list is stored.
                if (DataStorage.readData("recentSearchLocations", RecentLocations.class, context.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE)) == null) {
                    SharedPreferences.Editor editor = context.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE).edit();

                    RecentLocations recentLocations = new RecentLocations();
                    recentLocations.locationList = resultList;

                    DataStorage.saveData(recentLocations, "recentSearchLocations", editor);
                    editor.apply();
                }

                // Reads the stored entry once for each field, so each field gets its own read
                // result.
                recentSearches = DataStorage.readData("recentSearchLocations", RecentLocations.class, context.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE)).locationList;
                resultList = DataStorage.readData("recentSearchLocations", RecentLocations.class, context.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE)).locationList;

                // Puts the searching placeholder in row 0 until a location has been geocoded.
                // positionInvalid guards against that row being chosen.
                if (!hasFoundCurrentLocation) {
                    resultList.add(0, context.getString(R.string.search_location_searching));
                }
            } catch (Exception e) {
                // If reading or saving fails, the adapter falls back to empty lists, with the same
                // placeholder rule.
                e.printStackTrace();
                recentSearches = new ArrayList<>();
                resultList = new ArrayList<>();

                if (!hasFoundCurrentLocation) {
                    resultList.add(0, context.getString(R.string.search_location_searching));
                }
            }
        }
    }
    /**
     * Moves the location to the front without duplicates. For example, adding C to [A,B,C,D,E]
     * gives [C,A,B,D,E].
     */
    public void addLocationToCache(String location) {
        ArrayList<String> newLocations = new ArrayList<>();
        for (String curLocation : recentSearches) {
            if (!curLocation.equals(location)) {
                newLocations.add(curLocation);
            }
        }
        recentSearches = newLocations;
        recentSearches.add(0, location);

        // Adding F to [A,B,C,D,E] gives six entries, trimmed to [F,A,B,C,D]. The sublist is copied
        // so the field is a standalone ArrayList.
        if (recentSearches.size() > 5) {
            recentSearches = new ArrayList<>(recentSearches.subList(0, 5));
        }

        SharedPreferences.Editor editor = context.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE).edit();
        try {
            RecentLocations recentLocations = new RecentLocations();
            recentLocations.locationList = recentSearches;

            // The in-memory list is already updated, so if serialization fails, only the saved
            // copy stays as it was.
            DataStorage.saveData(recentLocations, "recentSearchLocations", editor);
            editor.apply();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return resultList.size();
    }
    @Override
    public String getItem(int index) {
        return resultList.get(index);
    }
    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the UI thread, so
        // the web request stays off the UI thread.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves count at 0, which makes publishResults fall back to the
                // cache.
                if (constraint != null) {
                    // Retrieve the autocomplete results.

                    ArrayList<String> newResults = autocomplete(constraint.toString(), center, countryName);
                    // Assign the data to the FilterResults
                    filterResults.values = newResults;
                    filterResults.count = newResults.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Any non-empty result replaces the rows and marks them as web results, without
                // icons.
                if (results != null && results.count > 0) {
                    resultList = (ArrayList<String>) results.values;
                    emptySearch = false;
                    notifyDataSetChanged();
                } else {
                    // No predictions means the list is cleared, emptySearch is restored and the
                    // cache is reloaded with its placeholder row.
                    resultList.clear();
                    emptySearch = true;
                    loadResultsFromCache();
                    notifyDataSetChanged();
                }
            }
        };
        return filter;
    }

    private ArrayList<String> autocomplete(String input, LatLng center, String countryName) {
        ArrayList<String> results;
        HttpURLConnection conn = null;
        StringBuilder jsonResults = new StringBuilder();
        // Set before any network access, so it reflects the latest text even when the request
        // fails.
        emptyInput = input.isEmpty();

        try {
            StringBuilder sb = new StringBuilder(PLACES_API_BASE + TYPE_AUTOCOMPLETE + OUT_JSON);
            sb.append("?sensor=true");
            sb.append("&radius=60000");
            sb.append("&types=geocode");
            sb.append("&input=" + URLEncoder.encode(input, "utf8"));
            sb.append("&key=" + API_KEY);
            // Biases predictions toward center within the given radius and asks for results in the
            // device language.
            sb.append("&location=" + center.latitude + "," + center.longitude);
            sb.append("&language=" + Locale.getDefault().getLanguage());

            URL url = new URL(sb.toString());
            conn = (HttpURLConnection) url.openConnection();
            InputStreamReader in = new InputStreamReader(conn.getInputStream());

            // Load the results into a StringBuilder
            int read;
            char[] buff = new char[1024];
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (MalformedURLException e) {
            // On a connection failure, the list currently shown is returned, so publishResults
            // republishes it if it is non-empty.
            return resultList;
        } catch (IOException e) {
            return resultList;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        results = new ArrayList<>();
        try {
            JSONObject jsonObj = new JSONObject(jsonResults.toString());
            JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");

            for (int i = 0; i < predsJsonArray.length(); i++) {
                String placeDescription = predsJsonArray.getJSONObject(i).getString("description");

                // For example, with countryName "Spain", "Calle Mayor, Madrid, Spain" becomes
                // "Calle Mayor, Madrid".
                if (placeDescription.endsWith(", " + countryName)) {
                    placeDescription = placeDescription.substring(0, placeDescription.length() - (", " + countryName).length());
                }

                results.add(placeDescription);
            }
        } catch (JSONException e) {
        }
        // If parsing fails partway, the descriptions already added are still returned.
        return results;
    }

    /**
     * Row 0 is the searching placeholder exactly when no location has been geocoded and the cached
     * list is shown.
     */
    public boolean positionInvalid(int position) {
        return position == 0 && !hasFoundCurrentLocation && emptySearch;
    }
}
