/*
 * Maps a rental row to its identifier, so two rentals sharing an identifier produce equal keys.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.users.UserRentals

internal object RentalIdentifierKey : Function1<UserRentals.Section.Rental, Any> {

    override fun invoke(rental: UserRentals.Section.Rental): Any =
        rental.identifier
}
