/*
 * Returns a copy of the contents with autocomplete flagged as running.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationScreenContents.markInProgress(): SelectLocationScreenContents {
    return copy(autocompleteInProgress = true)
}
