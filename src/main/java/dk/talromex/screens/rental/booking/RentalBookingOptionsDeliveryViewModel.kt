/*
 * Drives a rental booking screen where the user picks a delivery location and option values. Each
 * edit is stored as pending changes inside the screen contents, and then update() posts those
 * changes to the backend. On success, the returned location sections replace the contents and the
 * pending changes reset to EMPTY. On failure, a screen with no contents moves to Failed, while a
 * screen that already has contents keeps them and shows the error as a message. At most one
 * refresh job is tracked; each update() cancels the previous one.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptionsLocation
import dk.talromex.core.effect.mapLeft
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalBookingOptionsDeliveryViewModel @Inject constructor() :
    ScreenViewModel<RentalBookingOptionsDeliveryScreenArgs, RentalBookingOptionsDeliveryScreenContents>() {
    /**
     * Tracks the current refresh so the next update() can cancel it before starting its own.
     */
    private var updateJob: Job? = null

    /**
     * An anonymous TypeReference subclass keeps the full generic state type, which erasure would
     * otherwise drop.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<RentalBookingOptionsDeliveryScreenContents>>() {}

    private fun update() {
        // Cancels the earlier refresh so this view model never starts a second post while one is
        // tracked.
        updateJob?.cancel()
        updateJob =
            viewModelScope.launchWithStateSnapshot { state ->
                updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
                // The first failing bind() stops the block, and its String becomes the error
                // message passed to recover.
                effect<String, RentalBookingOptionsDeliveryScreenContents> {
                    // Posts the pending edits from the current contents; with no contents yet, for
                    // example on the first resume, EMPTY is posted instead.
                    val postRentalBookingOptionsLocation =
                        state.contentsOrNull()?.updateRentalBookingOptionsLocation
                            ?: UpdateRentalBookingOptionsLocation.EMPTY
                    // Pending edits reset to EMPTY after a successful post, since the returned
                    // sections were computed from them.
                    RentalBookingOptionsDeliveryScreenContents(
                        locationSections =
                            with(RentalBookingEndpoints) {
                                // Any backend error is replaced by the generic unknown-error text,
                                // so the specific failure never reaches the user.
                                backendClient.postRentalBookingOptionsLocation(
                                    rentalId = args.rentalId,
                                    updateRentalBookingOptionsLocation = postRentalBookingOptionsLocation,
                                )
                            }.mapLeft { L10n.Error.unknown }.bind(),
                        updateRentalBookingOptionsLocation = UpdateRentalBookingOptionsLocation.EMPTY,
                    )
                }.fold(
                    recover = { errorMessage ->
                        withStateSnapshot { stateSnapshot ->
                            updateState(
                                when (stateSnapshot) {
                                    is ScreenState.Failed,
                                    is ScreenState.Initializing,
                                    is ScreenState.Loading,
                                    ->
                                        ScreenState.Failed(
                                            ScreenState.Failed.ErrorContents(
                                                title = null,
                                                description = errorMessage,
                                            ),
                                        )

                                    is ScreenState.ScreenStateWithContents ->
                                        stateSnapshot.also {
                                            // With contents already shown, they stay visible, the
                                            // error is emitted as a message, and the state takes
                                            // the UPDATE_FAILED event; the snapshot is re-read
                                            // here rather than reusing the one taken at launch.
                                            emitMessage(errorMessage)
                                        }.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                                },
                            )
                        }
                    },
                    transform = { response ->
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(contents = response),
                        )
                    },
                )
            }
    }

    /**
     * Only navigates away; each edit has already been posted when it was made.
     */
    fun onActionButtonClicked() =
        navigate(
            screenNavigation = ScreenNavigation.Finish,
        )

    /**
     * A waypoint without a placeId makes requireNotNull throw inside this coroutine.
     */
    fun onLocationAdded(result: SelectLocationScreenResult) {
        viewModelScope.launch {
            val location =
                UpdateRentalBookingOptionsLocation.Location(
                    displayLabel = result.geocodedWaypoint.name,
                    placeId = requireNotNull(result.geocodedWaypoint.placeId),
                )
            // The first lambda accepts every contents value, the second stores the chosen location
            // in the pending edits, and the finalizer posts them through update().
            updateExistingContentsIfNeeded(
                {
                    true
                },
                { contents ->
                    contents.copy(
                        updateRentalBookingOptionsLocation =
                            contents.updateRentalBookingOptionsLocation.copy(
                                location = location,
                            ),
                    )
                },
                finalizer = {
                    update()
                },
            )
        }
    }

    /**
     * Dismissing the location picker still refreshes from the backend.
     */
    fun onLocationCancelled() {
        update()
    }

    fun onOptionElementRadioChanged(
        control: RentalBookingOptionsLocation.Section.Element.Option.Control.Radio,
        optionElement: RentalBookingOptionsLocation.Section.Element.Option,
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                {
                    true
                },
                { contents ->
                    val updateRentalBookingOptionsLocation = contents.updateRentalBookingOptionsLocation

                    contents.copy(
                        updateRentalBookingOptionsLocation =
                            updateRentalBookingOptionsLocation.copy(
                                serverKeyValues =
                                    updateRentalBookingOptionsLocation
                                        .serverKeyValues
                                        .toMutableMap()
                                        .apply {
                                            // put replaces any earlier value for the same
                                            // serverKey, so choosing radio B after radio A on one
                                            // option leaves only B's serverValue in the map.
                                            put(
                                                optionElement.serverKey,
                                                control.serverValue,
                                            )
                                        },
                            ),
                    )
                },
                finalizer = {
                    update()
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Only an Updated state skips the refresh; Initializing, Loading, Failed and any other
        // contents state trigger update() on every resume.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                update()
            }
        }
    }
}
