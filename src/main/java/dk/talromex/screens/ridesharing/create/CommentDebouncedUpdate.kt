/*
 * Pairs the debounced condition with its contents update, passing both as function references to
 * updateExistingContentsIfNeeded, the same way the changed path does.
 */
package dk.talromex.screens.ridesharing.create

import kotlinx.coroutines.CoroutineScope

internal class CommentDebouncedUpdate(private val model: DuplicateRideDetailsViewModel, private val value: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            CommentDebouncedCondition(value, model)::invoke,
            CommentDebouncedContentsUpdate(model, value)::invoke
        )
    }
}
