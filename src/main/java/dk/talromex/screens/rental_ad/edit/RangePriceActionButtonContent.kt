package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import o0.b_2

class RangePriceActionButtonContent(
    private val rangePrice: RentalAdEditDeliveryRadius.PricingSection.RangePrice
) {

    /**
     * The receiver is never read; it only limits which scopes may call Content.
     */
    @Composable
    @Suppress("UnusedReceiverParameter")
    fun b_2.Content() {
        // Labelled by the range price's action title, styled with the blue secondary colors.
        SecondaryXsButton(
            title = rangePrice.actionTitle,
            style = ButtonDefaults.colors(secondaryButtonStyle = SecondaryButtonStyle.Blue)
        )
    }
}
