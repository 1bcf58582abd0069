/*
 * Merges the multi-select screen result's updated server key values into these contents, so keys
 * in the result replace existing values while other keys stay.
 */
package dk.talromex.screens.users

import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues.Companion.copy
import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues.Companion.edit

private fun editFilterMultiSelectContents(
    contents: RentalsAllScreenContents,
    result: RentalsAllEditFilterMultiSelectScreenResult,
): RentalsAllScreenContents {
    return contents.copy(
        updatedServerKeyValues = contents.updatedServerKeyValues
            .copy()
            .edit { updatedServerKeyValues ->
                updatedServerKeyValues.putAll(result.updatedServerKeyValues.values)
            }
    )
}
