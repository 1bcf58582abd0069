/*
 * Wraps a Google Maps MapView in a FrameLayout so the map type, zoom controls and gestures can be
 * set as XML attributes. The constructor reads the AttributeMapView styleable into
 * GoogleMapOptions, builds the MapView with those options and adds it filling this layout. The
 * lifecycle methods forward straight to the MapView, so the hosting screen must call onCreate,
 * onResume, onPause, onDestroy, onLowMemory and onSaveInstanceState at the matching points of its
 * own lifecycle. getMap requests the GoogleMap asynchronously and caches it once delivered.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

import dk.talromex.talromex.R;

public class AttributeMapView extends FrameLayout {

    /**
     * Values of the mapType XML attribute; the switch turns each into the matching GoogleMap
     * constant, and a value outside 0 to 4 leaves the option's map type untouched.
     */
    private static final int MAP_TYPE_NONE = 0;
    private static final int MAP_TYPE_NORMAL = 1;
    private static final int MAP_TYPE_HYBRID = 2;
    private static final int MAP_TYPE_SATELLITE = 3;
    private static final int MAP_TYPE_TERRAIN = 4;
    private MapView mapView;
    private GoogleMap map;

    public AttributeMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        GoogleMapOptions mapOptions = new GoogleMapOptions();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AttributeMapView);

        // An absent mapType attribute reads as MAP_TYPE_NONE, which gives a map with no base
        // tiles.
        switch (a.getInt(R.styleable.AttributeMapView_mapType, MAP_TYPE_NONE)) {
            case MAP_TYPE_NONE:
                mapOptions.mapType(GoogleMap.MAP_TYPE_NONE);
                break;
            case MAP_TYPE_HYBRID:
                mapOptions.mapType(GoogleMap.MAP_TYPE_HYBRID);
                break;
            case MAP_TYPE_NORMAL:
                mapOptions.mapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            case MAP_TYPE_SATELLITE:
                mapOptions.mapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            case MAP_TYPE_TERRAIN:
                mapOptions.mapType(GoogleMap.MAP_TYPE_TERRAIN);
                break;
        }
        // Each gesture and the zoom buttons default to enabled when their attribute is absent.
        mapOptions.zoomControlsEnabled(a.getBoolean(R.styleable.AttributeMapView_zoomControlsEnabled, true));
        mapOptions.zoomGesturesEnabled(a.getBoolean(R.styleable.AttributeMapView_zoomGesturesEnabled, true));
        mapOptions.rotateGesturesEnabled(a.getBoolean(R.styleable.AttributeMapView_rotateGesturesEnabled, true));
        mapOptions.scrollGesturesEnabled(a.getBoolean(R.styleable.AttributeMapView_scrollGesturesEnabled, true));
        mapOptions.tiltGesturesEnabled(a.getBoolean(R.styleable.AttributeMapView_tiltGesturesEnabled, true));
        // Recycled only after every attribute is read, since a recycled TypedArray may not be read
        // again.
        a.recycle();

        // Options are fixed when the MapView is built; changing them afterwards has to go through
        // the GoogleMap.
        mapView = new MapView(getContext(), mapOptions);
        mapView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(mapView);
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mapView.onResume();
    }

    /**
     * MapsInitializer has to run before classes such as CameraUpdateFactory or
     * BitmapDescriptorFactory are used.
     */
    public void initialize() {
        MapsInitializer.initialize(getContext());
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onLowMemory() {
        mapView.onLowMemory();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }


    /**
     * Null until the map is ready: the first call asks for it (getMapAsync), a later call returns it.
     */
    public GoogleMap getMap() {
        // While the map is still null, each call posts another getMapAsync request and returns
        // null.
        if (map == null) {
            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // The callback runs on the main thread; storing the map here lets later calls
                    // return it without a new request.
                    map = googleMap;
                }
            });
        }
        return map;
    }
}
