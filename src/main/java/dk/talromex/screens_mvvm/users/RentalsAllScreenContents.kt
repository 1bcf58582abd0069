/*
 * Immutable data class wrapping a single UserRentalsAll value as this screen's contents.
 */
package dk.talromex.screens_mvvm.users

import dk.talromex.backend.model.domain.users.UserRentalsAll

data class RentalsAllScreenContents(
    val userRentalsAll: UserRentalsAll,
)
