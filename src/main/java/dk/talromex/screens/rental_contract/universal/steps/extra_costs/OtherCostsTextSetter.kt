/*
 * Function object that writes a non-null other costs text into the screen contents through copy();
 * NullableOtherCostsTextSetter is the variant that also accepts null.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object OtherCostsTextSetter :
    (RentalContractManualExtraCostsScreenContents, String) -> RentalContractManualExtraCostsScreenContents {
    override fun invoke(
        contents: RentalContractManualExtraCostsScreenContents,
        otherCostsText: String
    ): RentalContractManualExtraCostsScreenContents {
        return contents.copy(otherCostsText = otherCostsText)
    }
}
