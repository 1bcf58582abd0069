/*
 * Builds new screen contents in which updatedServerKeyValues holds an empty list of Ints under
 * serverKey, so no rental ad stays selected.
 */
package dk.talromex.screens.rental_ad.edit

import kotlin.collections.emptyList
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues.Companion.copy
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues.Companion.edit

/**
 * Reset all state for rental ads selected,
 * means unselect all rental ads.
 */
internal suspend fun RentalAdEditCoHostViewModel.deselectAllRentalAdsClickedUpdate(
  contents: RentalAdEditCoHostScreenContents,
  serverKey: String
): RentalAdEditCoHostScreenContents {
  return contents.copy(
      updatedServerKeyValues = contents.updatedServerKeyValues.copy().edit {
        // Stores an empty list instead of dropping the key, so the entry stays under serverKey.
        this[serverKey] = newValue(emptyList<Int>())
      }
  )
}
