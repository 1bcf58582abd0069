/*
 * Builds new screen contents from an edited other-costs amount by wrapping it as Money, swapping
 * it into the extra costs and recomputing the total, with null waiver flags counted as not waived.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.Money

internal fun updateOtherCostsContents(
    contents: RentalContractManualExtraCostsScreenContents,
    newOtherCostsAmountFloatValue: Float?,
    model: RentalContractManualExtraCostsViewModel,
    newOtherCostsText: String?,
): RentalContractManualExtraCostsScreenContents {
    val newOtherCostsAmount = Money.Amount.fromFloatValue(newOtherCostsAmountFloatValue ?: 0f)
    // Keeps the existing other-costs currency and falls back to the maximum automatic amount's
    // currency when there are no other costs.
    val otherCostsCurrency = contents.rentalContractManualExtraCosts.otherCosts?.amount?.currency
        ?: contents.rentalContractManualExtraCosts.maximumAutomaticAmount.currency
    val newOtherCosts = Money(newOtherCostsAmount, otherCostsCurrency)
    // When otherCosts is null, no entry is created, so otherCosts stays null and the new amount is
    // left out of the total.
    val newRentalContractManualExtraCosts = contents.rentalContractManualExtraCosts.otherCosts?.copy(
        amount = newOtherCosts,
    ).let { contents.rentalContractManualExtraCosts.copy(otherCosts = it) }
    val newTotalExtraCostsPrice: Money = model.computeTotalExtraCostsPrice(
        rentalContractManualExtraCosts = newRentalContractManualExtraCosts,
        waiveLateReturn = contents.waiveLateReturn == true,
        waiveLowBattery = contents.waiveLowBattery == true,
    )
    return contents.copy(
        otherCostsText = newOtherCostsText,
        rentalContractManualExtraCosts = newRentalContractManualExtraCosts,
        totalExtraCostsPrice = newTotalExtraCostsPrice,
        isOtherCostsTextUpdatePending = false,
    )
}
