package dk.talromex.domain.usecase.synchronous

import dk.talromex.data.local.TokenStorage
import dk.talromex.domain.usecase.BackendConfigurator

class SetAccessTokenInteractor(
    private val tokenStorage: TokenStorage,
    private val backendConfigurator: BackendConfigurator,
) {
    /**
     * The backend is reconfigured after every store, including when null clears the token.
     */
    fun setAccessToken(accessToken: String?) {
        tokenStorage.setAccessToken(accessToken)
        backendConfigurator.configure()
    }
}
