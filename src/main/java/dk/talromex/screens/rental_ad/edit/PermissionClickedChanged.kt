package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

/**
 * Whether the clicked permission differs from the current value.
 */
internal suspend fun RentalAdEditCoHostViewModel.permissionClickedChanged(
  contents: RentalAdEditCoHostScreenContents,
  option: RentalAdEditCoHost.Section.Element.Permissions.Option,
  serverKey: String
): Boolean {
  // A missing key or a non-string value reads as null, so a non-null option counts as changed.
  return option.serverValue != contents.updatedServerKeyValues[serverKey]?.ifStringOrNull
}
