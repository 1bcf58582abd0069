package dk.talromex.screens.ridesharing.create

import ab.O_2

internal class CommentDebouncedUpdate(private val model: DuplicateRideDetailsViewModel, private val value: String) {
    suspend operator fun invoke(scope: O_2) {
        // Same pairing as the changed update, but this one settles the in-progress flag.
        model.updateExistingContentsIfNeeded(
            CommentDebouncedCondition(value, model)::invoke,
            CommentDebouncedContentsUpdate(model, value)::invoke
        )
    }
}
