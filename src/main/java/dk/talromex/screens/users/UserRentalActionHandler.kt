/*
 * Wraps RentalsAllViewModel.onUserRentalActionClicked as a one-argument function object bound to a
 * receiver. It carries the method's name and JVM signature so that it reports itself as that
 * member reference.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalAction
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UserRentalActionHandler(
    receiver: RentalsAllViewModel,
) : (UserRentalAction) -> Any?, FunctionReferenceImpl(
    1,
    receiver,
    RentalsAllViewModel::class.java,
    "onUserRentalActionClicked",
    "onUserRentalActionClicked(Ldk/talromex/backend/model/domain/users/UserRentalAction;)V",
    0,
) {
    override fun invoke(action: UserRentalAction) {
        (receiver as RentalsAllViewModel).onUserRentalActionClicked(action)
    }
}
