/*
 * Draws a payment option's icon inside a box at the theme's default icon size rather than the card
 * icon size.
 */
package dk.talromex.screens.rental.booking

import coil3.compose.AsyncImage
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

private class RentalBookingPaymentOptionIcon(
    private val optionElement: RentalBookingPayment.Section.Element.Option,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // A null icon leaves the box empty; the null content description marks the image as
        // decorative.
        optionElement.icon?.let { icon ->
            AsyncImage(icon, null, Modifier.size(TalroMexTheme.sizes.defaultIcon))
        }
    }
}
