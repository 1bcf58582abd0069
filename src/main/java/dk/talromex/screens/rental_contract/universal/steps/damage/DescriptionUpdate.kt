/*
 * Builds a producer that copies value into the description field and sets userInputInProgress to
 * true, which makes the debounced check ask for an update.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal fun descriptionUpdate(
    value: String
): suspend (RentalContractDamageScreenContents) -> RentalContractDamageScreenContents = { contents ->
    contents.copy(
        rentalContractDamage = contents.rentalContractDamage.copy(
            descriptionField = contents.rentalContractDamage.descriptionField.copy(value = value)
        ),
        userInputInProgress = true
    )
}
