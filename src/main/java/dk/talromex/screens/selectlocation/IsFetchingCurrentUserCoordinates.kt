/*
 * Returns the contents' fetching flag unchanged; the failure handler passes it together with
 * StopFetchingCurrentUserCoordinates.
 */
package dk.talromex.screens.selectlocation

internal class IsFetchingCurrentUserCoordinates : suspend (SelectLocationScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: SelectLocationScreenContents): Boolean =
        contents.fetchingCurrentUserCoordinates
}
