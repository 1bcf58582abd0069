/*
 * The status code and body text that network.call hands back for a Request.
 */
package dk.talromex.backend.backend.networking

class Response(
    val status: Int,
    val body: String
)
