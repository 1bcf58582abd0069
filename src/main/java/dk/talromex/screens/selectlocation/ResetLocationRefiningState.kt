/*
 * Clears the address-failure flag and returns refining to Idle, leaving every other contents field
 * unchanged.
 */
package dk.talromex.screens.selectlocation

internal class ResetLocationRefiningState : suspend (SelectLocationScreenContents) -> SelectLocationScreenContents {

    override suspend fun invoke(contents: SelectLocationScreenContents): SelectLocationScreenContents =
        contents.copy(fetchAddressFailed = false, locationRefiningState = LocationRefiningState.Idle)
}
