/*
 * True when the given time interval differs, by equality, from the one stored in the contents.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.BackendTimeInterval

internal suspend fun isTimeIntervalChanged(contents: RentalAdEditCalendarBlockScreenContents, timeInterval: BackendTimeInterval): Boolean =
    timeInterval != contents.timeInterval
