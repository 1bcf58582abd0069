/*
 * Shows a map that fills the space it is given and keeps the user's location hidden.
 * DistanceLocationMapContent draws the map's overlays.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility

/**
 * MapView receives the caller's lockUserScroll callback unchanged, along with a leading false.
 */
internal fun DistanceLocationMap(
    lockUserScroll: (Boolean) -> Unit,
    location: RentalAdEditDeliveryRadius.DistanceSection.Location,
): @Composable () -> Unit = {
    MapView(
        false,
        lockUserScroll,
        UserLocationVisibility.Hidden,
        Modifier.fillMaxSize(),
        content = DistanceLocationMapContent(location),
    )
}
