package dk.talromex.screens.rental_ad.keylessstatus

import W0.i_2
import androidx.compose.foundation.layout.M_2
import androidx.compose.runtime.Composable
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem

/**
 * lockUserScroll is handed straight to MapView; this class never calls it itself.
 */
private class MapSectionContent(
    private val lockUserScroll: (Boolean) -> Unit,
    private val mapCameraSetup: MapCameraSetup.FocusPoint,
    private val mapContentItems: List<MapContentItem.Marker>
) {
    /**
     * Camera and markers are drawn inside the map's content slot, which receives whether the map
     * has finished loading.
     */
    @Composable
    operator fun invoke() = MapView(
        false,
        lockUserScroll = lockUserScroll,
        modifier = M_2.f(i_2.a_5),
        userLocationVisibility = UserLocationVisibility.VisibleExistingAccess,
        mapContent = { isMapLoaded ->
            MapContentItemsView(
                mapCameraSetup = mapCameraSetup,
                mapContentItems = mapContentItems,
                isMapLoaded = isMapLoaded
            )
        }
    )
}
