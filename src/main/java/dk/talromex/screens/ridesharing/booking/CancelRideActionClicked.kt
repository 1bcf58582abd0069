package dk.talromex.screens.ridesharing.booking

internal suspend fun BookingDetailViewModel.cancelRideActionClicked(action: BookingDetailAction.CancelRide) {
    // A ride with a passenger gets the cancel-ride bottom sheet; one without gets the deletion
    // confirmation dialog.
    when (action.hasPassenger) {
        true -> {
            val bottomSheetContent = BookingDetailScreenContents.BottomSheetContent.CancelRide(action.rideId)
            // The check is true only when the new sheet differs from the current one, so an
            // identical sheet is not applied again.
            updateExistingContentsIfNeeded(
                check = {
                    bottomSheetContent != it.bottomSheetContent
                },
                action = {
                    copy(
                        bottomSheetContent = bottomSheetContent,
                    )
                },
            )
        }
        false -> {
            val rideDeletionConfirmationDialogContents =
                BookingDetailScreenContents.RideDeletionConfirmationDialogContents(action.rideId)
            updateExistingContentsIfNeeded(
                check = {
                    rideDeletionConfirmationDialogContents != it.rideDeletionConfirmationDialogContents
                },
                action = {
                    copy(
                        rideDeletionConfirmationDialogContents = rideDeletionConfirmationDialogContents,
                    )
                },
            )
        }
    }
}
