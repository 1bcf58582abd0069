/*
 * Bundles what the rental contract fuel step screen needs: the backend fuel step, optional fuel
 * level text, optional photo state and support phone blocker, the locale, and a flag for user
 * input in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import java.util.Locale

data class RentalContractFuelScreenContents(
    val fuelLevelText: String?,
    val locale: Locale,
    val photoState: RentalContractFuelScreenContentsPhotoState?,
    val rentalContractFuel: RentalContractFuel,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
    val userInputInProgress: Boolean
) : RentalContractStepContents {
    // Menu actions come from the underlying fuel step.
    override val menuActions: RentalContractMenuActions
        get() = rentalContractFuel.menuActions

    /**
     * The empty companion object lets other code declare extension functions on
     * RentalContractFuelScreenContents.Companion, such as factories.
     */
    companion object
}
