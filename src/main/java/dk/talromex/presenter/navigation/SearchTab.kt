/*
 * Lists the two search tabs, each mapped to its localized title from L10n, which is read again
 * every time title is accessed.
 */
package dk.talromex.presenter.navigation

import dk.talromex.utils.L10n

enum class SearchTab {
        RENTALS, RIDES ;

        val title: String
            get() =
                when (this) {
                    RENTALS -> L10n.Rental.Search.title
                    RIDES -> L10n.Ride.Search.title
                }
    }
