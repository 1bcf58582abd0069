/*
 * Shows the booking-notice section's explanation as a text cell, drawn as one lazy list item by
 * calling the instance with that item's scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.TextCell
import androidx.compose.foundation.lazy.LazyItemScope

private class BookingNoticeSectionExplanationItem(private val bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        TextCell(text = bookingNoticeSection.explanation)
    }
}
