/*
 * Applies a chosen date-time interval to the screen contents, returning a copy whose booking
 * options take the interval's start and end times while every other field stays unchanged.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptions

internal class OnPeriodChangedContents(
    private val periodDateTimeInterval: BackendDateTimeInterval,
) {
    suspend operator fun invoke(contents: RentalBookingRentalDetailsScreenContents) =
        contents.copy(
            updateRentalBookingOptions =
                contents.updateRentalBookingOptions.copy(
                    endDateTime = periodDateTimeInterval.toDateTime,
                    startDateTime = periodDateTimeInterval.fromDateTime,
                ),
        )
}
