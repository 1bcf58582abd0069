/*
 * Draws the booking-notice section's heading as a section title; invoking the instance with a lazy
 * item scope makes that scope the receiver while drawing.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.SectionTitle
import androidx.compose.foundation.lazy.LazyItemScope

private class BookingNoticeSectionTitleItem(private val bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        SectionTitle(title = bookingNoticeSection.title)
    }
}
