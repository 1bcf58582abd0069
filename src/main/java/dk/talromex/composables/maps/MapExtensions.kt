/*
 * Provides camera helpers for CameraPositionState and a mapper from backend markers to map content
 * items. Both bounds helpers share one builder that returns no update while the map size is not
 * yet known. The animate variant suspends, while the move variants apply at once. The mapper
 * produces the MapContentItem list that MapContentItemsView draws.
 */
package dk.talromex.composables.maps

import com.google.maps.android.compose.CameraPositionState
import android.graphics.Point
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.domain.model.map.MapContentItem

object MapExtensions {
    private fun buildLatLngBoundsWithPaddingCameraUpdate(
        latLngBounds: LatLngBounds,
        mapSize: IntSize,
        paddingInPixels: Int,
    ): CameraUpdate? {
        // A width or height of zero or less means the map has not been measured, so null is
        // returned and callers skip the camera change.
        return if (mapSize.width > 0 && mapSize.height > 0) {
            // Passing the width and height explicitly lets the update be built from the measured
            // size instead of the map view's own layout.
            CameraUpdateFactory.newLatLngBounds(
                latLngBounds,
                mapSize.width,
                mapSize.height,
                paddingInPixels
            )
        } else {
            null
        }
    }

    /**
     * Suspends for the length of the camera animation, so it must be called from a coroutine.
     */
    suspend fun CameraPositionState.animateToLatLngBoundsWithPadding(
        latLngBounds: LatLngBounds,
        mapSize: IntSize,
        paddingInPixels: Int,
    ) {
        buildLatLngBoundsWithPaddingCameraUpdate(
            latLngBounds = latLngBounds,
            mapSize = mapSize,
            paddingInPixels = paddingInPixels,
        )?.let { animate(it) }
    }

    /**
     * Applies the update immediately without animation, so it can be called outside a coroutine.
     */
    fun CameraPositionState.moveToLatLngBoundsWithPadding(
        latLngBounds: LatLngBounds,
        mapSize: IntSize,
        paddingInPixels: Int,
    ) {
        buildLatLngBoundsWithPaddingCameraUpdate(
            latLngBounds = latLngBounds,
            mapSize = mapSize,
            paddingInPixels = paddingInPixels,
        )?.let { move(it) }
    }

    /**
     * Centers on the point at the given zoom; it needs no map size, unlike the bounds helpers.
     */
    fun CameraPositionState.moveToLatLngWithZoom(
        latLng: LatLng,
        zoom: Float,
    ) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        move(cameraUpdate)
    }

    /**
     * Shifts the camera by x and y in pixels, applied immediately.
     */
    fun CameraPositionState.scrollBy(
        x: Float,
        y: Float,
    ) {
        val cameraUpdate = CameraUpdateFactory.scrollBy(x, y)
        this.move(cameraUpdate)
    }

    /**
     * Each marker yields zero, one or two items. The icon marker comes first when there is an
     * image, then a circle or donut when there is a radius. A marker with neither gives nothing.
     */
    fun List<Marker>.toMapContentItems(): List<MapContentItem> {
        return flatMap { marker ->
            val coordinates = marker.coordinates

            val mapContentItemMarker = marker.image?.let { image ->
                MapContentItem.Marker(
                    coordinates = coordinates,
                    image = when (image) {
                        Marker.Image.PARKING -> MapContentItem.Marker.Image.Parking
                        Marker.Image.PARKING_PRECISE -> MapContentItem.Marker.Image.ParkingPrecise
                        Marker.Image.SMILE -> MapContentItem.Marker.Image.Smile
                    }
                )
            }

            // A non-null inner radius makes a donut; otherwise a circle is made from the outer
            // radius alone. For example, outer 300 and inner 100 give Donut(maxRadius 300.0,
            // minRadius 100.0).
            val mapContentItemCircleOrDonut = marker.radius?.let { markerRadius ->
                markerRadius.inner?.toDouble().let { minRadius ->
                    if (minRadius != null) {
                        MapContentItem.Donut(
                            coordinates = coordinates,
                            maxRadius = markerRadius.outer.toDouble(),
                            minRadius = minRadius,
                        )
                    } else {
                        MapContentItem.Circle(
                            coordinates = coordinates,
                            radius = markerRadius.outer.toDouble(),
                        )
                    }
                }
            }

            // The marker comes before its shape, so MapContentItemsView draws the shape after the
            // marker.
            listOfNotNull(mapContentItemMarker, mapContentItemCircleOrDonut)
        }
    }

    /**
     * Returns null while the projection is null, which is the case before the map is ready.
     */
    fun CameraPositionState.toScreenLocationOnMapView(coordinates: LatLng): Point? {
        return projection?.toScreenLocation(coordinates)
    }
}
