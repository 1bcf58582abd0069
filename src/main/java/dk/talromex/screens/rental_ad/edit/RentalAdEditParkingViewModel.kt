/*
 * Drives the screen for editing a rental ad's parking details: it fetches the current values from
 * the backend, lets the user change the location and the parking option, and posts the edited
 * values back. Loading starts from onResume, and only while the state holds no contents yet. A
 * successful fetch puts the response into the screen state as contents. The location is chosen on
 * a separate location screen opened for a result; the chosen waypoint comes back through
 * onAddressSelected, and onParkingOptionSelected sets the parking option. Both handlers rewrite
 * the shared contents in place, and onActionButtonClicked turns whatever the contents hold at that
 * moment into the update request.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditParking
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditParkingViewModel @Inject constructor() : ScreenViewModel<RentalAdEditParkingScreenArgs, RentalAdEditParkingScreenContents>() {

    /**
     * TypeReference keeps the full generic type ScreenState<RentalAdEditParkingScreenContents>,
     * which JVM type erasure would otherwise drop, so Jackson can handle this exact state type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditParkingScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditParkingScreenContents>>() {}

    /**
     * Fetches the parking details for args.rentalAdId. On success, the state is replaced with
     * Updated contents, and the fetched object is passed as both of the first two constructor
     * arguments. On failure, the UPDATE_FAILED event is fed into the current state.
     */
    private fun load() {
        viewModelScope.launch {
            with(RentalAdEndpoints) { backendClient.getRentalAdEditParking(args.rentalAdId) }
                .fold(
                    {
                        // The snapshot decides whether an error message is needed, because it is
                        // emitted only when contents are already on screen. The UPDATE_FAILED
                        // transition is applied in every case.
                        withStateSnapshot { screenState ->
                            if (screenState is ScreenState.ScreenStateWithContents) {
                                emitMessageErrorUnknown()
                            }
                            updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                ) { rentalAdEditParking ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdEditParkingScreenContents(
                                rentalAdEditParking,
                                rentalAdEditParking,
                                true,
                                false,
                            ),
                        ),
                    )
                }
        }
    }

    fun onActionButtonClicked() {
        // Shows a loading HUD first, then the result HUD replaces it once the post completes.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            showProgressHUD(ProgressHUDState.Loading)

            // Copies each field of the edited location into the request's own Location type one by
            // one. The parking value is sent as the currently selected option key.
            val updateRentalAdEditParking = UpdateRentalAdEditParking(
                location = contents.contents.rentalAdEditParking.location.value.let {
                    UpdateRentalAdEditParking.Location(
                        city = it.city,
                        country = it.country,
                        latitude = it.latitude,
                        longitude = it.longitude,
                        name = it.name,
                        postalCode = it.postalCode,
                        street = it.street,
                    )
                },
                parking = contents.contents.rentalAdEditParking.parking.value,
            )

            // Failure shows a generic error HUD. Success shows a success HUD and passes the key
            // KEY_TRIGGER_SCREEN_FINISH along with it.
            with(RentalAdEndpoints) { backendClient
                .postRentalAdEditParking(
                    args.rentalAdId,
                    updateRentalAdEditParking,
                ) }
                .fold(
                    { showProgressHUD(ProgressHUDState.errorUnknown()) },
                    { showProgressHUD(ProgressHUDState.success(null), "KEY_TRIGGER_SCREEN_FINISH") },
                )
        }
    }

    fun onAddressCellClicked() {
        // Country restrictions fall back to an empty list when there are no contents. The current
        // location name is passed in, or null when no contents exist.
        viewModelScope.launchWithStateSnapshot { screenState ->
            val args = SelectLocationScreenArgs(
                LocationSelectionMode.BROAD,
                LocationSelectionStyle.GENERIC,
                false,
                screenState.contentsOrNull()?.rentalAdEditParking?.location?.countryRestrictions
                    ?: listOf(),
                true,
                false,
                screenState.contentsOrNull()?.rentalAdEditParking?.location?.value?.name,
                true,
                SelectLocationScreenMode.MODAL,
            )
            // Request code under which the selected location is returned
            navigate(ScreenNavigation.StartForResult(args, 4715))
        }
    }

    fun onAddressSelected(geocodedWaypoint: GeocodedWaypoint) {
        viewModelScope.launch {
            // A waypoint counts as valid only at ADDRESS specificity with a non-blank postal code.
            // For example, an ADDRESS waypoint whose postal code is blank gives false.
            val newLocationIsValid =
                (geocodedWaypoint.specificity == Specificity.ADDRESS && geocodedWaypoint.postalCode.isNotBlank())

            // The update check looks only at latitude, longitude, name and validity. A waypoint
            // that differs only in city, street, postal code or country code is therefore ignored.
            // When the update does run, every location field is overwritten.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    val location = contents.rentalAdEditParking.location
                    geocodedWaypoint.coordinates.latitude != location.value.latitude ||
                        geocodedWaypoint.coordinates.longitude != location.value.longitude ||
                        geocodedWaypoint.name != location.value.name ||
                        contents.locationIsValid != newLocationIsValid
                },
                newContentsProducer = { contents ->
                    val location = contents.rentalAdEditParking.location
                    contents.copy(
                        rentalAdEditParking = contents.rentalAdEditParking.copy(
                            location = location.copy(
                                value = location.value.copy(
                                    city = geocodedWaypoint.city,
                                    country = geocodedWaypoint.countryCode,
                                    longitude = geocodedWaypoint.coordinates.longitude,
                                    latitude = geocodedWaypoint.coordinates.latitude,
                                    name = geocodedWaypoint.name,
                                    postalCode = geocodedWaypoint.postalCode,
                                    street = geocodedWaypoint.street,
                                ),
                            ),
                        ),
                        locationIsValid = newLocationIsValid,
                    )
                },
            )
        }
    }

    fun onParkingOptionSelected(parkingOption: RentalAdEditParking.Parking.Option) {
        viewModelScope.launch {
            // Choosing the option whose key is already selected leaves the state untouched.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    contents.rentalAdEditParking.parking.value != parkingOption.key
                },
                newContentsProducer = { contents ->
                    contents.copy(
                        rentalAdEditParking = contents.rentalAdEditParking.copy(
                            parking = contents.rentalAdEditParking.parking.copy(
                                value = parkingOption.key,
                            ),
                        ),
                    )
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads only while there are no contents (Failed, Initializing or Loading). Resuming
        // after contents exist leaves the user's unsaved edits as they are.
        viewModelScope.launchWithStateSnapshot { screenState ->
            when (screenState) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading,
                -> load()

                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
    }
}
