/*
 * Arguments opening the results screen: chosen classifications, optional price bounds, the
 * starting display mode, and selected option values grouped by string key.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.Classification
import dk.talromex.screens.ScreenArgs

data class RentalSearchResultsScreenArgs(
    val classifications: List<Classification>,
    val maximumPrice: Int?,
    val minimumPrice: Int?,
    val rentalSearchResultsMode: RentalSearchResultsMode,
    val selectedOptions: Map<String, List<String>>
) : ScreenArgs
