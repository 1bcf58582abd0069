/*
 * Shows a range price's title followed by its subtitle, stacked within a Column.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

class RangePriceTitleContent(
    private val rangePrice: RentalAdEditDeliveryRadius.PricingSection.RangePrice
) {

    /**
     * The ColumnScope receiver only limits where this can be called; calling Title before Subtitle
     * sets their vertical order.
     */
    @Composable
    @Suppress("UnusedReceiverParameter")
    fun ColumnScope.Content() {
        Title(text = rangePrice.title)
        Subtitle(text = rangePrice.subtitle)
    }
}
