/*
 * Merges a received damage detail into the damage screen's state, taking only its pictures, and
 * publishes the result through the view model as an Updated state.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenState

internal class UpdatePicturesDetailHandler(
    private val model: RentalAdDamageViewModel
) {
    suspend operator fun invoke(detail: RentalAdDamageDetail) {
        model.withStateSnapshotRequireContents { currentState ->
            model.updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    RentalAdDamageScreenContents(
                        currentState.contents.rentalAdDamageDetail.copy(pictures = detail.pictures),
                        false,
                        false,
                        false
                    )
                )
            )
        }
    }
}
