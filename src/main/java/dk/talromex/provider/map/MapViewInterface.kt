/*
 * Defines the base that provider map views extend: a FrameLayout built from code that declares the
 * map operations MapView forwards to. Adding markers is handled here. The two public addMapMarker
 * overloads check the marker's subtype and call the protected per-type hooks that subclasses
 * implement. A listener set through setMapViewListener is kept in a protected field that
 * subclasses can read.
 */
package dk.talromex.provider.map

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.domain.model.map.BasicLegacyMapMarkerInfo
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.LegacyMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerInfo
import dk.talromex.domain.model.map.RentalAdHitMapMarkerInfo
import dk.talromex.domain.model.map.RentalAdListingMapMarkerInfo

import kotlin.Unit

/**
 * The superclass gets null attributes and style 0, so these views take no XML attributes or theme
 * style.
 */
public abstract class MapViewInterface(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Null until setMapViewListener is called, and null again after it is called with null.
     */
    protected var listener: MapViewListener? = null

    protected abstract fun addBasicMapMarker(basicMapMarkerInfo: BasicLegacyMapMarkerInfo, zoomToFit: Boolean)

    protected abstract fun addRentalAdHitMapMarker(rentalAdHitMapMarkerInfo: RentalAdHitMapMarkerInfo, zoomToFit: Boolean)

    public abstract fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int)

    public abstract fun zoomTo(value: Float)

    public abstract fun getRadius(): Long

    public abstract fun getZoom(): Float

    public abstract fun getCenter(): Coordinates

    public abstract fun setup(onReady: () -> Unit)

    /**
     * Open so a subclass can also attach its own callbacks; an override that skips super leaves
     * listener unset.
     */
    public open fun setMapViewListener(mapViewListener: MapViewListener?) {
        listener = mapViewListener
    }

    public abstract fun addCircle(coordinates: Coordinates, radius: Long, zoomToFit: Boolean)

    public abstract fun clear()

    public abstract fun getMapBounds(): MapBounds?

    public abstract fun updateMapBounds(mapBounds: MapBounds, padding: Int, animate: Boolean)

    /**
     * Takes no padding or animate flag; how the map moves in that case is left to the subclass.
     */
    public abstract fun updateMapBounds(mapBounds: MapBounds)

    public abstract fun showDeviceLocation(show: Boolean)

    public abstract fun onCreate(savedInstanceState: Bundle?)

    public abstract fun onStart()

    public abstract fun onStop()

    public abstract fun onResume()

    public abstract fun onPause()

    public abstract fun onDestroy()

    public abstract fun onLowMemory()

    public abstract fun drawRoute(polyline: String, zoomToFit: Boolean)

    public abstract fun removeMapMarker(
        mapMarkerInfo: LegacyMapMarkerInfo,
    )

    /**
     * Unlike adding, both removal overloads are abstract, so subclasses handle each marker type
     * themselves; MapView exposes only the MapMarkerInfo one.
     */
    public abstract fun removeMapMarker(
        mapMarkerInfo: MapMarkerInfo,
    )

    public fun addMapMarker(
        mapMarkerInfo: MapMarkerInfo,
        zoomToFit: Boolean,
    ) {
        // Only rental ad hit markers are drawn by these views; the other subtypes add no marker.
        when (mapMarkerInfo) {
            is RentalAdHitMapMarkerInfo -> addRentalAdHitMapMarker(mapMarkerInfo, zoomToFit)
            is BasicMapMarkerInfo, is RentalAdListingMapMarkerInfo -> Unit
        }
    }

    public fun addMapMarker(
        mapMarkerInfo: LegacyMapMarkerInfo,
        zoomToFit: Boolean,
    ) {
        // A legacy marker is drawn only when it is a BasicLegacyMapMarkerInfo; any other value
        // leaves the map unchanged.
        when (mapMarkerInfo) {
            is BasicLegacyMapMarkerInfo -> addBasicMapMarker(mapMarkerInfo, zoomToFit)
        }
    }

    public companion object {
        /**
         * Default radius in meters, as the name states; this class itself does not use it.
         */
        public const val DEFAULT_RADIUS_IN_M: Long = 500
    }
}
