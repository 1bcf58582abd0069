package dk.talromex.screens.map

import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject

/**
 * Shows the map items the args carry; the contents never change after the start. The direction
 * button hands its coordinates to the Maps app.
 */
@HiltViewModel
class MapViewModel @Inject constructor() : ScreenViewModel<MapScreenArgs, MapScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<MapScreenContents>> =
        object : TypeReference<ScreenState<MapScreenContents>>() {}

    override fun createInitialState(): ScreenState<MapScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            MapScreenContents(
                mapCameraSetup = args.mapCameraSetup,
                mapContentItems = args.mapContentItems,
                directionCoordinates = args.directionCoordinates,
            ),
        )

    fun onGetDirectionClicked(coordinates: Coordinates) {
        navigate(ScreenNavigation.External.MapDirection(coordinates))
    }
}
