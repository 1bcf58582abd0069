/*
 * Function object returning the screen contents' waiveLateReturn flag, a Boolean that may be null.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object NullableWaiveLateReturnGetter : (RentalContractManualExtraCostsScreenContents) -> Boolean? {
    override fun invoke(
        contents: RentalContractManualExtraCostsScreenContents,
    ): Boolean? {
        return contents.waiveLateReturn
    }
}
