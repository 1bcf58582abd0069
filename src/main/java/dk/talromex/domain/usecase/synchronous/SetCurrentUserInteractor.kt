/*
 * Writes the given user, or null, into CurrentUserStorage; a null stored user makes
 * GetCurrentUserInteractor's getter start a logout.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.backend.model.domain.users.User
import dk.talromex.data.local.CurrentUserStorage
import javax.inject.Inject

class SetCurrentUserInteractor @Inject constructor(
    private val currentUserStorage: CurrentUserStorage,
) {
    fun setCurrentUser(currentUser: User?) {
        currentUserStorage.currentUser = currentUser
    }
}
