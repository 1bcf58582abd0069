/*
 * Function object that sets the waiveLowBattery flag on the screen contents through copy(); null
 * is accepted as well as true and false.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object NullableWaiveLowBatterySetter :
    (RentalContractManualExtraCostsScreenContents, Boolean?) -> RentalContractManualExtraCostsScreenContents {

    override fun invoke(
        contents: RentalContractManualExtraCostsScreenContents,
        waiveLowBattery: Boolean?,
    ): RentalContractManualExtraCostsScreenContents {
        return contents.copy(waiveLowBattery = waiveLowBattery)
    }
}
