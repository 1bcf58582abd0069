/*
 * Chooses the server to use: staging, production, or a manually given IP.
 */
package dk.talromex.backend.backend.configuration

sealed class BackendHost {
    object Staging : BackendHost()
    object Production : BackendHost()
    data class Manual(val ip: String) : BackendHost()
}
