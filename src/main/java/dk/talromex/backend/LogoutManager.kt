package dk.talromex.backend

import O4.d_2

interface LogoutManager {
    /**
     * Returns the suspend block without running it; callers must invoke it to log out.
     */
    fun logout(): suspend d_2<Unit>.() -> Unit
}
