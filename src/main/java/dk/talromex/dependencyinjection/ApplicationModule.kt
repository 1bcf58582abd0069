/*
 * Supplies Hilt's singleton component with application-wide dependencies. Most providers map an
 * interface to a session-, Android- or Google-backed implementation, while the rest build objects
 * from the Application and EnvironmentConfig. The HttpClient is assembled from EnvironmentConfig,
 * the camera service and the ObjectMapper from provideObjectMapper, so JSON bodies go through
 * DEFAULT_OBJECT_MAPPER. Providers without @Singleton are invoked each time their type is
 * requested, while @Singleton ones are built once per component. String constants link @Named File
 * and Path injections to their providers.
 */
package dk.talromex.dependencyinjection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Build

import androidx.security.crypto.MasterKey

import arrow.core.Either

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import dk.talromex.backend.AccessTokenProvider
import dk.talromex.backend.AndroidNetworkTypeProvider
import dk.talromex.backend.BackendClientConfiguration
import dk.talromex.backend.ConnectionManager
import dk.talromex.backend.DeviceFingerprintProvider
import dk.talromex.backend.LogoutManager
import dk.talromex.backend.NetworkTypeProvider
import dk.talromex.backend.SessionAccessTokenProvider
import dk.talromex.backend.SessionConnectionManager
import dk.talromex.backend.SessionDeviceFingerprintProvider
import dk.talromex.backend.SessionLogoutManager
import dk.talromex.backend.SessionThemeProvider
import dk.talromex.backend.ThemeProvider
import dk.talromex.core.logger.Logger
import dk.talromex.data.local.LocaleProvider
import dk.talromex.data.local.LocaleProviderAndroid
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.domain.usecase.threading.AndroidMainThread
import dk.talromex.domain.usecase.threading.SameThreadUseCaseInvoker
import dk.talromex.domain.usecase.threading.SameThreadUseCaseResponseThread
import dk.talromex.domain.usecase.threading.UseCaseInvoker
import dk.talromex.domain.usecase.threading.UseCaseResponseThread
import dk.talromex.provider.autocomplete.AutocompleteProvider
import dk.talromex.provider.autocomplete.GoogleAutocompleteProvider
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.provider.direction.GoogleDirectionProvider
import dk.talromex.provider.geocoding.GeocodingLookupProvider
import dk.talromex.provider.geocoding.GoogleGeocodingLookupProvider
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.GooglePlayServicesUtils
import dk.talromex.utils.extensions.getOrCreateImagesDir
import dk.talromex.utils.logger.CrashlyticsLogger
import dk.talromex.utils.permissions.PermissionObserver
import dk.talromex.utils.permissions.PermissionStateManager
import dk.talromex.view.MainApplication

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Url
import io.ktor.serialization.jackson.JacksonConverter

