/*
 * Holds the network client, base URL and error handler that ApiNetTransport needs, all filled in
 * from a BackendConfiguration by configure.
 */
package dk.talromex.backend.backend.transport

import dk.talromex.backend.backend.configuration.BackendConfiguration
import dk.talromex.backend.backend.configuration.BackendNetworkError
import dk.talromex.backend.backend.networking.Network
import dk.talromex.backend.backend.networking.OkHttpNetwork

internal class DirectNetTransport : ApiNetTransport {
    /**
     * All three lateinit properties throw if they are read before configure runs.
     */
    override lateinit var network: Network
    override lateinit var baseUrl: String
    override lateinit var errorHandler: (BackendNetworkError) -> Unit


    fun configure(configuration: BackendConfiguration) {
        network = OkHttpNetwork()
        network.configure(configuration)
        baseUrl = configuration.baseEndpoint
        errorHandler = configuration.errorHandler
    }
}
