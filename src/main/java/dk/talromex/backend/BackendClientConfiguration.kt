/*
 * Holds the three base URLs a backend client is configured with.
 */
package dk.talromex.backend

import io.ktor.http.Url

data class BackendClientConfiguration(
    val baseUrl: Url,
    val baseUrlDirect: Url,
    val baseUrlV2: Url,
)
