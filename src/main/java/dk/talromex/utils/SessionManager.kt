/*
 * Keeps the signed-in user's session in memory and mirrors it into an encrypted preferences file.
 * Every change to the session goes through one path, handleUpdatedSession, which stores the
 * session or removes it, updates the user ID in the logger and in Firebase, sets the default time
 * zone and sets the access token. initialize() loads the stored session at start, and the session
 * stays null until it runs. newLogin and token refreshes share a push-token loop: fetch the token
 * from Firebase, put it in the session, then send it to the backend once per distinct value.
 * logout asks the backend to end the session, wipes local state on the IO dispatcher and opens the
 * splash screen.
 */
package dk.talromex.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import arrow.core.raise.Raise
import arrow.core.raise.fold
import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import androidx.core.app.NotificationManagerCompat
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.FirebaseMessaging
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.pushnotifications.PushTokenData
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.backend.model.domain.users.Session
import dk.talromex.core.logger.Logger
import dk.talromex.core.text.isNotEmpty
import dk.talromex.data.local.RatingStorage
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.legacy.utils.Preferences
import dk.talromex.navigation.ApplicationNavigationController
import dk.talromex.presentation.timeZone
import dk.talromex.screens.ScreenStatePersistence
import dk.talromex.screens.splash.SplashScreenArgs
import com.facebook.login.LoginManager
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * One instance per injection graph, so the session, the shared editor and
 * lastPushTokenSentToBackend are common to all callers.
 */
