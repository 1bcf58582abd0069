package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues

internal fun textFieldValueContents(
    contents: RentalAdEditCoHostScreenContents,
    serverKey: String,
    text: String,
) = contents.copy(
    updatedServerKeyValues = ServerKeyValues.edit(ServerKeyValues.copy(contents.updatedServerKeyValues)) {
        // Overwrites any earlier value under serverKey; an empty text is stored as is, not
        // removed.
        put(
            serverKey,
            newValue(text),
        )
    },
)
