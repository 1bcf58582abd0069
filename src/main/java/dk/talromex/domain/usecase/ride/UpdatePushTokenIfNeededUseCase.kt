/*
 * Builds a PushTokenData from the current token, the lowercased brand name, an environment taken
 * from the build configuration and the GOOGLE type, then sends it to the backend.
 * lastPushTokenSentToBackend changes only after a Response.Success, so a failed send is tried
 * again on the next execute. An unchanged token is skipped once it has been sent successfully. The
 * remembered token lives on this instance only, so a new instance sends again.
 */
package dk.talromex.domain.usecase.ride

import android.util.Log
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.pushnotifications.PushTokenData
import dk.talromex.domain.usecase.UseCase
import dk.talromex.domain.usecase.synchronous.GetPushTokenInteractor
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.SessionManager
import java.util.Locale
import javax.inject.Inject

/**
 * Sends our Android push token to the backend when the user is authenticated
 * and the token differs from the last one sent.
 */
class UpdatePushTokenIfNeededUseCase @Inject constructor(
    private val getPushTokenInteractor: GetPushTokenInteractor,
    private val sessionManager: SessionManager
) : UseCase<Unit>() {

    companion object {
        private const val TAG = "SendPushTokenToBackend"
    }

    /**
     * Stays null until a send succeeds, so the first authenticated call that has a token always
     * sends it.
     */
    private var lastPushTokenSentToBackend: String? = null

    override fun execute() {
        val pushToken: String? = getPushTokenInteractor.pushToken

        val appIsProductionRelease =
            (EnvironmentConfig.buildConfiguration == EnvironmentConfig.BuildConfiguration.RELEASE)

        // Locale.ROOT keeps the lowercasing independent of the device locale.
        val platformName = EnvironmentConfig.brand.brandName.lowercase(Locale.ROOT)

        // RELEASE builds register as PRODUCTION; every other build configuration registers as
        // STAGING.
        val environment =
            if (appIsProductionRelease) PushTokenData.Environment.PRODUCTION else PushTokenData.Environment.STAGING


        val type = PushTokenData.Type.GOOGLE

        if (pushToken != null && sessionManager.isUserAuthenticated()) {
            if (pushToken != lastPushTokenSentToBackend) {

                val pushTokenData = PushTokenData(platformName, environment, type, pushToken)

                Backend.updatePushToken(pushTokenData) { response ->
                    if (response is Response.Success) {
                        lastPushTokenSentToBackend = pushToken
                        Log.d(TAG, "Linked push token to user on server.")
                        notifySuccess(Unit)
                    } else if (response is Response.Failure) {
                        Log.d(TAG, "Failure sending push token server.")
                        notifyError()
                    }
                }
            }
        }
    }
}
