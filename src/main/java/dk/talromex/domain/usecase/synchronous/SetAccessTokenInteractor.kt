/*
 * Stores a new access token, or null to clear it, then calls BackendConfigurator.configure so
 * configuration runs after the token is stored.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.data.local.TokenStorage
import dk.talromex.domain.usecase.BackendConfigurator
import javax.inject.Inject

class SetAccessTokenInteractor @Inject constructor(
    private val tokenStorage: TokenStorage,
    private val backendConfigurator: BackendConfigurator,
) {
    fun setAccessToken(accessToken: String?) {
        tokenStorage.accessToken = accessToken
        backendConfigurator.configure()
    }
}
