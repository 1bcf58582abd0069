package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object WaiveLateReturnSetter :
    (RentalContractManualExtraCostsScreenContents, Boolean) -> RentalContractManualExtraCostsScreenContents {
    /**
     * Stores a non-null value, so WaiveLateReturnGetter then takes the d_2.b branch.
     */
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents, value: Boolean) =
        contents.copy(waiveLateReturn = value)
}
