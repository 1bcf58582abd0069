/*
 * Returns a copy of the damage screen contents with the delete-damage dialog flag set to true.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal suspend fun showDeleteDamageDialog(contents: RentalContractDamageScreenContents): RentalContractDamageScreenContents =
    contents.copy(showDeleteDamageDialog = true)
