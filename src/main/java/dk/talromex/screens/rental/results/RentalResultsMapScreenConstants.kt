/*
 * Map screen constants; -1 marks that no rental ad hit id is selected.
 */
package dk.talromex.screens.rental.results

object RentalResultsMapScreenConstants {
    const val SELECTED_RENTAL_AD_HIT_ID_NONE = -1L
    const val REQUEST_CODE_RENTAL_AD_SEARCH_FILTER = 121
}
