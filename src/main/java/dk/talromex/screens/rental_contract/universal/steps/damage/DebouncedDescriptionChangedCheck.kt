/*
 * Builds a check that asks for an update when the stored description differs from value or input
 * is still marked in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal fun debouncedDescriptionChangedCheck(
    value: String
): suspend (RentalContractDamageScreenContents) -> Boolean = { contents ->
    value != contents.rentalContractDamage.descriptionField.value || contents.userInputInProgress
}
