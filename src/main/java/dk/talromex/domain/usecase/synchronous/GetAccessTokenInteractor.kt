/*
 * Exposes the access token from TokenStorage, read afresh on every property access.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.data.local.TokenStorage
import javax.inject.Inject

class GetAccessTokenInteractor @Inject constructor(
    private val tokenStorage: TokenStorage,
) {
    val accessToken: String? get() = tokenStorage.accessToken
}
