/*
 * Lists the two search tabs, each with a localized title from L10n.
 */
package dk.talromex.navigation

import dk.talromex.utils.L10n

enum class SearchTab {
    RENTALS,
    RIDES;

    val title: String
        get() = when (this) {
            RENTALS -> L10n.Rental.Search.title
            RIDES -> L10n.Ride.Search.title
        }
}