@Singleton
class SessionManager @Inject constructor(
    private val backendClient: BackendClient,
    @ApplicationContext private val context: Context,
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val editRideDraftInteractor: EditRideDraftInteractor,
    private val environmentConfig: EnvironmentConfig,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val logger: Logger,
    masterKey: MasterKey,
    private val imageClearingInteractor: ImageClearingInteractor,
    private val navigationController: ApplicationNavigationController,
    private val objectMapper: ObjectMapper,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val preferences: Preferences,
    private val ratingStorage: RatingStorage,
    private val screenStatePersistence: ScreenStatePersistence,
    private val setAccessTokenInteractor: SetAccessTokenInteractor,
    private val unreadNotifier: UnreadNotifier,
    private val userSettingsDataStore: UserSettingsDataStore,
) {
    /**
     * AES256_SIV encrypts keys deterministically, so the same key can be found again, while
     * AES256_GCM encrypts each value.
     */
    private val sharedPreferences = EncryptedSharedPreferences.create(
        context,
        SHARED_PREFERENCES_NAME,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )
    /**
     * A single editor is shared by getDeviceFingerprint and handleUpdatedSession, and each apply()
     * commits whatever edits are pending on it.
     */
    private val sharedPreferencesEditor = sharedPreferences.edit()

    /**
     * Backing field with no synchronization; reads and writes go through the session property.
     */
    private var _session: Session? = null

    var session: Session?
        get() = _session
        set(value) {
            // Only a changed value is persisted. Session supports copy(), so it is a data class
            // and equality compares fields, which means assigning an equal session does nothing.
            if (value != _session) {
                _session = value
                handleUpdatedSession()
            }
        }

    /**
     * Held in memory only, so after a restart the current token is sent once more; clearSession
     * resets it.
     */
    private var lastPushTokenSentToBackend: String? = null

    fun initialize() {
        // A missing key gives null, which leaves the session null.
        session = sharedPreferences.getString(SHARED_PREFERENCES_KEY_SESSION, null)
            ?.let {
                try {
                    objectMapper.readValue(it, object : TypeReference<Session>() {})
                } catch (e: Exception) {
                    // The unreadable value is removed so the next start does not fail the same
                    // way, and the session stays null.
                    sharedPreferences.edit().remove(SHARED_PREFERENCES_KEY_SESSION).apply()
                    val exception = RuntimeException("Error deserializing value of type ${Session::class.qualifiedName} using preferences key $SHARED_PREFERENCES_KEY_SESSION")
                    logger.logException(exception)
                    null
                }
            }
        if (session == null) { // The setter skips an unchanged null session, so sync the stored state explicitly
            handleUpdatedSession()
        }
    }

    fun isUserAuthenticated(): Boolean = session?.accessToken.isNotEmpty()

    /**
     * A random ID made on first use and kept in the encrypted preferences, so it stays the same
     * for this installation; logging out keeps it.
     */
    @Synchronized
    fun getDeviceFingerprint(): String =
        sharedPreferences.getString(SHARED_PREFERENCES_KEY_DEVICE_FINGERPRINT, null)
            ?: UUID.randomUUID().toString().also {
                // apply() writes in the background; @Synchronized stops two concurrent first calls
                // from making two different IDs.
                sharedPreferencesEditor.putString(SHARED_PREFERENCES_KEY_DEVICE_FINGERPRINT, it).apply()
            }

    /**
     * pushToken starts as null, so updatePushTokenIfNeeded goes on to fetch a token from Firebase
     * for the new session.
     */
    suspend fun newLogin(authenticatedLoginResult: LoginResult.Authenticated) {
        session = Session(
            accessToken = authenticatedLoginResult.accessToken,
            country = Country(authenticatedLoginResult.loginUser.country.code),
            pushToken = null,
            userId = authenticatedLoginResult.loginUser.id,
        )
        updatePushTokenIfNeeded()
    }

    /**
     * Returns a suspend block with a Raise receiver for the caller to run. Both fold branches are
     * empty, so the local logout goes ahead whether or not the backend deletion succeeds.
     */
    fun logout(): suspend Raise<Unit>.() -> Unit = {
        session?.accessToken.let {
            with(SessionEndpoints) { backendClient.deleteSession() }.fold(
                {
                },
                {
                },
            )
        }
        finishLogout()
        navigationController.startScreen(SplashScreenArgs(null, null))
    }

    fun clearSession() {
        // Cleared before the session, so after the next login the same token is sent to the
        // backend again.
        lastPushTokenSentToBackend = null
        session = null
    }

    suspend fun onFirebasePushTokenRefreshed(refreshedToken: String) {
        Log.d(TAG, "Refreshed Firebase Instance ID token")
        if (refreshedToken != session?.pushToken) {
            // With no session, copy() is never called and the session stays null; the call below
            // then returns early because no user is signed in.
            session = session?.copy(pushToken = refreshedToken)
        }
        updatePushTokenIfNeeded()
    }

    suspend fun updatePushTokenIfNeeded() {
        // All of the work, including the Firebase lookup and the backend call, runs on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            if (!isUserAuthenticated()) {
                return@withContext
            }

            val pushToken = session?.pushToken
            // A missing token triggers a fetch that comes back through
            // onFirebasePushTokenRefreshed, which calls this method again with the token set. For
            // example, after newLogin the token is null, Firebase returns "abc", the session gets
            // "abc", and the second pass sends it.
            if (pushToken == null) {
                retrieveFirebasePushToken()
            } else if (pushToken != lastPushTokenSentToBackend) {
                // Release builds report PRODUCTION; every other build configuration reports
                // STAGING.
                val environment = if (environmentConfig.buildConfiguration == EnvironmentConfig.BuildConfiguration.RELEASE) PushTokenData.Environment.PRODUCTION else PushTokenData.Environment.STAGING
                val appPackage = environmentConfig.brand.brandName.lowercase()
                PushTokenData(
                    brand = appPackage,
                    environment = environment,
                    type = PushTokenData.Type.GOOGLE,
                    value = pushToken,
                ).also {
                    with(SessionEndpoints) {
                        backendClient.updatePushToken(
                            pushTokenData = it,
                        )
                    }.fold(
                        { Log.d(TAG, "Failure sending push token to server.") },
                        {
                            // Recorded only on success, so after a failure the next call tries to
                            // send the same token again.
                            lastPushTokenSentToBackend = pushToken
                            Log.d(TAG, "Linked push token to user on server.")
                        },
                    )
                }
            }
        }
    }

    private suspend fun retrieveFirebasePushToken() {
        // Stops a repeat fetch when a token is already known or no user is signed in, which also
        // ends the loop with onFirebasePushTokenRefreshed.
        if (session?.pushToken != null || !isUserAuthenticated()) {
            return
        }

        // Turns the Firebase Task callbacks into a suspension. A failure is logged and resumes
        // with null, so the let block is skipped.
        suspendCoroutine<String?> { cont ->
            FirebaseMessaging.getInstance().token.apply {
                addOnSuccessListener { cont.resume(it) }
                addOnFailureListener {
                    val exception = RuntimeException("Could not retrieve Firebase Messaging token", it)
                    logger.logException(exception)
                    cont.resume(null)
                }
            }
        }?.let { onFirebasePushTokenRefreshed(it) }
    }

    /**
     * Writes the session as JSON under the session key. If serialization fails, or the session is
     * null, the key is removed instead, so a stale session is never left behind.
     */
    private fun handleUpdatedSession() {
        session
            ?.also {
                try {
                    val stringValue = objectMapper.writeValueAsString(it)
                    sharedPreferencesEditor.putString(SHARED_PREFERENCES_KEY_SESSION, stringValue)
                } catch (e: Exception) {
                    sharedPreferencesEditor.remove(SHARED_PREFERENCES_KEY_SESSION)
                    val exception = RuntimeException("Error serializing value of type ${Session::class.qualifiedName} using preferences key $SHARED_PREFERENCES_KEY_SESSION")
                    logger.logException(exception)
                }
            }
            ?: run {
                sharedPreferencesEditor.remove(SHARED_PREFERENCES_KEY_SESSION)
            }
        sharedPreferencesEditor.apply()

        // Update User ID in the logger
        val userIdAsString = session?.userId?.toString().orEmpty()
        logger.setUserId(userIdAsString)

        // Update User ID in Firebase
        firebaseEventTracker.updateUserId(userIdAsString)

        // Apply the time zone of the session's country
        updateEnvironment(session)

        // Keep the stored access token, and with it the older Backend object's configuration, in
        // step with the session (this also runs from initialize() at start, with or without one)
        setAccessTokenInteractor.setAccessToken(session?.accessToken)
    }

    private fun updateEnvironment(session: Session?) {
        // Without a country the default time zone is left as it is, so logging out keeps the last
        // session's zone.
        val country = session?.country ?: return
        TimeZone.setDefault(country.timeZone)
    }

    private suspend fun finishLogout() {
        withContext(Dispatchers.IO) {
            // clearSession runs first, so the stored session and the access token are gone before
            // the other stores are wiped.
            clearSession()
            LoginManager.getInstance().logOut()
            screenStatePersistence.clear()
            clearDataStores()
            clearSharedPreferences()
            flushHttpCache()
            imageClearingInteractor.clearImages()
            openInitialLoggedInScreenInteractor.reset()
            ratingStorage.reset()
            clearPostNotifications()
        }
    }

    private suspend fun clearDataStores() {
        userSettingsDataStore.clear()
    }

    /**
     * Sets the unread count to zero and cancels every notification this app has posted.
     */
    private fun clearPostNotifications() {
        unreadNotifier.updateUnreadCount(0)
        NotificationManagerCompat.from(context).cancelAll()
    }

    private fun clearSharedPreferences() {
        preferences.clear()
        createRideDraftInteractor.clear()
        editRideDraftInteractor.clear()
    }

    private fun flushHttpCache() {
        // Removes all WebView cookies; the null callback means completion is not awaited.
        CookieManager
            .getInstance()
            .removeAllCookies(null)
    }

    /**
     * The file name and keys decide where stored values are found, so renaming them orphans the
     * data already stored under the old ones.
     */
    companion object {
        private const val TAG = "SessionManager"

        private const val SHARED_PREFERENCES_NAME = "encrypted_session_preferences"

        private const val SHARED_PREFERENCES_KEY_SESSION = "session"

        private const val SHARED_PREFERENCES_KEY_DEVICE_FINGERPRINT = "device_fingerprint"
    }
}
