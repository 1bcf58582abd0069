/*
 * Renders one range-price row of the pricing list as a regular cell. The row has a title and a
 * trailing action button, both built from the RangePrice found at the given index.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.Cell

class PricingItemContent(
    private val items: List<Any>,
    private val activity: RentalAdEditDeliveryRadiusActivity,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        // items holds values of any type, so the cast throws ClassCastException unless that index
        // holds a RangePrice.
        val price = items[index] as RentalAdEditDeliveryRadius.PricingSection.RangePrice
        Cell(
            style = Cell.Style.Regular(),
            onClick = remember(activity, price) {
                RangePriceClickAction(
                    activity = activity,
                    rangePrice = price,
                )
            },
            content = { with(RangePriceTitleContent(rangePrice = price)) { Content() } },
            trailingContent = { with(RangePriceActionButtonContent(price)) { Content() } },
        )
    }
}
