/*
 * Function object returning the other costs text from the screen contents, which may be null.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object NullableOtherCostsTextGetter : (RentalContractManualExtraCostsScreenContents) -> String? {
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents): String? {
        return contents.otherCostsText
    }
}
