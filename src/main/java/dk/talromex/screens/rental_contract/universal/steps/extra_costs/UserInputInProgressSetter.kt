package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object UserInputInProgressSetter : (
    contents: RentalContractManualExtraCostsScreenContents,
    value: Boolean
) -> RentalContractManualExtraCostsScreenContents {
    /**
     * Only userInputInProgress changes; other fields carry over through copy.
     */
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents, value: Boolean) =
        contents.copy(userInputInProgress = value)
}
