/*
 * Holds the shared day boundaries: midnight as the start and 23:59 as the end, a full-day interval
 * spanning both, and two display strings for the end of the day.
 */
package dk.talromex.backend.utils.extensions

import dk.talromex.backend.model.domain.BackendTimeInterval
import java.time.LocalTime

object DateAndTimeConstants {
    const val END_OF_DAY_TIME_PRESENTATION_STRING_DEFAULT = "23:59"
    const val END_OF_DAY_TIME_PRESENTATION_STRING_ROUNDED = "24:00"

    val START_OF_DAY_TIME: LocalTime = LocalTime.of(0, 0)
        val END_OF_DAY_TIME: LocalTime = LocalTime.of(23, 59)

        val FULL_DAY_TIME_INTERVAL = BackendTimeInterval(
            fromTime = START_OF_DAY_TIME,
            toTime = END_OF_DAY_TIME,
        )

        const val WEEK_LENGTH_IN_DAYS = 7
    }
