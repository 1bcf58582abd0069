/*
 * Clears the fetching flag in a copy of the contents, the same change as
 * StopFetchingCurrentUserCoordinates; the waypoint handler applies it.
 */
package dk.talromex.screens.selectlocation

internal class StopFetchingCurrentUserCoordinatesForWaypoint :
    suspend (SelectLocationScreenContents) -> SelectLocationScreenContents {

    override suspend operator fun invoke(contents: SelectLocationScreenContents): SelectLocationScreenContents =
        contents.copy(fetchingCurrentUserCoordinates = false)
}
