package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfo
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoResponse

/**
 * Extracts the query information out of our API response.
 */
internal suspend fun RentalAdsSearchQueryInfoResponse.extractQueryInfo(): RentalAdsSearchQueryInfo? {
    // May be null, and callers receive the field exactly as it is.
    return this.rentalAdsSearchQueryInfo
}
