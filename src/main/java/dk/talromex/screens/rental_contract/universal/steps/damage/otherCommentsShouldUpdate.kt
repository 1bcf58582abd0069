/*
 * Reports that an update is needed when the value differs from the field's value or no input is in
 * progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal fun RentalContractDamageScreenContents.otherCommentsShouldUpdate(value: String): Boolean {
    return value != rentalContractDamage.otherCommentsField?.value || !userInputInProgress
}
