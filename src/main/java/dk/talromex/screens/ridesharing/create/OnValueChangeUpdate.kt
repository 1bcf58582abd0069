/*
 * Writes the notes into the shared draft and sets userInputInProgress to true, which makes the
 * debounced check pass even when the text is unchanged.
 */
package dk.talromex.screens.ridesharing.create

class OnValueChangeUpdate(
    private val model: EditRideViewModel,
    private val value: String
) {
    suspend operator fun invoke(contents: EditRideScreenContents): EditRideScreenContents {
        with(model.rideDraft) {
            notes = value
        }
        return contents.copy(
            rideDraftUIContents = model.rideDraft.toRideDraftUIContentsForEditRide(),
            userInputInProgress = true
        )
    }
}
