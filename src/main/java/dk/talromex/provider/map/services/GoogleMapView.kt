/*
 * Shows a Google Maps MapView and draws markers, circles and route polylines on it, and passes
 * camera and tap events to the listener. The host must forward its lifecycle callbacks to the
 * MapView and call setup; googleMap stays null until the getMapAsync callback runs, so earlier
 * drawing calls do nothing and getters return fallbacks. Two maps track the markers so they can be
 * removed one at a time, while circles and polylines are not tracked and go only through clear.
 */
package dk.talromex.provider.map.services

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import dk.talromex.R
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.domain.model.map.BasicLegacyMapMarkerInfo
import dk.talromex.domain.model.map.LegacyMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerInfo
import dk.talromex.domain.model.map.RentalAdHitMapMarkerInfo
import dk.talromex.provider.map.MapViewInterface
import dk.talromex.utils.extensions.getRadius
import dk.talromex.utils.extensions.toCoordinates
import dk.talromex.utils.extensions.toGoogleLatLng
import dk.talromex.utils.extensions.toGoogleLatLngBounds
import dk.talromex.utils.extensions.toMapBounds
import dk.talromex.view.widget.RentalAdHitMarkerView

/**
 * [MapViewInterface] on the Google Maps SDK. Calls made before the map is ready are dropped, except
 * setup, whose callback runs once the map has loaded.
 */
class GoogleMapView(context: Context) : MapViewInterface(context) {

    /**
     * The MapView fills this container and is added once, at construction.
     */
    private val mapView = MapView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /**
     * Set only inside setup's getMapAsync callback; every method checks it first.
     */
    private var googleMap: GoogleMap? = null

    /**
     * removeMapMarker(LegacyMapMarkerInfo) finds a marker by this key, so it must be given an info
     * equal to the one used to add it.
     */
    private val markers = mutableMapOf<LegacyMapMarkerInfo, Marker>()

    /**
     * Keyed by rental ad hit id, so adding a hit's marker again (e.g. when its selection changes)
     * replaces the one drawn before.
     */
    private val rentalAdHitMarkers = mutableMapOf<Long, Marker>()

