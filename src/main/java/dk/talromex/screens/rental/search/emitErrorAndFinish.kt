package dk.talromex.screens.rental.search

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfo

/**
 * Looking up the search query info failed. Show a generic error and yield no query info.
 */
internal suspend fun RentalSearchResultsViewModel.emitErrorAndFinish(
    it: BackendClientError<Unit>
): RentalAdsSearchQueryInfo? {
    // The error payload is never inspected, so every failure shows the same generic message.
    this.emitMessageErrorUnknown()
    return null
}
