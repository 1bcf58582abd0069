/*
 * Drives the map screen by keeping one `MapScreenContents` in the shared `state` and changing it
 * through `setState` and `updateExistingContentsIfNeeded`. `onCreate` must run first: it builds
 * the contents from `args`, and every other method reads them with `requireContents()`. `onResume`
 * then calls `fetchAddressIfNeeded`, which either reverse geocodes the rental car's coordinates or
 * refetches the rental details first. Both lookups are asynchronous, and their callbacks read
 * `state` only when the response arrives, so changes made while the request was running are kept.
 */
package dk.talromex.screens.map

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.domain.model.map.MapViewType
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.provider.MapProvider
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.getLocalizedCountryFromISO
import javax.inject.Inject

class MapPresenter @Inject constructor(
        private val getCurrentUserInteractor: GetCurrentUserInteractor
) : ScreenPresenter<MapScreenArgs, MapScreenContents, MapScreenView>() {

    override fun onActionButtonClicked() {
    }

    private fun fetchAddress(coordinates: Coordinates) {
        // Marks the address as loading unless it already is. The reverse geocode request below
        // still starts in both cases.
        updateExistingContentsIfNeeded(
                updateNeededChecker = { oldContents ->
                    MapScreenContents.DisplayedAddressState.LOADING != oldContents.displayedAddressState
                },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                            displayedAddressState = MapScreenContents.DisplayedAddressState.LOADING
                    )
                }
        )

        MapProvider.getGeocodingLookupProvider().reverseGeocode(coordinates) { response ->
            val stateUpdate = when (response) {
                is Response.Success -> {
                    // The user's country name is stripped from the result. For example, if the
                    // localized name is "Denmark", "Main St 1, Denmark" becomes "Main St 1", while
                    // an address ending in another country is left unchanged.
                    val currentUserCountryCode = getCurrentUserInteractor.currentUser.country.code
                    val localizedCountryFromISOCode = currentUserCountryCode.getLocalizedCountryFromISO()
                    val displayedAddress: String = response.result.name.removeSuffix(", $localizedCountryFromISOCode")

                    // On success the address is stored, the loading or error marker is cleared and
                    // user location is turned on.
                    ScreenState.ScreenStateWithContents.Updated(
                            state.requireContents().copy(
                                    displayedAddress = displayedAddress,
                                    displayedAddressState = null,
                                    userLocationEnabled = true
                            )
                    )
                }

                is Response.Failure -> ScreenState.ScreenStateWithContents.Updated(
                        state.requireContents().copy(
                                displayedAddressState = MapScreenContents.DisplayedAddressState.ERROR
                        )
                )
            }
            setState(stateUpdate)
        }
    }

    /**
     * Acts only for the rental car location type; every other type does nothing here.
     */
    internal fun fetchAddressIfNeeded() {
        val mapViewType = state.requireContents().mapViewType
        when (mapViewType) {
            is MapViewType.RentalCarLocation -> {
                if (mapViewType.rentalDetails != null) {
                    // The lookup runs only when the address is still null and the car has
                    // coordinates.
                    val coordinates = mapViewType.rentalDetails.car.location?.coordinates

                    // don't lookup if we already have address
                    if (state.requireContents().displayedAddress == null && coordinates != null) {
                        fetchAddress(coordinates)
                    }
                } else {
                    // Without rental details, the details are fetched first. On success that path
                    // calls back into this method, now with details present, so the lookup can
                    // still happen.
                    onUpdateCarLocationClicked()
                }
            }
        }
    }

    /**
     * Takes the address from the rental car location in the current contents, with the user's country suffix
     * dropped. Every other map type shows no address.
     */
    internal fun updateDisplayedAddress() {
        val currentUserCountryCode = getCurrentUserInteractor.currentUser.country.code
        val localizedCountryFromISOCode = currentUserCountryCode.getLocalizedCountryFromISO()
        // The address is taken as it stands, with no network call. A missing link anywhere in the
        // rental, car, location or address chain gives null.
        val displayedAddress: String? = when (val mapViewType = state.requireContents().mapViewType) {
            is MapViewType.Marker, is MapViewType.Circle, is MapViewType.Route, is MapViewType.RideDetail -> {
                null
            }
            is MapViewType.RentalCarLocation -> {
                mapViewType.rentalDetails?.car?.location?.address?.removeSuffix(", $localizedCountryFromISOCode")
            }
        }
        // Updates when the address changed or a loading or error marker is showing. Clearing the
        // marker also turns user location off.
        updateExistingContentsIfNeeded(
                updateNeededChecker = { oldContents ->
                    displayedAddress != oldContents.displayedAddress || oldContents.displayedAddressState != null
                },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                            displayedAddress = displayedAddress,
                            displayedAddressState = null,
                            userLocationEnabled = false
                    )
                }
        )
    }

    /**
     * Reacts to [Lifecycle.Event.ON_CREATE]. Initializes the screen state.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val mapViewType = args.mapViewType
        // A blank or missing title in the arguments falls back to the localized route title.
        val title = args.title.takeIf { it.isNotBlank() } ?: L10n.Booking.Route.title
        val contents: MapScreenContents = MapScreenContents(null, null, false, false, mapViewType, title)
        setState(
                ScreenState.ScreenStateWithContents.Updated(contents)
        )
        // Sets the address from the arguments before `onResume` runs, so `fetchAddressIfNeeded`
        // skips the geocode lookup when the rental data already includes an address.
        updateDisplayedAddress()
    }

    /**
     * Does nothing if there are no contents yet, if the type is not a rental car location, or if
     * any part of the chain is null.
     */
    fun onGetDirectionsClicked() {
        (state.contentsOrNull() as MapScreenContents?)?.mapViewType
                ?.let { it as? MapViewType.RentalCarLocation }
                ?.rentalDetails
                ?.car
                ?.location
                ?.coordinates?.let { coordinates ->
                    view?.startMapsIntentWithDirections(coordinates)
                }
    }

    fun onMapLoaded() {
        // The checker is always true, so `mapLoaded` is always set. The finalizer receives the new
        // contents, and user location is shown only for rental car maps.
        updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                            mapLoaded = true
                    )
                },
                finalizer = { newContents ->
                    if (newContents.mapViewType is MapViewType.RentalCarLocation) {
                        view?.showUserLocation()
                    }
                }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        fetchAddressIfNeeded()
    }

    /**
     * Refetches rental car details and updates the displayed address based on the result
     */
    fun onUpdateCarLocationClicked() {
        // Uses the same guard as `fetchAddress`, so a repeated click while loading does not push a
        // second loading state.
        updateExistingContentsIfNeeded(
                updateNeededChecker = { oldContents ->
                    MapScreenContents.DisplayedAddressState.LOADING != oldContents.displayedAddressState
                },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                            displayedAddressState = MapScreenContents.DisplayedAddressState.LOADING
                    )
                }
        )

        val mapViewType = state.requireContents().mapViewType
        when (mapViewType) {
            is MapViewType.RentalCarLocation -> {
                val rentalId = mapViewType.rentalId
                // The callback reads `state` at response time instead of capturing the contents
                // from the click.
                Backend.getRentalDetails(rentalId) { response ->
                    when (response) {
                        is Response.Success -> {
                            // Rebuilds the map type with the same rental ID and the freshly
                            // fetched details.
                            val newMapViewType = MapViewType.RentalCarLocation(rentalId, response.result)

                            val contents = state.requireContents().copy(
                                    displayedAddressState = null,
                                    mapViewType = newMapViewType
                            )
                            setState(ScreenState.ScreenStateWithContents.Updated(contents))

                            // Order matters here. The new type must be stored first, so the
                            // address is derived from the new details. The geocode lookup then
                            // runs only if that still leaves no address.
                            updateDisplayedAddress()

                            fetchAddressIfNeeded()
                        }
                        is Response.Failure -> {
                            // A failure shows a generic error and marks the address as failed,
                            // leaving the old map type in place.
                            showMessageErrorUnknown()

                            val contents = state.requireContents().copy(
                                    displayedAddressState = MapScreenContents.DisplayedAddressState.ERROR
                            )
                            setState(ScreenState.ScreenStateWithContents.Updated(contents))
                        }
                    }
                }
            }
        }
    }
}
