/*
 * Shows the start of a booking period in the enclosing column: the start label as a subtitle, then
 * the start text as a title beneath it.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

private class RentalBookingPaymentPeriodStart(
    private val period: RentalBookingPayment.Section.Element.Period,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Subtitle(period.startTitle)
        Title(period.startText)
    }
}
