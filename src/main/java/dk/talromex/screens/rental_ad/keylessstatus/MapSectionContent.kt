/*
 * Draws a map that fills its space, with user location visibility set to VisibleExistingAccess.
 * Its camera is set to focus on a given point, and it places the given markers.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem

/**
 * lockUserScroll is passed to MapView unchanged, so the owner decides what a scroll-lock request
 * does. The first positional argument to MapView is always false.
 */
private class MapSectionContent(
    private val lockUserScroll: (Boolean) -> Unit,
    private val mapCameraSetup: MapCameraSetup.FocusPoint,
    private val mapContentItems: List<MapContentItem.Marker>
) {
    /**
     * Camera and markers are drawn inside the map's content slot, which receives the map's size.
     */
    @Composable
    operator fun invoke() = MapView(
        false,
        lockUserScroll = lockUserScroll,
        modifier = Modifier.fillMaxSize(),
        userLocationVisibility = UserLocationVisibility.VisibleExistingAccess,
        content = { mapSize ->
            MapContentItemsView(
                mapCameraSetup = mapCameraSetup,
                mapContentItems = mapContentItems,
                mapSize = mapSize
            )
        }
    )
}
