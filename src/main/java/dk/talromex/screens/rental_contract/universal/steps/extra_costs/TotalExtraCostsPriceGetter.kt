/*
 * Reads totalExtraCostsPrice from the extra-costs screen contents, as the one-argument counterpart
 * of TotalExtraCostsPriceSetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.Money

object TotalExtraCostsPriceGetter : (RentalContractManualExtraCostsScreenContents) -> Money {
    override fun invoke(
        contents: RentalContractManualExtraCostsScreenContents
    ): Money {
        return contents.totalExtraCostsPrice
    }
}
