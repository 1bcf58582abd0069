/*
 * Returns contents with the new other-comments value and with input marked in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal fun RentalContractDamageScreenContents.withOtherCommentsValue(value: String): RentalContractDamageScreenContents {
    return copy(
        rentalContractDamage = rentalContractDamage.copy(
            otherCommentsField = rentalContractDamage.otherCommentsField?.copy(
                value = value,
            ),
        ),
        userInputInProgress = true,
    )
}
