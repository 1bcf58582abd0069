/*
 * Function object that sets the waiveLateReturn flag on the screen contents through copy(); null
 * is allowed, so the flag can be true, false or null.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object NullableWaiveLateReturnSetter :
    (RentalContractManualExtraCostsScreenContents, Boolean?) -> RentalContractManualExtraCostsScreenContents {

    override fun invoke(
        contents: RentalContractManualExtraCostsScreenContents,
        waiveLateReturn: Boolean?,
    ): RentalContractManualExtraCostsScreenContents {
        return contents.copy(waiveLateReturn = waiveLateReturn)
    }
}
