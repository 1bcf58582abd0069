/*
 * Writes a freshly fetched probe count into the view model's screen contents by handing a
 * predicate and a transform to updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsProbeFilters

internal class ProbeCountUpdater(
    private val viewModel: RentalAdSearchFilterViewModel,
) {
    suspend operator fun invoke(
        probeCountResult: RentalAdsProbeFilters,
    ) {
        viewModel.updateExistingContentsIfNeeded(
            { screenContents ->
                screenContents.probeCount?.takeIf { it == probeCountResult.count } == null
            },
            { screenContents ->
                screenContents.copy(
                    probeCount = probeCountResult.count
                )
            }
        )
    }
}
