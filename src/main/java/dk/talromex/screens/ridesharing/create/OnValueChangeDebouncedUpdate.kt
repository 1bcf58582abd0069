/*
 * Writes the settled notes into the shared draft and clears userInputInProgress, so a later
 * debounced call with the same text fails its check and is skipped.
 */
package dk.talromex.screens.ridesharing.create

class OnValueChangeDebouncedUpdate(
    private val model: EditRideViewModel,
    private val value: String
) {
    suspend operator fun invoke(contents: EditRideScreenContents): EditRideScreenContents {
        with(model.rideDraft) {
            notes = value
        }
        return contents.copy(
            rideDraftUIContents = model.rideDraft.toRideDraftUIContentsForEditRide(),
            userInputInProgress = false
        )
    }
}
