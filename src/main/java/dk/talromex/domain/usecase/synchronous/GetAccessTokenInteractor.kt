package dk.talromex.domain.usecase.synchronous

import dk.talromex.data.local.TokenStorage

class GetAccessTokenInteractor(
    private val tokenStorage: TokenStorage,
) {
    /**
     * This is read from TokenStorage on each access and not cached here.
     */
    val accessToken: String? get() = tokenStorage.getAccessToken()
}
