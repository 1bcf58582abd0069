/*
 * Forwards a click on one range price to the activity's view model, passing that price along.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius

class RangePriceClickAction(
    private val activity: RentalAdEditDeliveryRadiusActivity,
    private val rangePrice: RentalAdEditDeliveryRadius.PricingSection.RangePrice
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onRangePriceClicked(rangePrice = rangePrice)
    }
}
