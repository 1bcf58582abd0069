/*
 * Returns a copy with mapBoundsRelocation set to null, so hasMapBoundsRelocation then gives false.
 */
package dk.talromex.screens.rental.search

@Suppress("FunctionName")
fun RentalSearchResultsScreenContents.clearMapBoundsRelocation() = copy(mapBoundsRelocation = null)