    /**
     * newLatLng moves the camera to the marker while keeping the current zoom.
     */
    override fun addBasicMapMarker(basicMapMarkerInfo: BasicLegacyMapMarkerInfo, zoomToFit: Boolean) {
        val map = googleMap ?: return
        val position = basicMapMarkerInfo.coordinates.toGoogleLatLng()
        map.addMarker(
            MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromResource(basicMapMarkerInfo.mapMarkerIcon.drawableResId)),
        )?.let { markers[basicMapMarkerInfo] = it }
        if (zoomToFit) {
            map.animateCamera(CameraUpdateFactory.newLatLng(position))
        }
    }

    /**
     * The marker leaves the map only if it was tracked here; an unknown info is a no-op.
     */
    override fun removeMapMarker(mapMarkerInfo: LegacyMapMarkerInfo) {
        markers.remove(mapMarkerInfo)?.remove()
    }

    override fun addRentalAdHitMapMarker(rentalAdHitMapMarkerInfo: RentalAdHitMapMarkerInfo, zoomToFit: Boolean) {
        val map = googleMap ?: return
        // The icon is the price pin view, laid out at its own size and drawn into a bitmap.
        val markerView = RentalAdHitMarkerView(context).apply { bind(rentalAdHitMapMarkerInfo) }
        // UNSPECIFIED lets the view take its own wrap size, and layout must run before draw, or
        // the view draws at zero size into a bitmap of its measured size.
        markerView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
        val bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
        markerView.draw(Canvas(bitmap))
        val position = rentalAdHitMapMarkerInfo.coordinates.toGoogleLatLng()
        // The old marker for the same hit id is removed before the new one is added, so each hit
        // has at most one marker on the map.
        rentalAdHitMarkers.remove(rentalAdHitMapMarkerInfo.rentalAdHit.id)?.remove()
        // A selected hit gets zIndex 1, so its pin draws above the unselected ones at 0.
        map.addMarker(
            MarkerOptions()
                .position(position)
                .zIndex(if (rentalAdHitMapMarkerInfo.selected) 1f else 0f)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)),
        )?.let {
            // The tag is what the marker click listener in setup reads to report the hit.
            it.tag = rentalAdHitMapMarkerInfo
            rentalAdHitMarkers[rentalAdHitMapMarkerInfo.rentalAdHit.id] = it
        }
        if (zoomToFit) {
            map.animateCamera(CameraUpdateFactory.newLatLng(position))
        }
    }

    /**
     * Only rental ad hit markers are removed here; other MapMarkerInfo kinds are ignored.
     */
    override fun removeMapMarker(mapMarkerInfo: MapMarkerInfo) {
        if (mapMarkerInfo is RentalAdHitMapMarkerInfo) {
            rentalAdHitMarkers.remove(mapMarkerInfo.rentalAdHit.id)?.remove()
        }
    }

    override fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap?.setPadding(left, top, right, bottom)
    }

    override fun zoomTo(value: Float) {
        googleMap?.moveCamera(CameraUpdateFactory.zoomTo(value))
    }

    /**
     * Falls back to DEFAULT_RADIUS_IN_M while the map is not ready.
     */
    override fun getRadius(): Long =
        googleMap?.projection?.visibleRegion?.latLngBounds?.getRadius() ?: DEFAULT_RADIUS_IN_M

    /**
     * Reads 0 before setup's callback has run.
     */
    override fun getZoom(): Float = googleMap?.cameraPosition?.zoom ?: 0f

    /**
     * Before the map is ready the center reads as 0,0.
     */
    override fun getCenter(): Coordinates =
        (googleMap?.cameraPosition?.target ?: LatLng(0.0, 0.0)).toCoordinates()

    /**
     * onReady waits for the map-loaded callback, a later point than getMapAsync, so the first
     * drawing happens once tiles are shown.
     */
    override fun setup(onReady: () -> Unit) {
        mapView.getMapAsync { map ->
            googleMap = map
            map.uiSettings.isMapToolbarEnabled = false
            // listener is read when each event fires, so it may be set or changed after setup.
            map.setOnCameraMoveStartedListener { listener?.onCameraChange() }
            map.setOnCameraIdleListener { listener?.onCameraIdle() }
            map.setOnMapClickListener { latLng -> listener?.onMapClicked(latLng.toCoordinates()) }
            // Only markers that carry a MapMarkerInfo are reported; the others keep the default.
            map.setOnMarkerClickListener { marker ->
                (marker.tag as? MapMarkerInfo)?.let { listener?.onMapMarkerClicked(it) } != null
            }
            // The marker click listener above returns true only for tagged markers, which consumes
            // the tap; untagged ones return false.
            map.setOnMapLoadedCallback { onReady() }
        }
    }

    /**
     * The radius is in meters. The mask ANDs the alpha byte with 0x40 and keeps RGB, e.g.
     * 0xFF3366CC becomes 0x403366CC.
     */
    override fun addCircle(coordinates: Coordinates, radius: Long, zoomToFit: Boolean) {
        val map = googleMap ?: return
        val center = coordinates.toGoogleLatLng()
        map.addCircle(
            CircleOptions()
                .center(center)
                .radius(radius.toDouble())
                .strokeWidth(0f)
                .fillColor(ContextCompat.getColor(context, R.color.gm_blue60) and CIRCLE_FILL_ALPHA_MASK),
        )
        if (zoomToFit) {
            // The camera fits bounds built from the center and radius, with no padding.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(center.toGoogleLatLngBounds(radius.toDouble()), 0))
        }
    }

    /**
     * The tracked references go first, then googleMap clear erases every overlay, including the
     * untracked circles and polylines; before the map is ready only the maps are emptied.
     */
    override fun clear() {
        markers.clear()
        rentalAdHitMarkers.clear()
        googleMap?.clear()
    }

    /**
     * Null until the map is ready.
     */
    override fun getMapBounds(): MapBounds? = googleMap?.projection?.visibleRegion?.latLngBounds?.toMapBounds()

    override fun updateMapBounds(mapBounds: MapBounds, padding: Int, animate: Boolean) {
        val map = googleMap ?: return
        // A newLatLngBounds update needs the map view to have been laid out; padding is in pixels
        // on each side.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(mapBounds.toGoogleLatLngBounds(), padding)
        if (animate) map.animateCamera(cameraUpdate) else map.moveCamera(cameraUpdate)
    }

    override fun updateMapBounds(mapBounds: MapBounds) {
        // Moves at once with no padding.
        updateMapBounds(mapBounds, 0, false)
    }

    @SuppressLint("MissingPermission")
    override fun showDeviceLocation(show: Boolean) {
        // Callers turn this on only once the location permission is granted.
        googleMap?.isMyLocationEnabled = show
    }

    /**
     * MapView needs each host lifecycle callback forwarded, onCreate first.
     */
    override fun onCreate(savedInstanceState: Bundle?) = mapView.onCreate(savedInstanceState)

    override fun onStart() = mapView.onStart()

    override fun onStop() = mapView.onStop()

    override fun onResume() = mapView.onResume()

    override fun onPause() = mapView.onPause()

    override fun onDestroy() = mapView.onDestroy()

    override fun onLowMemory() = mapView.onLowMemory()

    /**
     * The route is drawn in the same blue as the circles, without removing earlier routes.
     */
    override fun drawRoute(polyline: String, zoomToFit: Boolean) {
        val map = googleMap ?: return
        val points = decodePolyline(polyline)
        // A blank or undecodable string gives no points, so nothing is drawn and the camera stays
        // put.
        if (points.isEmpty()) return
        map.addPolyline(
            PolylineOptions()
                .addAll(points)
                .color(ContextCompat.getColor(context, R.color.gm_blue60)),
        )
        if (zoomToFit) {
            // The bounds take in every decoded point, so the whole route fits on screen.
            val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
        }
    }

    private companion object {
        /** Keeps a quarter of the opacity of the circle's fill color. */
        const val CIRCLE_FILL_ALPHA_MASK = 0x40FFFFFF

        /**
         * Decodes an encoded polyline (the format of the Directions API's overview polyline) into
         * its points.
         */
        fun decodePolyline(encoded: String): List<LatLng> {
            // Each pair of values is a change from the previous point in units of 1e-5 degrees,
            // added up in latitude and longitude; e.g. "A@A@" decodes to (0.00001, -0.00001) and
            // then (0.00002, -0.00002).
            val points = mutableListOf<LatLng>()
            var index = 0
            var latitude = 0
            var longitude = 0
            while (index < encoded.length) {
                val latitudeChange = decodeValue(encoded, index).also { index = it.second }.first
                val longitudeChange = decodeValue(encoded, index).also { index = it.second }.first
                latitude += latitudeChange
                longitude += longitudeChange
                points.add(LatLng(latitude / 1e5, longitude / 1e5))
            }
            return points
        }

        /**
         * Reads one zig-zag encoded value starting at [start]; returns it with the index after it.
         */
        fun decodeValue(encoded: String, start: Int): Pair<Int, Int> {
            // Each character minus 63 holds 5 data bits, least significant group first, and bit
            // 0x20 means more follow.
            var index = start
            var result = 0
            var shift = 0
            var chunk: Int
            do {
                chunk = encoded[index++].code - 63
                result = result or ((chunk and 0x1f) shl shift)
                shift += 5
            } while (chunk >= 0x20 && index < encoded.length)
            // The low bit is the sign: 32 gives 16, and 1 gives 0.inv(), i.e. -1.
            val value = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            return value to index
        }
    }
}
