/*
 * Yields true when the held coordinates differ from the contents' coordinates, or when no fetch is
 * marked; equal coordinates during a fetch yield false.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.Coordinates

internal class HasCurrentUserLocationChanged(private val currentUserCoordinates: Coordinates) :
    suspend (SelectLocationScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: SelectLocationScreenContents): Boolean =
        currentUserCoordinates != contents.currentUserCoordinates ||
            !contents.fetchingCurrentUserCoordinates
}
