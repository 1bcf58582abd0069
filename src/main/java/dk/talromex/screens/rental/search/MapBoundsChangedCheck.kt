/*
 * Yields true only when no relocation is pending and the given bounds differ from the stored query
 * bounds
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.MapBounds

internal class MapBoundsChangedCheck(private val value: MapBounds) : suspend (RentalSearchResultsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean =
        contents.mapBoundsRelocation == null && value != contents.mapBoundsQuery
}
