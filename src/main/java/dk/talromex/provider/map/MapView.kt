/*
 * Hosts a map from a provider-specific view inside a FrameLayout and passes calls through to it.
 * At construction the embedded MapViewInterface is chosen from MapProvider.mapProviderType, sized
 * to fill this container and added as a child; after that each public method forwards to it. The
 * ready callback given to setup is held until the next layout pass and then handed to the embedded
 * map once. Padding set through setMapViewPadding is both stored, so this view's padding getters
 * report it, and forwarded to the map.
 */
package dk.talromex.provider.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import dk.talromex.R
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.domain.model.map.LegacyMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerInfo
import dk.talromex.provider.MapProvider
import dk.talromex.provider.MapProviderType
import dk.talromex.provider.map.services.GoogleMapView

import kotlin.Unit

public class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init; every map call from this class goes through it.
     */
    private val mapView: MapViewInterface

    // Padding reported by this view's padding getters, kept apart from the embedded map view.
    private class MapViewPadding(var top: Int = 0, var right: Int = 0, var bottom: Int = 0, var left: Int = 0)

    init {
        mapView = when (MapProvider.mapProviderType) {
            MapProviderType.GOOGLE -> GoogleMapView(context).also {
                // The also lambda keeps this container as its receiver, so the gray background
                // goes on the outer view and not on the embedded map.
                setBackgroundColor(ContextCompat.getColor(context, R.color.gm_gray0))
            }
        }
        mapView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(mapView)
    }

    /**
     * Pending ready callback; it is non-null only between a setup call and the next onLayout.
     */
    private var onReady: (() -> Unit)? = null

    private var mapViewPadding = MapViewPadding()

    /**
     * The padding getters return the stored map padding, so padding set on this view through
     * setPadding is not what they report.
     */
    override fun getPaddingTop(): Int =
        mapViewPadding.top

    override fun getPaddingRight(): Int =
        mapViewPadding.right

    override fun getPaddingBottom(): Int =
        mapViewPadding.bottom

    override fun getPaddingLeft(): Int =
        mapViewPadding.left

    public val radius: Long
        get() = mapView.getRadius()

    public val zoom: Float
        get() = mapView.getZoom()

    public val center: Coordinates
        get() = mapView.getCenter()

    /**
     * Only stores the callback, and nothing reaches the map until the next layout. If setup is
     * called twice before a layout, only the last callback is kept.
     */
    public fun setup(onReady: () -> Unit) {
        this.onReady = onReady
    }

    public fun setMapViewListener(mapViewListener: MapViewListener?) {
        mapView.setMapViewListener(mapViewListener)
    }

    public fun clear() {
        mapView.clear()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // On the first layout after setup, the callback goes to the embedded map's setup. It is
        // then cleared so that later layouts do not call setup again, and a later setup call arms
        // it for one more layout.
        onReady?.let { onReady ->
            mapView.setup(onReady = { onReady.invoke() }) }
        onReady = null
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On every touch event, ancestors are asked not to intercept, so a scrolling parent cannot
        // take drag and zoom gestures away from the map.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    public fun getMapBounds(): MapBounds? = mapView.getMapBounds()

    /**
     * The padding is kept for the padding getters and given to the map, which keeps its watermark
     * and controls inside it.
     */
    public fun setMapViewPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mapViewPadding = MapViewPadding(top = top, right = right, bottom = bottom, left = left)
        mapView.setMapPadding(left, top, right, bottom)
    }

    public fun updateMapBounds(mapBounds: MapBounds, padding: Int, animate: Boolean) {
        mapView.updateMapBounds(mapBounds, padding, animate)
    }

    public fun updateMapBounds(mapBounds: MapBounds) {
        mapView.updateMapBounds(mapBounds)
    }

    public fun showUserLocation(show: Boolean) {
        mapView.showDeviceLocation(show)
    }

    /**
     * Each lifecycle method only forwards. The embedded map gets these events only when the host
     * calls them from its own lifecycle callbacks.
     */
    public fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
    }

    public fun onStart() {
        mapView.onStart()
    }

    public fun onStop() {
        mapView.onStop()
    }

    public fun onResume() {
        mapView.onResume()
    }

    public fun onPause() {
        mapView.onPause()
    }

    public fun onDestroy() {
        mapView.onDestroy()
    }

    public fun onLowMemory() {
        mapView.onLowMemory()
    }

    public fun drawRoute(polyline: String, zoomToFit: Boolean) {
        mapView.drawRoute(polyline, zoomToFit)
    }

    public fun addMapMarker(
        mapMarkerInfo: LegacyMapMarkerInfo,
        zoomToFit: Boolean,
    ) {
        mapView.addMapMarker(mapMarkerInfo, zoomToFit)
    }

    public fun addMapMarker(
        mapMarkerInfo: MapMarkerInfo,
        zoomToFit: Boolean,
    ) {
        mapView.addMapMarker(mapMarkerInfo, zoomToFit)
    }

    public fun removeMapMarker(mapMarkerInfo: MapMarkerInfo) {
        mapView.removeMapMarker(mapMarkerInfo)
    }
}
