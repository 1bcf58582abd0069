/*
 * True while an autocomplete result is waiting for its details, that is, while the field is
 * non-null.
 */
package dk.talromex.screens.selectlocation

internal fun SelectLocationScreenContents.isFetchingDetailsPresent(): Boolean {
    return fetchingDetailsAutocompleteResult != null
}
