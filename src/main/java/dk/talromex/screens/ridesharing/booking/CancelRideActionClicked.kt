/*
 * Opens a confirmation step for cancelling a ride. When a passenger is booked, it shows a bottom
 * sheet; otherwise it shows a ride-deletion dialog. Each branch asks for new contents only when
 * the target differs from the current value.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.presenter.model.BookingDetailAction

internal suspend fun BookingDetailViewModel.cancelRideActionClicked(action: BookingDetailAction.CancelRide) {
    when (action.hasPassenger) {
        true -> {
            val bottomSheetContent = BookingDetailScreenContents.BottomSheetContent.CancelRide(action.rideId)
            // The checker returns false when the same ride's sheet is already set, such as a
            // second tap for ride 7, so no new copy is requested.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    bottomSheetContent != it.bottomSheetContent
                },
                newContentsProducer = {
                    it.copy(
                        bottomSheetContent = bottomSheetContent,
                    )
                },
            )
        }
        false -> {
            val rideDeletionConfirmationDialogContents =
                BookingDetailScreenContents.RideDeletionConfirmationDialogContents(action.rideId)
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    rideDeletionConfirmationDialogContents != it.rideDeletionConfirmationDialogContents
                },
                newContentsProducer = {
                    it.copy(
                        rideDeletionConfirmationDialogContents = rideDeletionConfirmationDialogContents,
                    )
                },
            )
        }
    }
}
