package dk.talromex.screens.map

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.screens.ScreenView

/**
 * The presenter calls these through its nullable view, so calls are skipped when no view is
 * attached.
 */
interface MapScreenView : ScreenView<MapScreenArgs, MapScreenContents> {
    /**
     * Shows the user's current location on the map
     */
    fun showUserLocation()

    /**
     * Starts a maps intent with directions to the coordinates
     * @param coordinates The latitude and longitude of the destination
     */
    fun startMapsIntentWithDirections(coordinates: Coordinates)
}
