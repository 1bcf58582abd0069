/*
 * Writes the comment into the shared draft notes, rebuilds the draft UI contents from that draft
 * and clears the in-progress flag that the changed update sets.
 */
package dk.talromex.screens.ridesharing.create

internal class CommentDebouncedContentsUpdate(private val model: DuplicateRideDetailsViewModel, private val value: String) {
    suspend operator fun invoke(contents: DuplicateRideDetailsScreenContents): DuplicateRideDetailsScreenContents {
        model.rideDraft.notes = value
        return contents.copy(rideDraftUIContents = model.rideDraft.toRideDraftUIContentsForDuplicateRideDetails(), userInputInProgress = false)
    }

}
