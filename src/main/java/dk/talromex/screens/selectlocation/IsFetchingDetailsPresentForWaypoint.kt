/*
 * True while an autocomplete result is waiting for its details; continueWithGeocodedWaypoint uses
 * it as its check.
 */
package dk.talromex.screens.selectlocation

internal fun SelectLocationScreenContents.isFetchingDetailsPresentForWaypoint(): Boolean {
    return fetchingDetailsAutocompleteResult != null
}
