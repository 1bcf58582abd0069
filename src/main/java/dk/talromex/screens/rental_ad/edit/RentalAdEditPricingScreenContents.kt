/*
 * Holds the state shown by the pricing edit screen: the loaded pricing, an update object and an
 * optional bottom sheet. The sheet is sealed, so code that branches on it can cover every case.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing
import dk.talromex.screens.ScreenContents

data class RentalAdEditPricingScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalAdEditPricing: RentalAdEditPricing,
    val updateRentalAdEditPricing: UpdateRentalAdEditPricing,
) : ScreenContents {

    /**
     * Jackson writes and reads each variant through its JsonTypeName in a "type" property.
     * Renaming a name means JSON already written under the old name can no longer be read.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    sealed interface BottomSheetContent {

        @JsonTypeName("disable_dynamic_pricing")
        data object DisableDynamicPricing : BottomSheetContent

        /**
         * The selected price can be null even when the list of prices is not empty.
         */
        @JsonTypeName("extra_kilometer_price_selection")
        data class ExtraKilometerPriceSelection(
            val extraKilometerPrices: List<Money>,
            val selectedExtraKilometerPrice: Money?,
        ) : BottomSheetContent

        @JsonTypeName("period_pricing_examples")
        data class PeriodPricingExamples(
            val periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample>,
        ) : BottomSheetContent
    }
}
