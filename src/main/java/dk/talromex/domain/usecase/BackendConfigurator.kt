/*
 * Builds a BackendConfiguration from environment settings, the current access token, device
 * details and a network-status lambda, and hands it to Backend.configure. It also supplies the
 * error handler passed in that configuration. A 401 network error starts a logout on a main-thread
 * coroutine scope, and most other network statuses go to ErrorLogger. Parsing errors are logged
 * with their throwable. Debug builds set a TestTransport as transportOverride, and other builds
 * pass null.
 */
package dk.talromex.domain.usecase

import android.os.Build
import android.util.Log

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.configuration.BackendConfiguration
import dk.talromex.backend.backend.configuration.BackendError
import dk.talromex.backend.backend.configuration.BackendNetworkError
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.backend.transport.TestTransport
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor
import dk.talromex.provider.NetworkStatusProvider
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.SessionManager
import arrow.core.raise.fold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class to configure [Backend].
 */
@Singleton
class BackendConfigurator @Inject constructor(
    private val environmentConfig: EnvironmentConfig,
    private val getAccessTokenInteractor: GetAccessTokenInteractor,
    private val networkStatusProvider: NetworkStatusProvider,
    private val sessionManager: dagger.Lazy<SessionManager>,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later 401s can still
     * start a logout. Main.immediate runs each launch on the main thread, starting at once when
     * already there.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Configures backend with initial values.
     */
    fun configure() {
        // The access token and endpoints are read when configure runs and passed as values.
        // Network status is a lambda that is evaluated each time the backend invokes it.
        val configuration = BackendConfiguration(
            accessToken = getAccessTokenInteractor.accessToken,
            baseEndpoint = environmentConfig.getBaseApiEndpoint(),
            apiV2Endpoint = environmentConfig.getApiV2Endpoint(),
            apiCurrentEndpoint = environmentConfig.getApiCurrentEndpoint(),
            brandName = environmentConfig.brand.brandName,
            appVersion = "7.7.2",
            deviceOS = "Android API ${Build.VERSION.SDK_INT}",
            deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}",
            networkStatusProvider = { networkStatusProvider.getCurrent() },
            errorHandler = errorCallback,
            // The URL checks are assertions, so they only run where JVM assertions are enabled.
            enforceUrlPreconditions = true,
            transportOverride = if (environmentConfig.buildConfiguration == EnvironmentConfig.BuildConfiguration.DEBUG) TestTransport() else null
        )

        Backend.configure(configuration)
    }

    /**
     * This property is initialised when the singleton is constructed, so it exists before
     * configure passes it on. Only BackendNetworkError and BackendParsingError are handled, and
     * any other BackendError falls through the when unhandled.
     */
    private val errorCallback: (BackendError) -> Unit = { backendError ->
        when (backendError) {
            is BackendNetworkError -> {
                // Each 401 launches its own logout, so several failing calls can start several
                // logouts. The Lazy SessionManager is first resolved here.
                if (backendError.status == 401) {
                    // fold with two empty lambdas discards both outcomes of logout.
                    coroutineScope.launch { sessionManager.get().logout().fold({}, {}) }
                } else if (backendError.status != -1) {
                    // Any status other than 401 and -1, for example 500, is reported as a
                    // RuntimeException carrying the URL and response body.
                    ErrorLogger.logException(
                        RuntimeException("Unexpected ${backendError.status} for ${backendError.url} response: ${backendError.body}")
                    )
                } else if (EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
                    // A status of -1 is never sent to ErrorLogger. It is only written to Logcat,
                    // and only when the build is not RELEASE.
                    Log.e("TalroMex", "Unexpected ${backendError.status} for ${backendError.url} response: ${backendError.body}")
                }
            }
            is BackendParsingError -> {
                // The parsing error's own throwable is logged rather than a wrapper.
                ErrorLogger.logException(backendError.error)
            }
        }
    }
}