import java.io.File
import java.nio.file.Path
import java.nio.file.Paths

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    const val NAMED_INJECT_PICTURES_DIRECTORY = "IMAGES_DIRECTORY"
    const val NAMED_INJECT_SCREEN_STATE_PERSISTENCE_DIRECTORY_PATH = "SCREEN_STATE_PERSISTENCE_DIRECTORY"

    /**
     * Used by HttpTimeout in provideHttpClient: 5 s to set up a connection and 30 s for a whole
     * request.
     */
    private const val TIMEOUT_CONNECT_IN_MILLIS: Long = 5000
    private const val TIMEOUT_REQUEST_IN_MILLIS: Long = 30_000

    private fun String.removeTrailingSlashes(): String = dropLastWhile { it == '/' }

    @Provides
    fun providePackageManager(application: Application): PackageManager = application.packageManager

    /**
     * Each URL is concatenated before trimming, so only slashes at the very end are removed and a
     * slash where the base and the segment meet stays as configured; baseUrlDirect is the base
     * endpoint alone.
     */
    @Provides
    fun provideBackendClientConfiguration(environmentConfig: EnvironmentConfig): BackendClientConfiguration =
        BackendClientConfiguration(
            baseUrl = Url((environmentConfig.getBaseApiEndpoint() + environmentConfig.getApiCurrentEndpoint()).removeTrailingSlashes()),
            baseUrlDirect = Url(environmentConfig.getBaseApiEndpoint().removeTrailingSlashes()),
            baseUrlV2 = Url((environmentConfig.getBaseApiEndpoint() + environmentConfig.getApiV2Endpoint()).removeTrailingSlashes())
        )

    @Provides
    fun provideAccessTokenProvider(sessionAccessTokenProvider: SessionAccessTokenProvider): AccessTokenProvider =
        sessionAccessTokenProvider

    /**
     * Held once, so the whole application shares one AppUpdateManager created from the
     * Application.
     */
    @Provides
    @Singleton
    fun provideAppUpdateManager(application: Application): AppUpdateManager =
        AppUpdateManagerFactory.create(application)

    @Provides
    fun provideAutocompleteProvider(googleAutocompleteProvider: GoogleAutocompleteProvider): AutocompleteProvider =
        googleAutocompleteProvider

    @Provides
    fun provideDirectionProvider(googleDirectionProvider: GoogleDirectionProvider): DirectionProvider =
        googleDirectionProvider

    @Provides
    fun provideGeocodingLookupProvider(googleGeocodingLookupProvider: GoogleGeocodingLookupProvider): GeocodingLookupProvider =
        googleGeocodingLookupProvider

    /**
     * Built once and shared by every injection, so the headers, JSON converter and timeouts below
     * apply to all requests made through it.
     */
    @Provides
    @Singleton
    fun provideHttpClient(
        application: Application,
        environmentConfig: EnvironmentConfig,
        objectMapper: ObjectMapper,
    ): HttpClient = HttpClient {
        // Headers set here are added to requests this client sends, without each caller having to
        // set them.
        defaultRequest {
            headers {
                // User-Agent
                header(HttpHeaders.UserAgent, environmentConfig.brand.brandName + "/Android/7.58.1")

                // Camera
                val cameraManager = application.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // True when the camera service reports at least one camera id, and false
                // otherwise; the Boolean is sent as its text form.
                header("X-Camera-Supported", cameraManager.cameraIdList.isNotEmpty())

                // Device
                header("X-Device-Model", "${Build.MANUFACTURER} ${Build.MODEL}")
                // For example, SDK_INT 34 gives "Android API 34".
                header("X-Device-OS", "Android API ${Build.VERSION.SDK_INT}")

                // Content-Types
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // Both headers are attached to every request through defaultRequest, whether or
                // not the request carries a body.
                header(HttpHeaders.AcceptCharset, Charsets.UTF_8)
            }
        }
        // Jackson handles application/json, so request bodies and decoded responses use the
        // injected ObjectMapper, which provideObjectMapper supplies as DEFAULT_OBJECT_MAPPER with
        // its Uri module.
        install(ContentNegotiation) {
            register(
                contentType = ContentType.Application.Json,
                converter = JacksonConverter(objectMapper),
            )
        }
        // A request fails once setting up the connection takes more than 5 s or the whole exchange
        // takes more than 30 s.
        install(HttpTimeout) {
            connectTimeoutMillis = TIMEOUT_CONNECT_IN_MILLIS
            requestTimeoutMillis = TIMEOUT_REQUEST_IN_MILLIS
        }
    }

    @Provides
    fun provideLocaleProvider(): LocaleProvider = LocaleProviderAndroid()

    /**
     * Unscoped, so a new CrashlyticsLogger is created and tagged on each injection.
     */
    @Provides
    fun provideLogger(
        environmentConfig: EnvironmentConfig,
        googlePlayServicesUtils: GooglePlayServicesUtils,
    ): Logger {
        // Before the logger is returned, it records the Play services version code as a custom
        // key.
        return CrashlyticsLogger(environmentConfig).apply {
            // On Left, the error is reported through this same logger and 0 is recorded in place
            // of the version code.
            val versionCode = when (val result = googlePlayServicesUtils.getGooglePlayServicesVersionCode()) {
                is Either.Right -> result.value
                is Either.Left -> {
                    logException(result.value)
                    0L
                }
            }
            // The Long is narrowed with toInt, so a value above Int.MAX_VALUE would wrap to a
            // different number.
            setCustomKey("google_play_services_version_code", versionCode.toInt())
        }
    }

    @Provides
    fun provideLogoutManager(sessionLogoutManager: SessionLogoutManager): LogoutManager =
        sessionLogoutManager

    /**
     * The cast is unchecked, so it throws ClassCastException if the Application is not a
     * MainApplication.
     */
    @Provides
    fun provideMainApplication(application: Application): MainApplication = application as MainApplication

    /**
     * Rebuilt on each injection with the AES256-GCM scheme; the keystore key behind it is created
     * on first use and reused after that.
     */
    @Provides
    fun provideMasterKey(application: Application): MasterKey = MasterKey.Builder(application)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    @Provides
    fun provideNetworkTypeProvider(androidNetworkTypeProvider: AndroidNetworkTypeProvider): NetworkTypeProvider =
        androidNetworkTypeProvider

    /**
     * Every ObjectMapper injection receives the same shared instance, which already has the Uri
     * module registered.
     */
    @Provides
    fun provideObjectMapper(): ObjectMapper = DEFAULT_OBJECT_MAPPER

    /**
     * Resolved on each injection through getOrCreateImagesDir.
     */
    @Named(NAMED_INJECT_PICTURES_DIRECTORY)
    @Provides
    fun providePicturesDirectoryFile(application: Application): File = application.getOrCreateImagesDir()

    /**
     * Resolves to <cacheDir>/screen_states; this provider only builds the path and does not create
     * the directory.
     */
    @Named(NAMED_INJECT_SCREEN_STATE_PERSISTENCE_DIRECTORY_PATH)
    @Provides
    fun provideScreenStatePersistenceDirectoryPath(application: Application): Path =
        Paths.get(application.cacheDir.path, "screen_states")

    /**
     * A private preferences file named talromex_shared; Android returns the same SharedPreferences
     * object for the same name within a process.
     */
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE)

    @Provides
    fun provideThemeProvider(sessionThemeProvider: SessionThemeProvider): ThemeProvider = sessionThemeProvider

    @Provides
    fun providePermissionObserver(permissionStateManager: PermissionStateManager): PermissionObserver =
        permissionStateManager

    @ApplicationContext
    @Provides
    fun provideApplicationContext(application: Application): Context = application

    @Provides
    fun provideConnectionManager(sessionConnectionManager: SessionConnectionManager): ConnectionManager =
        sessionConnectionManager

    @Provides
    fun provideDeviceFingerprintProvider(sessionDeviceFingerprintProvider: SessionDeviceFingerprintProvider): DeviceFingerprintProvider =
        sessionDeviceFingerprintProvider

    /**
     * One invoker for the whole application, so every use case shares its thread pool.
     */
    @Provides
    @Singleton
    fun provideUseCaseInvoker(): UseCaseInvoker = UseCaseInvoker()

    /**
     * Held once, so every use case response is delivered through the same AndroidMainThread
     * instance.
     */
    @Provides
    @Singleton
    fun provideUseCaseResponseThread(): UseCaseResponseThread = AndroidMainThread()

    /**
     * These same-thread variants are also held once each for the whole application.
     */
    @Provides
    @Singleton
    fun provideSameThreadUseCaseInvoker(): SameThreadUseCaseInvoker = SameThreadUseCaseInvoker()

    @Provides
    @Singleton
    fun provideSameThreadUseCaseResponseThread(): SameThreadUseCaseResponseThread = SameThreadUseCaseResponseThread()
}
