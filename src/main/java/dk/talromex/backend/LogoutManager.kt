/*
 * Supplies a suspendable logout action that runs inside Arrow's Raise<Unit> context.
 */
package dk.talromex.backend

import arrow.core.raise.Raise

interface LogoutManager {
    fun logout(): suspend Raise<Unit>.() -> Unit
}
