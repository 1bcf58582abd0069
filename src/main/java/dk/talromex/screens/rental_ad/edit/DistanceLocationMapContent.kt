/*
 * Supplies the map overlays for a location: a delivery circle and a parking marker at the same
 * coordinates, with a camera setup that takes in every item.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import androidx.compose.ui.unit.IntSize

/**
 * The circle radius is radiusKm times 1000, so 2.5 km gives 2500.0. The IntSize named color that
 * MapView passes in is forwarded unchanged as the last argument.
 */
internal fun DistanceLocationMapContent(
    location: RentalAdEditDeliveryRadius.DistanceSection.Location,
): @Composable (IntSize) -> Unit = { color ->
    MapContentItemsView(
        MapCameraSetup.AllEncompassing(),
        listOf(
            // Delivery area around the car; the circle radius is in meters
            MapContentItem.Circle(location.coordinates, location.radiusKm * 1000.0),
            MapContentItem.Marker(
                coordinates = location.coordinates,
                image = MapContentItem.Marker.Image.Parking,
            ),
        ),
        color,
    )
}
