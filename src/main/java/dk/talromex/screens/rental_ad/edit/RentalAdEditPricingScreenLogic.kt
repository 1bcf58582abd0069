/*
 * Decides whether the rental ad pricing edit screen may proceed by comparing the pending update
 * with the pricing the screen was loaded with.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.screens.ScreenState

object RentalAdEditPricingScreenLogic {

    // Proceeding is allowed once any pricing option differs from the stored one
    val ScreenState<RentalAdEditPricingScreenContents>.canProceed: Boolean
        get() {
            // Only an Updated state can proceed, and every other state falls through to false.
            if (this is ScreenState.ScreenStateWithContents.Updated<RentalAdEditPricingScreenContents>) {
                val rentalAdEditPricing: RentalAdEditPricing = this.contents.rentalAdEditPricing
                val updateRentalAdEditPricing = this.contents.updateRentalAdEditPricing
                // True when the option at the stored selected index differs from the pending daily
                // price, e.g. options [100, 150], index 0, update 150 gives true.
                val idIsNotChanged =
                    rentalAdEditPricing.priceOptions[rentalAdEditPricing.selectedPriceIndex] != updateRentalAdEditPricing.dailyPrice

                val extraKilometerPriceIdIsNotChanged =
                    rentalAdEditPricing.extraKilometerPrices[rentalAdEditPricing.selectedExtraKilometerPriceIndex] != updateRentalAdEditPricing.extraKilometerPrice

                // With no dynamic pricing stored, the enabled toggle never counts as a change.
                val dynamicPricingEnabledIsChanged =
                    rentalAdEditPricing.dynamicPricing?.let {
                        it.enabled != updateRentalAdEditPricing.dynamicPricingEnabled
                    } ?: false

                return idIsNotChanged || extraKilometerPriceIdIsNotChanged || dynamicPricingEnabledIsChanged
            }

            return false
        }
}
