/*
 * Builds a producer that copies value into the damage description field and clears
 * userInputInProgress, so the debounced check's in-progress condition stops holding.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal fun debouncedDescriptionUpdate(
    value: String
): suspend (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents = { contents ->
    contents.copy(
        rentalContractDamage = contents.rentalContractDamage.copy(
            descriptionField = contents.rentalContractDamage.descriptionField.copy(value = value)
        ),
        userInputInProgress = false
    )
}
