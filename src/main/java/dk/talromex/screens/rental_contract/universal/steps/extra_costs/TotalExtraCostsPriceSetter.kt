/*
 * Writes a Money amount into totalExtraCostsPrice by returning a copy of the screen contents,
 * mirroring TotalExtraCostsPriceGetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.Money

object TotalExtraCostsPriceSetter : (RentalContractManualExtraCostsScreenContents, Money) -> RentalContractManualExtraCostsScreenContents {
    override fun invoke(
        contents: RentalContractManualExtraCostsScreenContents,
        value: Money
    ): RentalContractManualExtraCostsScreenContents {
        // No check is made on the amount, so any Money, zero included, is stored as given.
        return contents.copy(totalExtraCostsPrice = value)
    }
}
