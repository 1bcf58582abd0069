/*
 * Draws the small blue secondary button for a payment-cards option, labelled with the control's
 * actionTitle.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import androidx.compose.foundation.layout.BoxScope

/**
 * Holds the control uncast, so the PaymentCards cast happens at each composition.
 */
private class RentalBookingPaymentCardsButton(
    private val control: RentalBookingPayment.Section.Element.Option.Control,
) {
    /**
     * This is a BoxScope extension, so it must be called with a BoxScope receiver, such as inside
     * a Box.
     */
    @Composable
    operator fun BoxScope.invoke() {
        // Callers must pass a PaymentCards control, because the cast throws ClassCastException for
        // any other control type.
        SecondaryXsButton(
            (control as RentalBookingPayment.Section.Element.Option.Control.PaymentCards).actionTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
    }
}
