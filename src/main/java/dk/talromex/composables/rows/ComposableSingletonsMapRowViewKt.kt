/*
 * Builds a fixed map row with one marker at a set latitude and longitude and a custom 1,000 metre
 * radius, with user location marked as visible with existing access. The composable lambda is
 * stored once in an object and takes no input. Both callbacks are empty, so camera moves and
 * actions do nothing.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.backend.model.domain.rows.MapRow

object ComposableSingletonsMapRowViewKt {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The surrounding Column with fillMaxWidth gives the map row the full available
                // width rather than only the width of its content.
                MapRowView(
                    mapRow =
                        MapRow(
                            markers =
                                listOf(
                                    Marker(
                                        coordinates = Coordinates(latitude = 55.6760968, longitude = 12.5683372),
                                        radius = Marker.Radius(customRadiusMeters = 1_000),
                                    ),
                                ),
                        ),
                    userLocationVisibility = UserLocationVisibility.VisibleExistingAccess,
                    onCameraMovingChanged = {},
                    action = {},
                )
            }
        }
}
