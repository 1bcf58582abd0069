package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.MapBounds
import kotlinx.coroutines.CoroutineScope

internal class UpdateMapBoundsQueryContents(private val viewModel: RentalSearchResultsViewModel, private val value: MapBounds) : suspend (CoroutineScope) -> Unit {
    // Stores the new map bounds unless a relocation is pending or they are unchanged, then reloads the results
    override suspend fun invoke(scope: CoroutineScope) {
        // The same value feeds both the check and the copy, so the stored bounds are exactly those
        // that were compared.
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = MapBoundsChangedCheck(value),
            newContentsProducer = WithMapBoundsQuery(value),
            finalizer = ReloadRentalSearch(viewModel)
        )
    }
}
