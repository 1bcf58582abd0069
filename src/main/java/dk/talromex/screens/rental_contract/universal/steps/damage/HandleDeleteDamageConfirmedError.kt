/*
 * Handles a failed delete of a confirmed damage: in edit mode it applies a state snapshot, and in
 * new mode it finishes the screen.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenNavigation

suspend fun RentalContractDamageViewModel.handleDeleteDamageConfirmedError(error: BackendClientError<Unit>) {
    when (args.mode) {
        RentalContractDamageScreenArgs.Mode.EDIT -> withStateSnapshot(deleteDamageConfirmedEditSnapshot(this))
        RentalContractDamageScreenArgs.Mode.NEW -> navigate(ScreenNavigation.Finish)
    }
}
