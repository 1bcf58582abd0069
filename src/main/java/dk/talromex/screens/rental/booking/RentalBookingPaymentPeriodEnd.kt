/*
 * Shows the end of a booking period in the enclosing column: the end label as a subtitle, with the
 * end value as a title below it.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

private class RentalBookingPaymentPeriodEnd(
    private val period: RentalBookingPayment.Section.Element.Period,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Subtitle(period.endTitle)
        Title(period.endText)
    }
}
