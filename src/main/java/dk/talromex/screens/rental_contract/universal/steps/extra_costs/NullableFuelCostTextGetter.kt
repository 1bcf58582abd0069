/*
 * Function object returning the fuel cost text from the screen contents, which may be null.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object NullableFuelCostTextGetter : (RentalContractManualExtraCostsScreenContents) -> String? {
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents): String? {
        return contents.fuelCostText
    }
}
