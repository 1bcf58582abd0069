/*
 * Drives the owner-calendar daily-price screen. onResume, text edits and the reset click all go
 * through update(), which posts an unsaved request and replaces the contents with the backend's
 * answer. The action button then posts the stored update with save set. updateJob holds the
 * running preview request so that a newer one can cancel it.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity.RESULT_OK
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarDailyPrice
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdCalendarDailyPrice
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Sets or resets the daily price of the dates selected on the owner calendar. Every change is
 * posted unsaved first, so the backend answers with the resulting price, alert and notice; the
 * action button posts it again with save set. A saved price finishes the screen with RESULT_OK.
 */
@HiltViewModel
class RentalAdEditCalendarDailyPriceViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditCalendarDailyPriceScreenArgs, RentalAdEditCalendarDailyPriceScreenContents>() {

    /**
     * Keeps the full generic state type, which a plain class reference would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditCalendarDailyPriceScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditCalendarDailyPriceScreenContents>>() {}

    private var updateJob: Job? = null

    override fun onResume() {
        super.onResume()

        // The first preview is loaded only when there are no contents yet, so resuming a screen
        // that already shows a price keeps what was typed.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                // A null update posts no change, so the backend answers with the dates' current
                // price.
                update(null)
            }
        }
    }

    /**
     * Posts the change unsaved and shows the backend's answer. A newer change cancels the request
     * of an older one.
     */
    private fun update(update: UpdateRentalAdCalendarDailyPrice.Update?) {
        // Cancelling first stops an older, still pending preview from overwriting a newer one.
        // Typing 1, 12, 120 in quick succession leaves the 120 request to set the contents.
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            postDailyPrice(save = false, update = update).fold(
                {
                    // A fresh snapshot is read because the state may have changed while the
                    // request was in flight.
                    withStateSnapshot { stateNow ->
                        if (stateNow is ScreenState.ScreenStateWithContents) {
                            // On a first load with no contents, only the UPDATE_FAILED event is
                            // applied.
                            emitMessageErrorUnknown()
                        }
                        updateState(stateNow.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { rentalAdCalendarDailyPrice ->
                    withStateSnapshot { stateNow ->
                        // A typed price stays as typed; otherwise the field shows the price the
                        // backend gives for the dates.
                        val dailyPriceText = when (update) {
                            is UpdateRentalAdCalendarDailyPrice.Update.SetPrice -> stateNow.contentsOrNull()?.dailyPriceText
                            is UpdateRentalAdCalendarDailyPrice.Update.Reset, null -> rentalAdCalendarDailyPrice.amount?.toString()
                        }
                        // The update is kept in the contents so that the action button saves the
                        // last successfully previewed change.
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                RentalAdEditCalendarDailyPriceScreenContents(
                                    dailyPriceText = dailyPriceText,
                                    rentalAdCalendarDailyPrice = rentalAdCalendarDailyPrice,
                                    update = update,
                                )
                            )
                        )
                    }
                },
            )
        }
    }

    private fun postDailyPrice(
        save: Boolean,
        update: UpdateRentalAdCalendarDailyPrice.Update?,
    ) = with(RentalAdEndpoints) {
        // Preview and save share this endpoint and differ only in the save flag, so a save sends
        // the args' dates with the stored update.
        backendClient.postRentalAdCalendarDailyPrice(
            rentalAdId = args.rentalAdId,
            updateRentalAdCalendarDailyPrice = UpdateRentalAdCalendarDailyPrice(
                dates = args.selectedDates,
                save = save,
                update = update,
            ),
        )
    }

    fun onDailyPriceTextChanged(dailyPriceText: String) {
        // Text equal to what is already stored is ignored, so no duplicate preview is sent.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            if (state.contents.dailyPriceText == dailyPriceText) return@launchWithStateSnapshotRequireContents

            // The text is stored before the request, so the SetPrice branch in update() reads it
            // back unchanged.
            updateState(state.withNewContents(state.contents.copy(dailyPriceText = dailyPriceText)))
            // An empty field keeps the current price.
            update(dailyPriceText.takeIf { it.isNotEmpty() }?.let { UpdateRentalAdCalendarDailyPrice.Update.SetPrice(amount = it) })
        }
    }

    fun onDailyPriceResetClicked() {
        // On success the field is refilled with the backend's amount, the same as for a null
        // update.
        update(UpdateRentalAdCalendarDailyPrice.Update.Reset)
    }

    fun onMoreInformationClicked(moreInformation: RentalAdCalendarDailyPrice.MoreInformation) {
        viewModelScope.launch {
            val navigationScreenArgs = destinationNavigationManager.buildDestinationScreenNavigationStack(moreInformation.destination)
            navigate(ScreenNavigation.StartStack(navigationScreenArgs))
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            showProgressHUD(ProgressHUDState.Loading)

            // This saves contents.update, not the field text. If the latest preview failed, the
            // previous update is what gets saved.
            postDailyPrice(save = true, update = state.contents.update).fold(
                { showProgressHUD(ProgressHUDState.errorUnknown()) },
                {
                    dismissProgressHUD()
                    // The HUD is dismissed before finishing, and RESULT_OK carries no data.
                    navigate(ScreenNavigation.FinishWithResult(RESULT_OK, null))
                },
            )
        }
    }
}
