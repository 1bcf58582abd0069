/*
 * Groups fixed numbers for the location selection screens.
 */
package dk.talromex.screens_mvp.selectlocation

object SelectLocationScreenConstants {
    const val MINIMUM_LOCATION_SEARCH_QUERY_LENGTH = 4
    const val REQUEST_CODE_ACCESS_FINE_LOCATION = 2
}
