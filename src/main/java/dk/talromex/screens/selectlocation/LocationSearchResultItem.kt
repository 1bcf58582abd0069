/*
 * Pairs one search result with a flag for whether it is still loading.
 */
package dk.talromex.screens.selectlocation

data class LocationSearchResultItem(
    val loading: Boolean,
    val locationSearchResult: LocationSearchResult,
)
