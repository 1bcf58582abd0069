package dk.talromex.screens.ridesharing.booking

import dk.talromex.presenter.model.BookingDetailAction

suspend fun BookingDetailViewModel.cancelBooking(action: BookingDetailAction.CancelBooking) {
    // Built fresh on each call, so the guard below depends on equals rather than identity.
    val newContent = BookingDetailScreenContents.BottomSheetContent.CancelBooking(
        bookingAccepted = action.bookingAccepted,
        bookingId = action.bookingId,
        departureDateTime = action.departureDateTime
    )
    // Only opens the cancel sheet when it is not already the one shown
    updateExistingContentsIfNeeded(
        { newContent != it.bottomSheetContent },
        { it.copy(bottomSheetContent = newContent) }
    )
}
