/*
 * Maps a rental header to its identifier, so headers sharing an identifier produce equal keys.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.users.UserRentals

internal object HeaderIdentifierKey : Function1<UserRentals.Header, Any> {

    override fun invoke(header: UserRentals.Header): Any =
        header.identifier
}
