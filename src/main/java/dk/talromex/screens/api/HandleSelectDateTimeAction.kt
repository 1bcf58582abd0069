/*
 * Launches the combined date and time picker for a select-date-time action. A string stored under
 * the action's server key is parsed into a backend date-time and localized to the action's time
 * zone to give the preselected time. The action is serialized to JSON so the returned result can
 * be tied back to it, and the date-time bounds are cut down to plain dates in that same zone.
 */
package dk.talromex.screens.api

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.api.ApiScreenContents.State
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic

internal suspend fun ApiScreenViewModel<*, *, *>.handleSelectDateTimeAction(
    scope: CoroutineScope,
    state: State,
    action: Action,
) {
    action as Action.SelectDateTime

    val selectedDateTimeValue = state.serverKeyValues[action.serverKey]
    // A missing or non-string value gives a null date-time, which also leaves the time to the
    // fallback below.
    val selectedDateTime = selectedDateTimeValue?.ifStringOrNull?.let {
        with(DateAndTimeConversionExtensions) { it.toBackendDateTime() }
    }
    val localizedTimeFromValue = selectedDateTime?.toLocalizedDateTime(action.timeZone)
    // Without a stored value, fall back to the default rental start time
    val selectedTime = localizedTimeFromValue?.toBackendTime() ?: DateAndTimePickersLogic.DEFAULT_TIME_FROM_RENTAL

    val dateTimeIntervalManager = DateTimeIntervalsManager(emptyList(), action.timeZone)

    val screenArgs = DateAndTimePickerScreenArgs(
        selectedDateTime,
        selectedTime,
        action.maximumDateTime,
        action.minimumDateTime,
        objectMapper.writeValueAsString(action),
        action.maximumDateTime.toLocalizedDateTime(action.timeZone).toBackendDate(),
        action.minimumDateTime.toLocalizedDateTime(action.timeZone).toBackendDate(),
        dateTimeIntervalManager,
        action.minuteInterval,
        action.timeZone,
    )

    // The picked date and time come back as an activity result with this request code
    navigate(ScreenNavigation.StartForResult(screenArgs, 4511))
}
