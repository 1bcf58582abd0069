package dk.talromex.data.local.repository

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.User
import dk.talromex.data.local.CurrentUserStorage
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

/**
 * Repository for accessing the current user.
 * The repository stores/caches a user, and refreshes the user if it is outdated.
 */
class CurrentUserRepository @Inject constructor(private val currentUserStorage: CurrentUserStorage) {

    /**
     * Refreshes the cached user by fetching it from the remote data source.
     */
    private fun getCurrentUserFromRemoteAndUpdateCache() = runBlocking {
        // Blocks the calling thread until the backend callback resumes the continuation.
        suspendCoroutine<User?> { continuation ->
            Backend.getCurrentUser { response ->
                when (response) {
                    is Response.Success -> putCurrentUser(response.result)
                    else -> Unit
                }
                // Resumes with whatever is stored, so a failed request yields the previously
                // cached user, possibly outdated, or null.
                continuation.resume(currentUserStorage.currentUser)
            }
        }
    }

    /**
     * Caches the [currentUser].
     */
    private fun putCurrentUser(currentUser: User?) { currentUserStorage.currentUser = currentUser }

    /**
     * Returns the current/cached user, or fetches the current user from backend, if the cache is outdated.
     */
    fun getCurrentUser(): User? {

        return when {
            // The outdated check comes first, so a stale cached user is never returned while a
            // fetch is possible.
            currentUserStorage.isCurrentUserOutdated() -> getCurrentUserFromRemoteAndUpdateCache()
            else -> currentUserStorage.currentUser ?: getCurrentUserFromRemoteAndUpdateCache()
        }
    }
}
