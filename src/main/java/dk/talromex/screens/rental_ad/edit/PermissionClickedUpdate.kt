/*
 * Returns new screen contents in which updatedServerKeyValues maps serverKey to the clicked
 * option's serverValue, replacing any earlier value for that key.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues.Companion.copy
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues.Companion.edit

/**
 * Update to new permission.
 */
internal suspend fun RentalAdEditCoHostViewModel.permissionClickedUpdate(
  contents: RentalAdEditCoHostScreenContents,
  serverKey: String,
  option: RentalAdEditCoHost.Section.Element.Permissions.Option
): RentalAdEditCoHostScreenContents {
  return contents.copy(
      updatedServerKeyValues = contents.updatedServerKeyValues.copy().edit {
        // A plain overwrite, unlike the list toggle for rental ads, so only one permission option
        // is kept per key.
        this[serverKey] = newValue(option.serverValue)
      }
  )
}
