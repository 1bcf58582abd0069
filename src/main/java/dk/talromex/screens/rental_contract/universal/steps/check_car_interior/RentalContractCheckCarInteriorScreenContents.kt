/*
 * Bundles the loaded interior check step with an optional support phone blocker. The screen's menu
 * actions come straight from that step.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCheckCarInterior
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractCheckCarInteriorScreenContents(
	val rentalContractCheckCarInterior: RentalContractCheckCarInterior,
	val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?
) : RentalContractStepContents {
	/**
	 * A computed getter with no backing field, so each read returns the wrapped step's current
	 * menuActions.
	 */
	override val menuActions: RentalContractMenuActions
		get() = rentalContractCheckCarInterior.menuActions

	companion object
}
