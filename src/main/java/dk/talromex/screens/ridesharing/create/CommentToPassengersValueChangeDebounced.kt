package dk.talromex.screens.ridesharing.create

internal suspend fun OfferRideDetailsViewModel.commentToPassengersValueChangeDebounced(value: String) {
    updateExistingContentsIfNeeded(
        // Update once typing settles if the notes changed or input is still marked as in progress
        { value != rideDraft.notes || it.textInputEditionInProgress },
        {
            rideDraft.notes = value
            // Clearing the flag lets the next keystroke refresh immediately, because the typing
            // check passes whenever it is false.
            it.copy(
                rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRideDetails(),
                textInputEditionInProgress = false,
            )
        },
    )
}
