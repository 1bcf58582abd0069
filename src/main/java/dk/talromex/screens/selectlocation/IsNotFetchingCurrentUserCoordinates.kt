/*
 * Returns the negated fetching flag of the contents, so it is true whenever no fetch is marked.
 */
package dk.talromex.screens.selectlocation

internal class IsNotFetchingCurrentUserCoordinates : suspend (SelectLocationScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: SelectLocationScreenContents): Boolean =
        !contents.fetchingCurrentUserCoordinates
}
