/*
 * Fetches the key-exchange schedule from the backend into screen state and applies day edits to
 * it. onResume loads only while the state has no contents, so coming back from the edit screen
 * does not refetch and overwrite local edits. onDayClicked opens the edit-day screen with request
 * code 2053, which the activity matches. The activity then feeds the returned day into
 * onDayUpdated, which replaces the entry with the same dayName.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenContents
import dk.talromex.screens_mvp.ScreenPresenter
import kotlinx.coroutines.launch
import javax.inject.Inject

class KeyExchangeSchedulePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
) : ScreenPresenter<KeyExchangeScheduleScreenArgs, KeyExchangeScheduleScreenContents, KeyExchangeScheduleScreenView>() {

    override fun onActionButtonClicked() {
    }

    fun onDayClicked(day: KeyExchangeSchedule.Day) {
        // The activity matches this request code when the edit-day screen returns
        navigationController.startScreenForResult(KeyExchangeScheduleEditDayScreenArgs(day), 2053)
    }

    fun onDayUpdated(day: KeyExchangeSchedule.Day) {
        // The predicate is { true }, so the replacement does not depend on what the old contents
        // hold.
        updateExistingContentsIfNeeded({ true }, { oldContents ->
            val oldDayIndex = oldContents.keyExchangeSchedule.days.indexOfFirst { it.dayName == day.dayName }

            // The days are copied into a mutable list and replaced by position, so order is kept.
            // For example, with Mon, Tue, Wed and an edited Tue, the new Tue lands at index 1 and
            // Mon and Wed are untouched.
            val updatedDays = oldContents.keyExchangeSchedule.days.toMutableList()
            updatedDays[oldDayIndex] = day

            oldContents.copy(
                keyExchangeSchedule = oldContents.keyExchangeSchedule.copy(
                    days = updatedDays
                )
            )
        })
    }

    private fun load() {
        // The state moves to UPDATE_INITIATED synchronously, before the request is launched.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // The first lambda handles a failed call by applying UPDATE_FAILED to the state
            // current at that moment. The second lambda wraps the response in fresh Updated
            // contents.
            state =
                with(RentalAdEndpoints) { backendClient.getKeyExchangeSchedule() }.fold(
                    { state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED) },
                    { response ->
                        ScreenState.ScreenStateWithContents.Updated(
                            contents = KeyExchangeScheduleScreenContents(
                                keyExchangeSchedule = response
                            )
                        )
                    }
                )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A state that already has contents, including locally edited days, is kept rather than
        // reloaded.
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }
}
