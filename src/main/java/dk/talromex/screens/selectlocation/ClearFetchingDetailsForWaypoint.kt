/*
 * Returns a copy with the pending autocomplete detail fetch set to null;
 * continueWithGeocodedWaypoint uses it as its clearing step.
 */
package dk.talromex.screens.selectlocation

internal fun SelectLocationScreenContents.clearFetchingDetailsForWaypoint(): SelectLocationScreenContents {
    return copy(
        fetchingDetailsAutocompleteResult = null
    )
}
