/*
 * Handles a failed signature load by passing the action built by loadErrorSnapshotAction to the
 * view model's withStateSnapshot.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.api.BackendClientError

internal class LoadErrorHandler(
    private val model: RentalContractSignatureViewModel,
) {
    suspend operator fun invoke(error: BackendClientError<Unit>) {
        model.withStateSnapshot(loadErrorSnapshotAction(model))
    }
}
