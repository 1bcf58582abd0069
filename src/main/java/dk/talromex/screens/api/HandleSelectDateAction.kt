/*
 * Launches the date picker for a select-date action. It preselects any date already stored under
 * the action's server key and passes the action as JSON so the returned result can be matched back
 * to it.
 */
package dk.talromex.screens.api

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.api.ApiScreenContents.State
import dk.talromex.screens_mvp.datetimes.DatePickerScreenArgs

internal suspend fun ApiScreenViewModel<*, *, *>.handleSelectDateAction(
    scope: CoroutineScope,
    state: State,
    action: Action,
) {
    // The cast throws ClassCastException if any other action type is passed in.
    action as Action.SelectDate

    val selectedDateValue = state.serverKeyValues[action.serverKey]
    // Only a string value is converted, so a missing or non-string value leaves the picker with no
    // preselected date.
    val selectedDate = selectedDateValue?.ifStringOrNull?.let {
        with(DateAndTimeConversionExtensions) { it.toBackendDate() }
    }

    val dateTimeIntervalManager = DateTimeIntervalsManager(emptyList(), action.timeZone)

    // The maximum and minimum dates each fill two argument slots.
    val screenArgs = DatePickerScreenArgs(
        selectedDate,
        action.maximumDate,
        action.minimumDate,
        objectMapper.writeValueAsString(action),
        action.maximumDate,
        action.minimumDate,
        dateTimeIntervalManager,
        action.timeZone,
    )

    // The picked date comes back as an activity result with this request code
    navigate(ScreenNavigation.StartForResult(screenArgs, 4510))
}
