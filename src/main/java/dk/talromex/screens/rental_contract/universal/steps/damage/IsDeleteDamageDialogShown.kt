/*
 * Reads the contents flag that says whether the delete-damage dialog is shown.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

private val RentalContractDamageScreenContents.isDeleteDamageDialogShown: Boolean
    get() = showDeleteDamageDialog
