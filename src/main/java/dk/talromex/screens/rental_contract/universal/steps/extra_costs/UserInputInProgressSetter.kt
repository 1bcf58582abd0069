/*
 * Sets the userInputInProgress flag by returning a copy of the contents with only that field
 * changed, whether true or false.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object UserInputInProgressSetter : (RentalContractManualExtraCostsScreenContents, Boolean) -> RentalContractManualExtraCostsScreenContents {
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents, value: Boolean) =
        contents.copy(userInputInProgress = value)
}
