package dk.talromex.domain.usecase

import android.os.Build
import android.util.Log

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.configuration.BackendConfiguration
import dk.talromex.backend.backend.configuration.BackendError
import dk.talromex.backend.backend.configuration.BackendNetworkError
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor
import dk.talromex.provider.NetworkStatusProvider
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.SessionManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class to configure [Backend].
 */
@Singleton
class BackendConfigurator @Inject constructor(
    private val getAccessTokenInteractor: GetAccessTokenInteractor,
    private val networkStatusProvider: NetworkStatusProvider
) {

    /**
     * Configures backend with initial values.
     */
    fun configure() {
        // Mock responses are used only in debug builds.
        val environmentConfig = EnvironmentConfig

        val configuration = BackendConfiguration(
            accessToken = getAccessTokenInteractor.getAccessToken(),
            baseApiEndpoint = environmentConfig.baseApiEndpoint,
            apiV2Endpoint = environmentConfig.apiV2Endpoint,
            apiCurrentEndpoint = environmentConfig.apiCurrentEndpoint,
            appOriginHeader = environmentConfig.brand.brandName,
            appVersion = "7.7.2",
            systemVersion = "Android API ${Build.VERSION.SDK_INT}",
            deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}",
            networkStatusProvider = { networkStatusProvider.getCurrent() },
            errorCallback = errorCallback,
            useMockResponses = environmentConfig.buildConfiguration == EnvironmentConfig.BuildConfiguration.DEBUG
        )

        Backend.configure(configuration)
    }

    /**
     * Shared by every backend call. Parsing errors are always reported, while network errors are
     * split by HTTP status.
     */
    private val errorCallback: (BackendError) -> Unit = { backendError ->
        when (backendError) {
            is BackendNetworkError -> {
                // A 401 means the access token was rejected, so the current user is logged out.
                if (backendError.status == 401) {
                    SessionManager.INSTANCE.logoutCurrentUser {}
                } else if (backendError.status != -1) {
                    ErrorLogger.logException(
                        RuntimeException("Unexpected ${backendError.status} for ${backendError.url} response: ${backendError.body}")
                    )
                } else if (EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
                    Log.e("TalroMex", "Unexpected ${backendError.status} for ${backendError.url} response: ${backendError.body}")
                }
            }
            is BackendParsingError -> {
                ErrorLogger.logException(backendError.error)
            }
        }
    }
}
