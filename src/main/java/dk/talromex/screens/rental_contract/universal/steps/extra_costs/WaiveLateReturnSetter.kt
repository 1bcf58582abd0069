package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object WaiveLateReturnSetter :
    (RentalContractManualExtraCostsScreenContents, Boolean) -> RentalContractManualExtraCostsScreenContents {
    /**
     * Stores a non-null value, so WaiveLateReturnGetter then returns it as right() (Either.Right).
     */
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents, value: Boolean) =
        contents.copy(waiveLateReturn = value)
}
