/*
 * Loads the key exchange schedule from Backend and turns the response into screen state. It opens
 * the edit day screen with request code 2053, which the activity matches in onActivityResult. When
 * an edited day comes back, it is merged into the contents the presenter already holds.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject

class KeyExchangeSchedulePresenter @Inject constructor(
        private val navigationController: ActivityNavigationController
) : ScreenPresenter<KeyExchangeScheduleScreenArgs, KeyExchangeScheduleScreenContents, KeyExchangeScheduleScreenView>() {

    private fun load() {
        // The state is marked as updating before the request starts, so the view can show
        // progress.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // On success the state is replaced by fresh Updated contents. On failure UPDATE_FAILED is
        // passed to the current state, which decides the resulting state.
        Backend.getKeyExchangeSchedule { response ->
            state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(KeyExchangeScheduleScreenContents(response.result))
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    fun onDayClicked(day: KeyExchangeSchedule.Day) {
        navigationController.startScreenForResult(KeyExchangeScheduleEditDayScreenArgs(day), 2053)
    }

    fun onDayUpdated(day: KeyExchangeSchedule.Day) {
        updateExistingContentsIfNeeded({ true }, { contents ->
            val dayIndex = contents.keyExchangeSchedule.days.indexOfFirst { it.dayName == day.dayName }
            val days = contents.keyExchangeSchedule.days.toMutableList().apply { set(dayIndex, day) }
            // The schedule and the contents are rebuilt with copy rather than changed in place.
            contents.copy(keyExchangeSchedule = contents.keyExchangeSchedule.copy(days = days))
        })
    }

    /*
     * LIFECYCLE
     */

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        when (state) {
            // Loading happens only while there are no contents. Coming back from the edit screen
            // therefore does not reload, and a day merged by onDayUpdated is not overwritten by a
            // fresh fetch.
            !is ScreenState.ScreenStateWithContents -> load()
            else -> Unit
        }
    }

    override fun onActionButtonClicked() = Unit

}
