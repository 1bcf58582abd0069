/*
 * Replaces the screen state with loaded damage data, wrapped as Updated contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.screens.ScreenState

internal suspend fun RentalContractDamageViewModel.updateWithLoadedDamage(damage: RentalContractDamage) {
    // Each picture of the loaded damage becomes an Uploaded item, so the list holds no pending or
    // failed entries.
    val pictures = damage.pictures.map(RentalContractDamagePictureItem::Uploaded)

    updateState(
        ScreenState.ScreenStateWithContents.Updated(
            RentalContractDamageScreenContents(
                damage,
                pictures,
                false,
                false,
            ),
        ),
    )
}
