/*
 * Holds the data for a booking detail screen: the booking and its type, an optional bottom sheet,
 * optional ride deletion dialog contents and a flag for the booking cancelled confirmation dialog.
 * The bottom sheet is one of four Jackson-tagged variants, so its JSON form names which variant it
 * is.
 */
package dk.talromex.screens.ridesharing.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

data class BookingDetailScreenContents(
    val bookingDetail: BookingDetail,
    val bookingDetailType: BookingDetailType,
    val bottomSheetContent: BottomSheetContent?,
    val rideDeletionConfirmationDialogContents: RideDeletionConfirmationDialogContents?,
    val showBookingCancelledConfirmationDialog: Boolean,
) : ScreenContents {
    /**
     * Jackson writes each variant with a "type" property set to its JsonTypeName, so
     * CancelRide(rideId = 5) serializes as {"type":"cancel_ride","rideId":5}.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    interface BottomSheetContent {
        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val actionText: String?,
            val paragraphs: List<Paragraph>,
            val title: String,
        ) : BottomSheetContent

        @JsonTypeName("cancel_ride")
        data class CancelRide(
            val rideId: Long,
        ) : BottomSheetContent

        @JsonTypeName("cancel_booking")
        data class CancelBooking(
            val bookingAccepted: Boolean,
            val bookingId: Long,
            val departureDateTime: BackendDateTime,
        ) : BottomSheetContent

        @JsonTypeName("cancel_passenger")
        data class CancelPassenger(
            val bookingId: Long,
        ) : BottomSheetContent
    }

    /**
     * Unlike the bottom sheet variants, this carries no type tag and holds only a ride id.
     */
    data class RideDeletionConfirmationDialogContents(
        val rideId: Long,
    )
}
