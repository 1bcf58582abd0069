/*
 * Writes the comment into the shared draft notes, rebuilds the draft UI contents from that draft
 * and marks user input as in progress.
 */
package dk.talromex.screens.ridesharing.create

internal class CommentChangedContentsUpdate(private val model: DuplicateRideDetailsViewModel, private val value: String) {
    suspend operator fun invoke(contents: DuplicateRideDetailsScreenContents): DuplicateRideDetailsScreenContents {
        model.rideDraft.notes = value
        return contents.copy(rideDraftUIContents = model.rideDraft.toRideDraftUIContentsForDuplicateRideDetails(), userInputInProgress = true)
    }
}
