/*
 * Approves every added picture: returns true whatever the contents hold.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal suspend fun RentalContractDamageViewModel.confirmPictureAdded(
    @Suppress("UNUSED_PARAMETER") contents: RentalContractDamageScreenContents,
): Boolean = true
