/*
 * Chooses the backend: staging, production, or a manually given IP.
 */
package dk.talromex.backend.configuration

sealed class BackendHost {
    data object Staging : BackendHost()
    data object Production : BackendHost()
    data class Manual(val ip: String) : BackendHost()
}
