/*
 * Defines a source for an access token that may be absent, returning null.
 */
package dk.talromex.backend

interface AccessTokenProvider {
    fun getAccessToken(): String?
}
