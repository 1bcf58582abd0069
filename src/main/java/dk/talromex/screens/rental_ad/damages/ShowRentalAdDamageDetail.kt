/*
 * Replaces the screen state with an Updated state that holds the given damage detail.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenState

private suspend fun RentalAdDamageViewModel.showRentalAdDamageDetail(rentalAdDamage: RentalAdDamageDetail) {
    // The three booleans after the detail all start false, so no flag from earlier contents
    // carries over.
    ScreenState.ScreenStateWithContents.Updated(
        RentalAdDamageScreenContents(rentalAdDamage, false, false, false)
    ).also { updateState(it) }
}
