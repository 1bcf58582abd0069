/*
 * Exposes the push token from TokenStorage, read afresh on every property access.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.data.local.TokenStorage
import javax.inject.Inject

class GetPushTokenInteractor @Inject constructor(
    private val tokenStorage: TokenStorage,
) {
    val pushToken: String? get() = tokenStorage.pushToken
}
