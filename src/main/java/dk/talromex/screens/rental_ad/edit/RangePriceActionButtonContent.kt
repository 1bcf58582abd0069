/*
 * Renders a range price's action title as a small blue secondary button inside a Box.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import androidx.compose.foundation.layout.BoxScope

class RangePriceActionButtonContent(
    private val rangePrice: RentalAdEditDeliveryRadius.PricingSection.RangePrice
) {

    /**
     * Declared on BoxScope only so it can be called inside a Box; the receiver itself goes unused,
     * hence the suppression.
     */
    @Composable
    @Suppress("UnusedReceiverParameter")
    fun BoxScope.Content() {
        SecondaryXsButton(
            text = rangePrice.actionTitle,
            colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue)
        )
    }
}
