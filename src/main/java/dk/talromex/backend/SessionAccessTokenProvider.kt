/*
 * Reads the access token of the current SessionManager session. The manager is fetched through
 * Dagger Lazy on each call, and the result is null when there is no session.
 */
package dk.talromex.backend

import dagger.Lazy

import dk.talromex.utils.SessionManager
import javax.inject.Inject

/**
 * Access token provider from [SessionManager].
 */
class SessionAccessTokenProvider @Inject constructor(
    private val sessionManagerLazy: Lazy<SessionManager>,
) : AccessTokenProvider {
    override fun getAccessToken(): String? {
        return sessionManagerLazy.get().session?.accessToken
    }
}
