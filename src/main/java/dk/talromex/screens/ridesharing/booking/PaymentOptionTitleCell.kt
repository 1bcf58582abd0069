/*
 * Stacks one payment option's texts in a column: an optional green recommendation label, then the
 * title and the subtitle.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.ColumnScope

private class PaymentOptionTitleCell(
    private val paymentOption: RideBookingPayment.PaymentOption
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        // The label is drawn only when recommendedTitle is non-null; otherwise the title comes
        // first.
        paymentOption.recommendedTitle?.let {
            Text(
                text = it,
                style = TalroMexTheme.typography.bodySStrong.copy(color = TalroMexTheme.colors.foregroundGreen60)
            )
        }

        Title(paymentOption.title)

        Subtitle(paymentOption.subtitle)
    }
}
