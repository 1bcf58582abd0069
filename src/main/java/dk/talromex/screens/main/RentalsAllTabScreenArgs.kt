/*
 * Gives the backend endpoint path that the all-rentals tab loads from.
 */
package dk.talromex.screens.main

import dk.talromex.screens.api.ApiScreenArgs

data object RentalsAllTabScreenArgs : ApiScreenArgs {
    override val endpointPath: String = "users/rentals_all"
}
