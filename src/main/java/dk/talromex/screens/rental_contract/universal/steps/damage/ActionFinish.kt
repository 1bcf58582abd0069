/*
 * Navigates to the Finish destination after a damage-step action returns its Unit result.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenNavigation

internal suspend fun RentalContractDamageViewModel.finishAfterAction(
    @Suppress("UNUSED_PARAMETER") result: Unit,
) {
    navigate(ScreenNavigation.Finish)
}
