/*
 * Stores a picked range under the first date-range filter's server key and returns contents
 * holding the edited updated server key values.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues.Companion.copy
import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues.Companion.edit

private fun dateRangePickedContents(
    contents: RentalsAllScreenContents,
    range: UserRentalsAll.Filter.Settings.DateRange.Range,
): RentalsAllScreenContents {
    // Without any DateRange filter, the range is dropped and contents return unchanged; with one,
    // any value already under that key is replaced by newValue(range).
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
                        updatedServerKeyValues[filter.serverKey] = updatedServerKeyValues.newValue(range)
                    }
            )
        }
        ?: contents
}
