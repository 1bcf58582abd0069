/*
 * Renders an extra-small secondary button in the blue style in a box-scoped cell. Its label is the
 * RemoveCoupon control's action title.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import androidx.compose.foundation.layout.BoxScope

internal class RemoveCouponButtonCell(
    private val control: RentalBookingPayment.Section.Element.Option.Control
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(cell: BoxScope) = with(cell) {
        // The control must be a RemoveCoupon, because any other kind throws on this cast.
        SecondaryXsButton(
            text = (control as RentalBookingPayment.Section.Element.Option.Control.RemoveCoupon).actionTitle,
            colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue)
        )
    }
}
