/*
 * Immutable snapshot of the booking detail screen state: the booking and its type, the passenger
 * booking chosen for cancellation, an optional progress indicator, and flags for the
 * cancellation-confirmation and fraud dialogs.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.screens_mvvm.composables.ProgressHUDState

data class BookingDetailScreenContents(
    val bookingDetail: BookingDetail,
    val bookingDetailType: BookingDetailType,
    val cancelPassengerBookingId: Long?,
    val progressHUDState: ProgressHUDState?,
    val showBookingCancelledConfirmationDialog: Boolean,
    val showFraudDialog: Boolean
)
