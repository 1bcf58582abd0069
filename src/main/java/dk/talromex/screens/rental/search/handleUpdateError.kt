package dk.talromex.screens.rental.search

import dk.talromex.backend.model.api.BackendClientError

/**
 * The update of the list failed. Allow loading more again and mark the screen state as failed.
 */
internal suspend fun RentalSearchResultsViewModel.handleUpdateError(
    it: BackendClientError<Unit>
) {
    // Set first so loading more is possible again, and the error itself is never inspected.
    this.canLoadMore = true
    this.withStateSnapshot { currentState ->
        this.updateFailedState(currentState = currentState)
    }
}
