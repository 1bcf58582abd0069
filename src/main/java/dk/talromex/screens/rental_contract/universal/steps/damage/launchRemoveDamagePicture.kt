/*
 * Starts a coroutine in the given scope that asks the backend to delete one uploaded damage
 * picture, using the rental, contract phase, damage kind and damage ids from args plus the picture
 * id, and passes the outcome to the failure or success handler.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun RentalContractDamageViewModel.launchRemoveDamagePicture(
    scope: CoroutineScope,
    item: RentalContractDamagePictureItem.Uploaded
) {
    // Returns at once, and the deletion and its handling run later inside the launched coroutine.
    scope.launch {
        // Deletes the picture on the backend, then handles the error or the result
        with(RentalContractEndpoints) { backendClient.postRentalContractStepDamagePictureDelete(
            args.rentalId,
            args.rentalContractPhase,
            args.rentalContractDamageKind,
            args.damageId,
            item.picture.id,
        ) }.fold(
            { onRemoveDamagePictureFailed(it) },
            { onRemoveDamagePictureSucceeded(it) },
        )
    }
}
