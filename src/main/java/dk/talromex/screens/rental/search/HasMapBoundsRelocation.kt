/*
 * Gives true when mapBoundsRelocation is non-null, and clearMapBoundsRelocation makes it false.
 */
package dk.talromex.screens.rental.search

@Suppress("FunctionName")
fun RentalSearchResultsScreenContents.hasMapBoundsRelocation() = mapBoundsRelocation != null
