/*
 * Gives a bound, one-argument function object for RentalsAllViewModel.onUserRentalClicked. Its
 * stored name and JVM signature make it report itself as that member reference.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRental
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UserRentalClickHandler(
    receiver: RentalsAllViewModel,
) : (UserRental) -> Any?, FunctionReferenceImpl(
    1,
    receiver,
    RentalsAllViewModel::class.java,
    "onUserRentalClicked",
    "onUserRentalClicked(Ldk/talromex/backend/model/domain/users/UserRental;)V",
    0,
) {
    override fun invoke(rental: UserRental) {
        (receiver as RentalsAllViewModel).onUserRentalClicked(rental)
    }
}
