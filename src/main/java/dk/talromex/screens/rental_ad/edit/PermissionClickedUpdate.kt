package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

/**
 * Update to new permission.
 */
private suspend fun RentalAdEditCoHostViewModel.permissionClickedUpdate(
  contents: RentalAdEditCoHostScreenContents,
  serverKey: String,
  option: RentalAdEditCoHost.Section.Element.Permissions.Option
): RentalAdEditCoHostScreenContents {
  return contents.copy(
      updatedServerKeyValues = RentalAdEditCoHostScreenContents.ServerKeyValues.edit(
          RentalAdEditCoHostScreenContents.ServerKeyValues.copy(contents.updatedServerKeyValues)
      ) {
        // Replaces any earlier value for this key, whatever its type; only this key is set.
        this[serverKey] = newValue(option.serverValue)
      }
  )
}
