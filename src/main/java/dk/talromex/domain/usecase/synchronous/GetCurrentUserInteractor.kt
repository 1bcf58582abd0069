package dk.talromex.domain.usecase.synchronous

import dk.talromex.backend.model.domain.users.User
import dk.talromex.backend.model.legacy.Country
import dk.talromex.data.local.CurrentUserStorage
import dk.talromex.utils.SessionManager
import arrow.core.raise.fold
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class GetCurrentUserInteractor @Inject constructor(
    private val currentUserStorage: CurrentUserStorage,
    private val sessionManager: SessionManager,
) {
    /**
     * The current user is a non-nullable property as it makes managing
     * null-checks easier when guaranteed to be logged in.
     *
     * If the current user is missing, the user is forced to logout
     * and a placeholder user is returned.
     */
    val currentUser: User
        get() {
            return currentUserStorage.currentUser ?: run {
                // Each read without a stored user runs another logout, and its outcome is
                // ignored.
                runBlocking { sessionManager.logout().fold({}, {}) }

                MISSING_USER
            }
        }

    companion object {
        /**
         * This is a shared placeholder with ids of -1, returned only when no user is stored.
         */
        private val MISSING_USER = User(
            -1,
            Country(
                -1,
                emptyList(),
                "",
            ),
        )
    }
}
