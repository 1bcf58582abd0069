/*
 * Holds the user's rentals, which can never be null, together with a contract action and a
 * contract post that may each be null.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.backend.model.domain.users.UserRentals

public data class RentalsTabScreenContents(
    val rentalContractAction: UserRentalAction.Contract?,
    val rentalContractPost: RentalContractPost?,
    val userRentals: UserRentals
)
