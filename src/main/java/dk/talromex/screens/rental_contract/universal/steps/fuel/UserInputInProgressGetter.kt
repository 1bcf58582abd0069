/*
 * Reads the userInputInProgress flag, which ContentsToTuple places in the sixth slot.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

object UserInputInProgressGetter : (RentalContractFuelScreenContents) -> Boolean by { contents ->
    contents.userInputInProgress
}
