/*
 * Routes a failed damage-step action's backend error to applyActionFailure, ignoring the error's
 * details.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun RentalContractDamageViewModel.handleActionError(
    @Suppress("UNUSED_PARAMETER") e: BackendClientError<Unit>,
) {
    withStateSnapshot { state ->
        applyActionFailure(state)
    }
}
