/*
 * True for every refining state other than UserInteraction, via the else branch.
 */
package dk.talromex.screens.selectlocation

fun SelectLocationScreenContents.isNotUserInteraction() = when (locationRefiningState) {
    LocationRefiningState.UserInteraction -> false
    else -> true
}
