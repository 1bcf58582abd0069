/*
 * Returns a copy of the screen contents with the fetching flag cleared, keeping the coordinates
 * that are already stored.
 */
package dk.talromex.screens.selectlocation

internal class StopFetchingCurrentUserCoordinates : suspend (SelectLocationScreenContents) -> SelectLocationScreenContents {

    override suspend operator fun invoke(contents: SelectLocationScreenContents): SelectLocationScreenContents =
        contents.copy(fetchingCurrentUserCoordinates = false)
}
