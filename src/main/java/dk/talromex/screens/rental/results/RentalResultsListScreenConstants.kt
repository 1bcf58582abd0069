/*
 * Request code constant for the list screen's search filter; it has the same value as the map
 * screen's constant of the same name.
 */
package dk.talromex.screens.rental.results

object RentalResultsListScreenConstants {
    const val REQUEST_CODE_RENTAL_AD_SEARCH_FILTER = 121
}
