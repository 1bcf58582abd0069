/*
 * Holds the settings the backend layer is configured with: endpoints, app and device identity,
 * callbacks for network status and errors, a flag for URL preconditions, and an optional transport
 * override.
 */
package dk.talromex.backend.backend.configuration

import dk.talromex.backend.backend.transport.ApiTransport

data class BackendConfiguration(
    val accessToken: String?,
    val baseEndpoint: String,
    val apiV2Endpoint: String,
    val apiCurrentEndpoint: String,
    val brandName: String,
    val appVersion: String,
    val deviceOS: String,
    val deviceModel: String,
    val networkStatusProvider: () -> String,
    val errorHandler: (BackendError) -> Unit,
    val enforceUrlPreconditions: Boolean,
    val transportOverride: ApiTransport? = null,
)
