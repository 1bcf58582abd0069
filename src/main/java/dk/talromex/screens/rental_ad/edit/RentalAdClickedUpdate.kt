/*
 * Toggles one rental ad in the list of selected ad values stored in updatedServerKeyValues under
 * serverKey, returning new screen contents.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues.Companion.copy
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenContents.ServerKeyValues.Companion.edit

/**
 * Toggle the clicked rental ad in the selection:
 * it is unselected if already selected, otherwise selected.
 */
internal suspend fun RentalAdEditCoHostViewModel.rentalAdClickedUpdate(
  contents: RentalAdEditCoHostScreenContents,
  serverKey: String,
  option: RentalAdEditCoHost.Section.Element.RentalAds.Option
): RentalAdEditCoHostScreenContents {
  return contents.copy(
      updatedServerKeyValues = contents.updatedServerKeyValues.copy().edit {
        // A missing entry or a null from ifTypeAOrNull starts an empty list, and toMutableList
        // lets the toggle change it.
        val choices = (this[serverKey]?.ifTypeAOrNull ?: listOf()).toMutableList()
        if (choices.contains(option.serverValue)) {
          // For example, [3, 5] with 3 clicked becomes [5], and clicking 3 again gives [5, 3].
          choices.remove(option.serverValue)
        } else {
          choices.add(option.serverValue)
        }
        this[serverKey] = newValue(choices)
      }
  )
}
