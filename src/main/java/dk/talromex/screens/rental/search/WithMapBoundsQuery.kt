/*
 * Copies the screen contents with mapBoundsQuery set to the given bounds;
 * UpdateMapBoundsQueryContents passes it as its newContentsProducer
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.MapBounds

internal class WithMapBoundsQuery(private val value: MapBounds) : suspend (RentalSearchResultsScreenContents) -> RentalSearchResultsScreenContents {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): RentalSearchResultsScreenContents = contents.copy(mapBoundsQuery = value)
}
