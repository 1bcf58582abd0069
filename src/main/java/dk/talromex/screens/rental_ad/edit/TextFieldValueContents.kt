/*
 * Produces contents whose edits hold text under serverKey and keeps the rest of the contents as
 * given. textFieldChanged compares new input against this same stored value to decide whether
 * anything changed.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues.Companion.copy
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues.Companion.edit

internal fun textFieldValueContents(
    contents: RentalAdEditCoHostScreenContents,
    serverKey: String,
    text: String,
) = contents.copy(
    updatedServerKeyValues = contents.updatedServerKeyValues.copy().edit {
        put(
            serverKey,
            newValue(text),
        )
    },
)
