/*
 * After a successful save, closes the screen with RESULT_OK. The saved day is wrapped in a screen
 * result and serialized to a string through objectMapper.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.app.Activity
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.ScreenNavigation

private suspend fun KeyExchangeScheduleEditDayViewModel.onActionButtonClickedFinish(
    response: Unit,
    savedDay: KeyExchangeSchedule.Day,
) {
    navigate(
        ScreenNavigation.FinishWithResult(
            Activity.RESULT_OK,
            objectMapper.writeValueAsString(KeyExchangeScheduleEditDayScreenResult(savedDay)),
        ),
    )
}
