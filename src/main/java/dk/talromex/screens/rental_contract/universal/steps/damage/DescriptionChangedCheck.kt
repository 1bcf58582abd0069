package dk.talromex.screens.rental_contract.universal.steps.damage

/**
 * An equal value still updates once, to set the in-progress flag.
 */
internal fun descriptionChangedCheck(
    value: String
): suspend (RentalContractDamageScreenContents) -> Boolean = { contents ->
    // No update is needed when the value is unchanged while user input is still in progress
    value != contents.rentalContractDamage.descriptionField.value || contents.userInputInProgress.not()
}
