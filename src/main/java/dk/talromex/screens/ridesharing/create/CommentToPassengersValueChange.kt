package dk.talromex.screens.ridesharing.create

internal suspend fun OfferRideDetailsViewModel.commentToPassengersValueChange(value: String) {
    updateExistingContentsIfNeeded(
        // Update while typing if the notes changed or input is not yet marked as in progress
        { value != rideDraft.notes || !it.textInputEditionInProgress },
        {
            rideDraft.notes = value
            // Setting the flag makes the debounced handler refresh once typing settles, even if
            // the notes are unchanged.
            it.copy(
                rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRideDetails(),
                textInputEditionInProgress = true,
            )
        },
    )
}
