/*
 * True when the query differs from the stored one or no user input is in progress.
 */
package dk.talromex.screens.selectlocation

internal class SearchQueryChangedOrInputting(
    private val value: String
) : suspend (SelectLocationScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: SelectLocationScreenContents
    ) = value != contents.locationSearchQuery || contents.userInputInProgress.not()
}
