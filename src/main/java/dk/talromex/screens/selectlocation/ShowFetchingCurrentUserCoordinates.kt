/*
 * Returns a copy of the screen contents with the fetching flag set to true and every other field
 * left as it was.
 */
package dk.talromex.screens.selectlocation

internal class ShowFetchingCurrentUserCoordinates : suspend (SelectLocationScreenContents) -> SelectLocationScreenContents {

    override suspend operator fun invoke(contents: SelectLocationScreenContents): SelectLocationScreenContents =
        contents.copy(fetchingCurrentUserCoordinates = true)
}
