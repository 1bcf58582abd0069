/*
 * Supplies the base URL, the Network and the error callback that the get, post and other request
 * helpers build on.
 */
package dk.talromex.backend.backend.transport

import dk.talromex.backend.backend.configuration.BackendNetworkError
import dk.talromex.backend.backend.networking.Network

public interface ApiNetTransport {
    public val baseUrl: String
    public val errorHandler: (BackendNetworkError) -> Unit
    public val network: Network
}
