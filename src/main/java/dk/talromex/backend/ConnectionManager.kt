/*
 * Declares a suspending session logout and a backend host reset.
 */
package dk.talromex.backend

interface ConnectionManager {
  suspend fun logout()

  fun resetBackendHost()
}
