/*
 * Returns a copy of the contents marked as having user input in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal fun RentalContractDamageScreenContents.withInProgress() = copy(userInputInProgress = true)
