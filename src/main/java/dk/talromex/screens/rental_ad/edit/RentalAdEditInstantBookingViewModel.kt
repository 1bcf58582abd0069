/*
 * Edits a rental ad's instant booking settings by loading them from the backend on every resume,
 * keeping an editable copy in the screen contents and sending that copy back when the action
 * button is pressed. Loaded domain data seeds an UpdateRentalAdEditInstantBooking with the current
 * enabled flag and booking notice key, and the toggle and notice picker change only that copy.
 * Bottom sheets for the notice picker and for FAQ actions are opened by setting bottomSheetContent
 * and closed by clearing it. Every content change goes through updateExistingContentsIfNeeded with
 * a check and a producer of new contents.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditInstantBooking
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditInstantBookingViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditInstantBookingScreenArgs, RentalAdEditInstantBookingScreenContents>() {

    /**
     * An anonymous TypeReference subclass keeps the full generic type, which a plain class literal
     * loses at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditInstantBookingScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditInstantBookingScreenContents>>() {}

    /**
     * The check always passes, so each click flips the edited flag, and two quick clicks return it
     * to its previous value.
     */
    fun onToggleInstantBookingClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents ->
                    contents.copy(
                        updateRentalAdEditInstantBooking = contents.updateRentalAdEditInstantBooking.copy(
                            enabled =
                            !contents.updateRentalAdEditInstantBooking.enabled
                        )
                    )
                }
            
            )
        }
    }

    fun onBookingNoticeClicked() {
        // The option title and values come from the loaded domain data, and the preselected key
        // comes from the edited copy. Both are read from the snapshot taken when the coroutine
        // starts, not from the contents passed to the producer.
        viewModelScope.launchWithStateSnapshotRequireContents { contentsState ->
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents ->
                    val bookingNoticeOption =
                        contentsState.contents.rentalAdEditInstantBooking.bookingNoticeSection.option
                    contents.copy(
                        bottomSheetContent = RentalAdEditInstantBookingScreenContents.BottomSheetContent.BookingNoticeSelection(
                            bookingNoticeOption.actionTitle,
                            bookingNoticeOption.values,
                            contentsState.contents.updateRentalAdEditInstantBooking.instantBookingNotice,
                        )
                    )
                }
            
            )
        }
    }

    fun onHandoverTimesClicked() {
        navigate(ScreenNavigation.Start(KeyExchangeScheduleScreenArgs))
    }

    fun onBookingNoticeSelected(key: String) {
        viewModelScope.launch {
            // The check skips the update when the chosen key already matches the edited notice.
            // The finalizer then closes the picker sheet.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    contents.updateRentalAdEditInstantBooking.instantBookingNotice != key
                },
                newContentsProducer = { contents ->
                    contents.copy(
                        updateRentalAdEditInstantBooking = contents.updateRentalAdEditInstantBooking.copy(
                            instantBookingNotice = key,
                        )
                    )
                },
                finalizer = {
                    onBottomSheetClosed()
                }
            
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // The check avoids a needless state update when no sheet is open.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    contents.bottomSheetContent != null
                },
                newContentsProducer = { contents ->
                    contents.copy(
                        bottomSheetContent = null,
                    )
                }
            
            )
        }
    }

    /**
     * The action is wrapped as sheet content, so the screen shows it in a bottom sheet instead of
     * navigating.
     */
    fun onActionClicked(action: RentalAdEditInstantBooking.FaqSection.Element.Response.Action) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents ->
                    contents.copy(
                        bottomSheetContent =
                        RentalAdEditInstantBookingScreenContents.BottomSheetContent.FaqAction(action)
                    )
                }
            
            )
        }
    }

    /**
     * Reloading on each resume also runs when returning from the handover times screen. Any
     * unsaved edits are then replaced by the values the server returns.
     */
    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // The first lambda handles a failed request and the second a successful one. On
            // success, a fresh contents object is built with no sheet open, and the edited copy
            // starts equal to the server's selected flag and notice key.
            with(RentalAdEndpoints) { backendClient.getRentalAdEditInstantBooking(args.rentalAdId) }.fold(
                {
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents) {
                            // contents are already on screen, so only show an error message
                            emitMessageErrorUnknown()
                        }
                        // The failure event is applied whether or not contents were already shown,
                        // and the state decides how it changes.
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { domain ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdEditInstantBookingScreenContents(
                                bottomSheetContent = null,
                                rentalAdEditInstantBooking = domain,
                                updateRentalAdEditInstantBooking = UpdateRentalAdEditInstantBooking(
                                    enabled = domain.optionSection.option.selected,
                                    instantBookingNotice = domain.bookingNoticeSection.option.selectedValueKey,
                                )
                            )
                        )
                    )
                }
            
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsState ->
            showProgressHUD(ProgressHUDState.Loading)
            // The edited copy sent is the one in the snapshot taken when the button was clicked.
            with(RentalAdEndpoints) { backendClient.updateRentalAdEditInstantBooking(
                    args.rentalAdId,
                    contentsState.contents.updateRentalAdEditInstantBooking,
                ) }.fold(
                {
                    // A failed save shows the generic error HUD and leaves the edited contents as
                    // they are.
                    showProgressHUD(ProgressHUDState.errorUnknown())
                },
                {
                    // The success HUD is shown with the shared saved text and this key string
                    // passed as a second argument.
                    showProgressHUD(
                        ProgressHUDState.success(L10n.Shared.saved),
                        "KEY_TRIGGER_SCREEN_FINISH",
                    )
                }
            
            )
        }
    }
}
