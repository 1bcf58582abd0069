/*
 * Gives a contents copy with the delete-damage dialog flag cleared.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

private val RentalContractDamageScreenContents.withDeleteDamageDialogHidden: RentalContractDamageScreenContents
    get() = copy(showDeleteDamageDialog = false)
