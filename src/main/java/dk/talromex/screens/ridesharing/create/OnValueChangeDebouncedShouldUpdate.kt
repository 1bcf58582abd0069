package dk.talromex.screens.ridesharing.create

/**
 * Mirror of the immediate check: an in-progress flag still needs clearing.
 */
class OnValueChangeDebouncedShouldUpdate(
    private val value: String,
    private val model: EditRideViewModel
) {
    // Updates when the notes changed or user input is still marked as in progress
    suspend operator fun invoke(contents: EditRideScreenContents): Boolean =
        !(value == model.rideDraft.notes) || contents.userInputInProgress
}
