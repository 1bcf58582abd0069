package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object WaiveLowBatterySetter :
    (RentalContractManualExtraCostsScreenContents, Boolean) -> RentalContractManualExtraCostsScreenContents {
    /**
     * Stores a non-null value, so WaiveLowBatteryGetter then returns it as right() (Either.Right).
     */
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents, value: Boolean) =
        contents.copy(waiveLowBattery = value)
}
