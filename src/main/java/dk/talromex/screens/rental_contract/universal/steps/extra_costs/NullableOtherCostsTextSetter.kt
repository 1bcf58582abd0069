/*
 * Function object that writes an other costs text into the screen contents through copy(); unlike
 * OtherCostsTextSetter, it also accepts null.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

object NullableOtherCostsTextSetter :
    (RentalContractManualExtraCostsScreenContents, String?) -> RentalContractManualExtraCostsScreenContents {
    override fun invoke(
        contents: RentalContractManualExtraCostsScreenContents,
        otherCostsText: String?
    ): RentalContractManualExtraCostsScreenContents {
        return contents.copy(otherCostsText = otherCostsText)
    }
}
