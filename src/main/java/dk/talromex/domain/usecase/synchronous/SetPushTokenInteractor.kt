/*
 * Stores the given push token, or null, in TokenStorage, without reconfiguring the backend as the
 * access token setter does.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.data.local.TokenStorage
import javax.inject.Inject

class SetPushTokenInteractor @Inject constructor(
    private val tokenStorage: TokenStorage,
) {
    fun setPushToken(pushToken: String?) {
        tokenStorage.pushToken = pushToken
    }
}
