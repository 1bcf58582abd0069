/*
 * Returns a copy of the contents with refining state set to UserInteraction.
 */
package dk.talromex.screens.selectlocation

fun SelectLocationScreenContents.withUserInteraction() = copy(
    locationRefiningState = LocationRefiningState.UserInteraction,
)
