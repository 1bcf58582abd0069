/*
 * Draws ride routes and single endpoint markers on a GoogleMap and moves its camera, either to fit
 * waypoints or to centre on a country. Whether Google Play services is available is checked once
 * in the constructor, and each drawing or camera step runs only when it was. route replaces
 * whatever the map shows: it removes the previous polyline kept in currentLine, clears the map,
 * draws the new line and then adds start, intermediate and end markers in list order.
 */
package dk.talromex.talromex.utils;

import android.content.Context;
import android.util.Log;

import com.directions.route.DrawableRoute;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.ride.Waypoint;

import java.util.List;

/**
 * Routing on a GoogleMap.
 */
public class MapRouter {
	private GoogleMap map;

	/**
	 * Set once at construction; if Play services becomes available later, this object still skips
	 * its work.
	 */
	private boolean available = false;

	/**
	 * Polyline from the last route call, removed before the next one is drawn.
	 */
	private Polyline currentLine;
	private Context context;

	public MapRouter(Context context, GoogleMap map) {
		this.context = context;
		this.map = map;
		this.available = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
	}

	/**
	 * Moves the camera so that all waypoints are visible.
	 */
	public void setBounds(List<Waypoint> waypoints, int width, int height) {
        // Needs at least one waypoint, since LatLngBounds.Builder.build rejects an empty builder;
        // width and height are the view size in pixels, and 50 is the padding.
        if (available) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Waypoint waypoint : waypoints) {
                builder.include(waypoint.getLatLng());
            }
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, 50);
            map.moveCamera(cameraUpdate);
        }

    }

	public void setSingleMarker(Waypoint waypoint, boolean isFrom) {
        // The map is cleared even when Play services is unavailable; the marker itself is added
        // only when it is available.
        map.clear();

        if (available) {
            if (isFrom) {
                // Anchor (0.5, 1) puts the bottom centre of the icon on the point, and isFrom
                // picks the start or the destination icon.
                map.addMarker(new MarkerOptions().position(waypoint.getLatLng()).flat(true).anchor(0.5f, 1).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_from_with_bg)));
            } else {
                map.addMarker(new MarkerOptions().position(waypoint.getLatLng()).flat(true).anchor(0.5f, 1).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_to_with_bg)));
            }
        }
    }

	/**
	 * Draws the route with markers for its waypoints.
	 */
	public void route(DrawableRoute route, List<Waypoint> waypoints, boolean setBounds) {
        try {
            if (available) {
                CameraUpdate cameraUpdate;
                // One waypoint zooms to level 10 around it; otherwise the camera fits the route's
                // own bounds with 50 px padding. The update is built first but applied only when
                // setBounds is true.
                if (waypoints.size() == 1) {
                    cameraUpdate = CameraUpdateFactory.newLatLngZoom(waypoints.get(0).getLatLng(), 10f);
                } else {
                    cameraUpdate = CameraUpdateFactory.newLatLngBounds(route.getBounds(), 50);
                }

                if (currentLine != null) {
                    currentLine.remove();
                }
                map.clear();
                currentLine = map.addPolyline(route.getPolylineOptions().color(context.getResources().getColor(R.color
                        .blue_light)).width(8));

                // The first waypoint gets the start icon, the last the destination icon and the
                // others a plain marker; a one-item list shows only the start icon because index 0
                // is checked first.
                for (int i = 0; i < waypoints.size(); i++) {
                    Waypoint waypoint = waypoints.get(i);

                    if (i == 0) {
                        map.addMarker(new MarkerOptions().position(waypoint.getLatLng()).flat(true)
                                .anchor(0.5f, 1).icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.icon_from_with_bg)));
                    } else if (i == waypoints.size() - 1) {
                        map.addMarker(new MarkerOptions().position(waypoint.getLatLng()).flat(true)
                                .anchor(0.5f, 1).icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.icon_to_with_bg)));
                    } else {
                        map.addMarker(new MarkerOptions().position(waypoint.getLatLng()).flat(true)
                                .anchor(0.5f, 1).icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.icon_marker)));
                    }
                }

                if (setBounds) {
                    map.animateCamera(cameraUpdate);
                }
            }
        } catch (Exception e) {
            // Any failure while drawing is logged and leaves whatever was drawn so far.
            Log.e("MapRouter", "Failed to draw route", e);
        }
	}

    /**
     * Does nothing when Play services, the map or the country is missing. Otherwise, whatever the
     * country code, the camera jumps to the country's centre coordinates at zoom 4.8, with index 0
     * as latitude and index 1 as longitude, and any exception is silently dropped.
     */
    public void setCenter(Country country) {
        int countryIndex = 0;
        if (available) {
            GoogleMap map = this.map;

            try {
                if (map == null || country == null) return;

                switch (country.getCode()) {
                    case "DK":
                        break;
                    case "ES":
                        countryIndex = 4;
                        break;
                    case "GB":
                        countryIndex = 1;
                        break;
                    case "NO":
                        countryIndex = 3;
                        break;
                    case "SE":
                        countryIndex = 2;
                        break;
                    default:
                        countryIndex = -1;
                        break;
                }

                switch (countryIndex) {
                    default:
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(country.getCenterCoordinates()[0], country.getCenterCoordinates()[1]), 4.8f);
                        this.map.moveCamera(cameraUpdate);
                        break;
                }
            }catch (Exception e) {
            }
        }
    }
}
