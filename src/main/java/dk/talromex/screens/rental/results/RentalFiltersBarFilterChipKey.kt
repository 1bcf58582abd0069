/*
 * Lists the keys a rental results filter chip can carry.
 */
package dk.talromex.screens.rental.results

enum class RentalFiltersBarFilterChipKey {
    INSTANT_BOOKING,
    KEYLESS,
}
