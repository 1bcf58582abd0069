/*
 * Holds one coordinate value and, when invoked on screen contents, returns a copy that stores
 * those coordinates with the fetching flag cleared.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.Coordinates

internal class ApplyCurrentUserCoordinates(private val currentUserCoordinates: Coordinates) :
    suspend (SelectLocationScreenContents) -> SelectLocationScreenContents {

    /**
     * Both fields change in a single copy, so the result never holds the new coordinates with
     * fetching still set.
     */
    override suspend operator fun invoke(contents: SelectLocationScreenContents): SelectLocationScreenContents =
        contents.copy(
            currentUserCoordinates = currentUserCoordinates,
            fetchingCurrentUserCoordinates = false,
        )
}
