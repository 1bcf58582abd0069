package dk.talromex.screens.ridesharing.create

class OnValueChangeShouldUpdate(
    private val value: String,
    private val model: EditRideViewModel
) {
    // Updates when the notes changed or no user input is in progress yet
    suspend operator fun invoke(contents: EditRideScreenContents): Boolean {
        // Skips only when the notes match and input is already in progress.
        return !(value == model.rideDraft.notes) || !contents.userInputInProgress
    }
}
