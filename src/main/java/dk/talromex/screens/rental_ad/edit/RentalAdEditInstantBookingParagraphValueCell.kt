/*
 * Shows an action paragraph's value as body-style text. The value is passed to Text as it is,
 * without the empty fallback the title cell uses.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditInstantBookingParagraphValueCell(
    private val paragraph: RentalAdEditInstantBooking.FaqSection.Element.Response.Action.Paragraph,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = paragraph.value,
            style = TalroMexTheme.typography.bodyM,
        )
    }
}
