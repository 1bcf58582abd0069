/*
 * Navigates to Finish; the Unit response parameter carries no data and is ignored.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenNavigation

private suspend fun RentalContractDamageViewModel.navigateToFinishAfterDeleteDamage(@Suppress("UNUSED_PARAMETER") response: Unit) {
    navigate(ScreenNavigation.Finish)
}
