/*
 * Builds a backend-error callback that ignores the error value and runs handleLoadFailure on a
 * state snapshot.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError

internal fun RentalContractDamageViewModel.loadErrorHandler(): suspend (BackendClientError<Unit>) -> Unit =
    { withStateSnapshot { state -> handleLoadFailure(state) } }
