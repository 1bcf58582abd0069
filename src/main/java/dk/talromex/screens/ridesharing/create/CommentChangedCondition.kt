/*
 * Reports true when the comment differs from the draft notes or when user input is not marked in
 * progress.
 */
package dk.talromex.screens.ridesharing.create

internal class CommentChangedCondition(private val value: String, private val model: DuplicateRideDetailsViewModel) {
    suspend operator fun invoke(contents: DuplicateRideDetailsScreenContents): Boolean {
        return value != model.rideDraft.notes || !contents.userInputInProgress
    }
}
