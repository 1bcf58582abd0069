/*
 * Draws the booking-notice choice row of the instant booking edit list. It is an outlined cell
 * titled with the chosen option's label, with a small blue secondary button below it, and a tap on
 * it goes to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.lazy.LazyItemScope

private class BookingNoticeOptionItem(
    private val viewModel: RentalAdEditInstantBookingViewModel,
    private val bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection,
    private val contents: RentalAdEditInstantBookingScreenContents,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        // The title is the text of the first option value whose key equals instantBookingNotice.
        // If no key matches, first throws, so the contents must hold a key from this section's
        // options.
        Cell(
            style = Cell.Style.Outline(false),
            onClick = viewModel::onBookingNoticeClicked,
            content = {
                Title(
                    text = bookingNoticeSection.option.values
                        .first { it.key == contents.updateRentalAdEditInstantBooking.instantBookingNotice }.text
                )
            },
            bottomContent = {
                SecondaryXsButton(
                    text = bookingNoticeSection.option.actionTitle,
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            }
        )
    }
}
