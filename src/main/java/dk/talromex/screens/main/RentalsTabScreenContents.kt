package dk.talromex.screens.main

import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.screens.ScreenContents

/**
 * A pending rental contract is kept as the action and the backend's answer until it is opened or
 * dismissed.
 */
data class RentalsTabScreenContents(
    val rentalContractAction: UserRentalAction.Contract?,
    val rentalContractPost: RentalContractPost?,
    val userRentals: UserRentals,
) : ScreenContents
