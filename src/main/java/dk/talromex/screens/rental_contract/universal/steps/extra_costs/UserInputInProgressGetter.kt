/*
 * Reads the userInputInProgress flag from the extra-costs screen contents, the same value
 * UserInputInProgressSetter writes.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object UserInputInProgressGetter : (RentalContractManualExtraCostsScreenContents) -> Boolean {
    override fun invoke(
        contents: RentalContractManualExtraCostsScreenContents
    ): Boolean {
        return contents.userInputInProgress
    }
}
