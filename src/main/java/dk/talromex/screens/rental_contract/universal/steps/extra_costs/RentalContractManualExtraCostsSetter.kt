/*
 * Function object that replaces the RentalContractManualExtraCosts inside the screen contents
 * through copy() and returns the new contents; the value must be non-null, and it is the only
 * argument given to copy().
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts

object RentalContractManualExtraCostsSetter
        : (RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCosts) ->
    RentalContractManualExtraCostsScreenContents {
        override fun invoke(contents: RentalContractManualExtraCostsScreenContents,
                            rentalContractManualExtraCosts: RentalContractManualExtraCosts):
                RentalContractManualExtraCostsScreenContents {
            return contents.copy(rentalContractManualExtraCosts = rentalContractManualExtraCosts)
        }
}
