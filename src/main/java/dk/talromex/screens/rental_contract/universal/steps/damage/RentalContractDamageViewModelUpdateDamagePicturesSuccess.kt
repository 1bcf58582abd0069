/*
 * Applies the backend's damage pictures after a successful update, replacing both the stored
 * pictures and the displayed picture items, then marks the state Updated.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.screens.ScreenState

internal suspend fun RentalContractDamageViewModel.updateDamagePicturesSuccess(
    damage: RentalContractDamage
) {
    withStateSnapshotRequireContents { state ->
        val currentContents = state.contents

        val updatedContents = currentContents.copy(
            rentalContractDamage = currentContents.rentalContractDamage.copy(
                pictures = damage.pictures
            ),
            rentalContractDamagePictureItems = damage.pictures.map { RentalContractDamagePictureItem.Uploaded(it) }
        )

        updateState(
            ScreenState.ScreenStateWithContents.Updated(
                updatedContents
            )
        )
    }
}
