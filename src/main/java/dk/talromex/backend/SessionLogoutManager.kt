/*
 * Passes logout on to SessionManager, fetched through Dagger Lazy. It returns the manager's
 * suspendable Raise-based action without running it, so the caller must invoke it.
 */
package dk.talromex.backend

import arrow.core.raise.Raise

import dagger.Lazy

import dk.talromex.utils.SessionManager
import javax.inject.Inject

/**
 * Logout manager from [SessionManager].
 */
class SessionLogoutManager @Inject constructor(
    private val sessionManagerLazy: Lazy<SessionManager>,
) : LogoutManager {
    override fun logout(): suspend Raise<Unit>.() -> Unit {
        return sessionManagerLazy.get().logout()
    }
}
