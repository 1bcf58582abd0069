/*
 * Reports whether the screen contents have no user input in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal val RentalContractDamageScreenContents.isNotInProgress: Boolean
    get() = !userInputInProgress
