/*
 * Opens the rental period picker as a modal screen that returns a result. The start and end times
 * come from the screen's server key values when present, and otherwise from the action's own
 * dates.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDateTime
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.rental.booking.RentalPeriodPickerMode
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodSide

internal fun ApiScreenViewModel<*, *, *>.navigateToRentalPeriodPicker(
    action: Action.SelectRentalPeriod,
    state: ApiScreenContents.State,
) {
    // When the key is absent or the chain yields null, the action's start date time is used
    // instead.
    val startDateTime = state.serverKeyValues["start_date_time"]?.ifStringOrNull?.toBackendDateTime() ?: action.startDateTime
    val endDateTime = state.serverKeyValues["end_date_time"]?.ifStringOrNull?.toBackendDateTime() ?: action.endDateTime

    val args = RentalPeriodPickerScreenArgs(
        false,
        RentalPeriodPickerMode.MODAL,
        startDateTime,
        false,
        action.referenceType,
        when (action.selectedSide) {
            Action.SelectRentalPeriod.Side.Start -> RentalPeriodSide.PICKUP
            Action.SelectRentalPeriod.Side.End -> RentalPeriodSide.RETURN
            // An action with no selected side opens the picker on the pickup side.
            null -> RentalPeriodSide.PICKUP
        },
        endDateTime,
    )
    navigate(ScreenNavigation.StartForResult(args, 4512))
}
