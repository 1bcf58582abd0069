/*
 * Reads the same fetching flag as IsFetchingCurrentUserCoordinates; the waypoint handler passes it
 * together with StopFetchingCurrentUserCoordinatesForWaypoint.
 */
package dk.talromex.screens.selectlocation

internal class IsFetchingCurrentUserCoordinatesForWaypoint : suspend (SelectLocationScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: SelectLocationScreenContents): Boolean =
        contents.fetchingCurrentUserCoordinates
}
