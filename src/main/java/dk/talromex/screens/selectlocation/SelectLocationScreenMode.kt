/*
 * Names the two contexts, MODAL and RENTAL_SEARCH_FLOW, in which this location screen runs.
 */
package dk.talromex.screens.selectlocation

enum class SelectLocationScreenMode {
    MODAL,
    RENTAL_SEARCH_FLOW
}
