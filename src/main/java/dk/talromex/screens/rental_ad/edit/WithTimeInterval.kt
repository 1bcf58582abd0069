/*
 * Returns a copy of the contents with only the time interval replaced, leaving the original
 * unchanged.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.BackendTimeInterval

internal suspend fun withTimeInterval(contents: RentalAdEditCalendarBlockScreenContents, timeInterval: BackendTimeInterval): RentalAdEditCalendarBlockScreenContents =
    contents.copy(timeInterval = timeInterval)
