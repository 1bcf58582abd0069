/*
 * Screen contents of the instant booking editor. Jackson writes and reads them, with the open
 * bottom sheet, if any, stored as one of two named subtypes.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditInstantBooking
import dk.talromex.screens.ScreenContents

/**
 * rentalAdEditInstantBooking is the screen as loaded; updateRentalAdEditInstantBooking holds the
 * edits that saving sends.
 */
data class RentalAdEditInstantBookingScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalAdEditInstantBooking: RentalAdEditInstantBooking,
    val updateRentalAdEditInstantBooking: UpdateRentalAdEditInstantBooking,
) : ScreenContents {

    /**
     * The "type" property carries the subtype name that selects the class on reading.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {
        /**
         * Stored as "booking_notice_selection"; the values list and selectedKey are kept inside
         * the sheet itself.
         */
        @JsonTypeName("booking_notice_selection")
        data class BookingNoticeSelection(
            val bottomSheetTitle: String,
            val values: List<RentalAdEditInstantBooking.BookingNoticeSection.Option.Value>,
            val selectedKey: String,
        ) : BottomSheetContent

        /**
         * Stored as "faq_action"; it holds only the FAQ response action.
         */
        @JsonTypeName("faq_action")
        data class FaqAction(
            val action: RentalAdEditInstantBooking.FaqSection.Element.Response.Action,
        ) : BottomSheetContent
    }
}
