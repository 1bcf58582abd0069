/*
 * Reports whether no autocomplete request is currently flagged as running.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationScreenContents.isNotInProgress(): Boolean {
    return !autocompleteInProgress
}
