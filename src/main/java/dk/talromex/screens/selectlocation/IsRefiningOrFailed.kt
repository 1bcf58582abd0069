/*
 * Reports whether a reset is needed: an address fetch failed, or refining isn't Idle.
 */
package dk.talromex.screens.selectlocation

internal class IsRefiningOrFailed : suspend (SelectLocationScreenContents) -> Boolean {

    override suspend fun invoke(contents: SelectLocationScreenContents) =
        contents.fetchAddressFailed || LocationRefiningState.Idle != contents.locationRefiningState
}
