package dk.talromex.screens.rental_ad.edit

import kotlin.collections.emptyList

/**
 * Reset all state for rental ads selected,
 * means unselect all rental ads.
 */
private suspend fun RentalAdEditCoHostViewModel.deselectAllRentalAdsClickedUpdate(
  contents: RentalAdEditCoHostScreenContents,
  serverKey: String
): RentalAdEditCoHostScreenContents {
  return contents.copy(
      updatedServerKeyValues = RentalAdEditCoHostScreenContents.ServerKeyValues.edit(
          RentalAdEditCoHostScreenContents.ServerKeyValues.copy(contents.updatedServerKeyValues)
      ) {
        // An empty list is stored rather than removing the key, so this key still holds a value.
        this[serverKey] = newValue(emptyList<Int>())
      }
  )
}
