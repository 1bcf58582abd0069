/*
 * Returns contents where serverKey holds the serverValues of all given options, in list order,
 * whatever was selected before. An empty options list stores an empty list.
 * fetchRentalAdEditCoHostContents stores only the selected options under the same key.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues.Companion.copy
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues.Companion.edit

internal fun selectAllRentalAdsContents(
    contents: RentalAdEditCoHostScreenContents,
    options: List<RentalAdEditCoHost.Section.Element.RentalAds.Option>,
    serverKey: String,
): RentalAdEditCoHostScreenContents = contents.copy(
    updatedServerKeyValues = contents.updatedServerKeyValues.copy().edit {
        put(
            serverKey,
            newValue(options.map { option -> option.serverValue }),
        )
    },
)
