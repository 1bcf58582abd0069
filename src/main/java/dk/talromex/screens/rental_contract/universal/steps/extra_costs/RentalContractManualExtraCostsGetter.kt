/*
 * Function object returning the RentalContractManualExtraCosts held in the screen contents; the
 * return type is non-null, so unlike the Nullable getters it never returns null.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts

object RentalContractManualExtraCostsGetter
        : (RentalContractManualExtraCostsScreenContents) -> RentalContractManualExtraCosts {
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents): RentalContractManualExtraCosts {
        return contents.rentalContractManualExtraCosts
    }
}
