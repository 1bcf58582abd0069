/*
 * Shared values for the block screen: the date-picker request code, the periodicity choices in
 * sheet order, the default time interval and the repeat-end choices.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import java.time.LocalTime

object RentalAdEditCalendarBlockScreenConstants {
    const val REQUEST_CODE_REPEAT_END_DATE_PICKER = 1600

    /**
     * List order is the row order in the periodicity sheet; null stands for no repetition and
     * comes first.
     */
    val PERIODICITY_CHOICES: List<RentalAdCalendarOccupancyPeriodicity?> = listOf(
        null,
        RentalAdCalendarOccupancyPeriodicity.WEEKLY,
        RentalAdCalendarOccupancyPeriodicity.BIWEEKLY,
    )
    val DEFAULT_TIME_INTERVAL = BackendTimeInterval(
        DateAndTimeConstants.START_OF_DAY_TIME,
        LocalTime.of(12, 0)
    )

    enum class RepeatUntilChoice {
        FOREVER,
        CUSTOM_DATE
    }
}
