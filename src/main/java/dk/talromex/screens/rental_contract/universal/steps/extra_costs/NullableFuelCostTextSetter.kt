/*
 * Function object that writes a fuel cost text into the screen contents through copy() and returns
 * the result; passing null puts null in that field.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object NullableFuelCostTextSetter :
    (RentalContractManualExtraCostsScreenContents, String?) -> RentalContractManualExtraCostsScreenContents {
    override fun invoke(
        contents: RentalContractManualExtraCostsScreenContents,
        fuelCostText: String?
    ): RentalContractManualExtraCostsScreenContents {
        return contents.copy(fuelCostText = fuelCostText)
    }
}
