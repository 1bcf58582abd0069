/*
 * Returns true when the delete-damage dialog flag in the contents is false.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal suspend fun isDeleteDamageDialogHidden(contents: RentalContractDamageScreenContents): Boolean =
    contents.showDeleteDamageDialog.not()
