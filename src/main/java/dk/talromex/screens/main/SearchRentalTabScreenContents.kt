/*
 * Contents of the search-rental tab screen: the configured brand together with the user's
 * search-rental data.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.EnvironmentConfig

data class SearchRentalTabScreenContents(
    val brand: EnvironmentConfig.Brand,
    val userSearchRental: UserSearchRental
) : ScreenContents
