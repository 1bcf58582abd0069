/*
 * Handles a failed picture deletion by marking the state pending and reloading the damage
 * pictures.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun RentalContractDamageViewModel.onRemoveDamagePictureFailed(e: BackendClientError<Unit>) {
    withStateSnapshot(removeFailedSnapshot())
}
