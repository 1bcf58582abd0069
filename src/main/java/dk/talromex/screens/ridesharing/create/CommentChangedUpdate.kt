/*
 * Pairs the comment-changed condition with its contents update, passing both as function
 * references to the view model's updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.ridesharing.create

import kotlinx.coroutines.CoroutineScope

internal class CommentChangedUpdate(private val model: DuplicateRideDetailsViewModel, private val value: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            CommentChangedCondition(value, model)::invoke,
            CommentChangedContentsUpdate(model, value)::invoke
        )
    }
}
