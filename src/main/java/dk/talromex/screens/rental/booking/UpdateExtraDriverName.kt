package dk.talromex.screens.rental.booking

// Applies the debounced extra driver name to the screen contents when it differs or input is still in progress.
internal suspend fun updateExtraDriverName(model: RentalBookingRentalDetailsExtraDriverViewModel, value: String) {
    // Once this update clears the in-progress flag, repeating the same value matches nothing.
    model.updateExistingContentsIfNeeded(
        { contents ->
            extraDriverNameChangedPredicate(value, contents)
        },
        { contents ->
            withExtraDriverName(contents, value)
        }
    )
}
