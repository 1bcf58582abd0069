/*
 * Removes the first date-range filter's key from the updated server key values and returns
 * contents carrying that edited map.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues.Companion.copy
import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues.Companion.edit

private fun dateRangeClearedContents(
    contents: RentalsAllScreenContents,
): RentalsAllScreenContents {
    // Only the first filter whose settings are a DateRange counts; when no such filter exists, the
    // original contents come back unchanged.
    return contents.userRentalsAll
        .filters
        .firstOrNull { filter ->
            filter.settings is UserRentalsAll.Filter.Settings.DateRange
        }
        ?.let { filter ->
            contents.copy(
                updatedServerKeyValues = contents.updatedServerKeyValues
                    .copy()
                    .edit { updatedServerKeyValues ->
                        updatedServerKeyValues.remove(filter.serverKey)
                    }
            )
        }
        ?: contents
}
