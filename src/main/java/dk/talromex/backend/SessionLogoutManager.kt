package dk.talromex.backend

import O4.d_2

import P9.a_2

import dk.talromex.utils.SessionManager
import javax.inject.Inject

/**
 * Logout manager from [SessionManager].
 */
class SessionLogoutManager @Inject constructor(
    private val sessionManagerLazy: a_2<SessionManager>,
) : LogoutManager {
    override fun logout(): suspend d_2<Unit>.() -> Unit {
        // Hands back SessionManager's logout block without running it.
        return sessionManagerLazy.get().logout()
    }
}
