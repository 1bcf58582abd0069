/*
 * Reports whether autocomplete is running or still has results to show.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationScreenContents.hasAutocompleteActivity() = autocompleteInProgress || autocompleteResults.isNotEmpty()
