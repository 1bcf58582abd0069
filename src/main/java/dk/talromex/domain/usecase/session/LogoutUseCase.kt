/*
 * Logs the user out by dropping the stored user, ending the server session when an access token
 * exists, then wiping local state and reporting success. execute clears the current user first,
 * then either passes finishLogout to Backend.deleteSession as its callback or calls it directly.
 * finishLogout tears down in a fixed order: token and backend configuration, Facebook login, data
 * store, preferences and drafts, cookies and HTTP cache, images, screen and rating state,
 * analytics user id, and last notifySuccess.
 */
package dk.talromex.domain.usecase.session

import android.content.Context
import android.webkit.CookieManager

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.utils.extensions.isNotEmpty
import dk.talromex.data.local.CurrentUserStorage
import dk.talromex.data.local.RatingStorage
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.domain.usecase.UseCase
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.legacy.utils.Preferences
import dk.talromex.screens.rentervalidation.PrepareRenterValidationFormInputDataInteractor
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.FirebaseEventTracker

import java.io.File
import java.io.IOException

import kotlinx.coroutines.runBlocking

import okhttp3.Cache

import com.facebook.login.LoginManager
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext

class LogoutUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val currentUserStorage: CurrentUserStorage,
    private val editRideDraftInteractor: EditRideDraftInteractor,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val getAccessTokenInteractor: GetAccessTokenInteractor,
    private val imageClearingInteractor: ImageClearingInteractor,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val preferences: Preferences,
    private val prepareRenterValidationFormInputDataInteractor: PrepareRenterValidationFormInputDataInteractor,
    private val ratingStorage: RatingStorage,
    private val setAccessTokenInteractor: SetAccessTokenInteractor,
    private val userSettingsDataStore: UserSettingsDataStore,
) : UseCase<Unit>() {
    override fun execute() {
        currentUserStorage.currentUser = null
        // Only a token that passes isNotEmpty leads to the server call; otherwise teardown starts
        // at once with no network request.
        if (getAccessTokenInteractor.accessToken.isNotEmpty()) {
            // The token is cleared only inside this callback, so it is still stored while the
            // delete request is made.
            Backend.deleteSession { finishLogout() }
        } else {
            finishLogout()
        }
    }

    private suspend fun clearDataStores() {
        userSettingsDataStore.clear()
    }

    private fun clearSharedPreferences() {
        preferences.clear()

        prepareRenterValidationFormInputDataInteractor.clear()

        createRideDraftInteractor.clear()
        editRideDraftInteractor.clear()
    }

    /**
     * Cookie removal gets a null callback, so its completion is not awaited before the cache is
     * evicted.
     */
    private fun flushHttpCache() {
        CookieManager.getInstance().removeAllCookies(null)
        try {
            // Eviction goes through a Cache opened on this directory with a limit of 15 × 1024 ×
            // 1024 = 15728640 bytes; an IOException is logged and swallowed so the rest of logout
            // still runs.
            val cacheDir = File(context.cacheDir, "HTTPNetworkCache")
            // 15 MiB
            val assetCache = Cache(cacheDir, 15728640L)
            assetCache.evictAll()
        } catch (e: IOException) {
            ErrorLogger.logException(e)
        }
    }

    private fun finishLogout() {
        setAccessTokenInteractor.setAccessToken(null)

        LoginManager.getInstance().logOut()

        // runBlocking holds this thread until the suspend clear returns, so the steps below never
        // run before the settings are cleared.
        runBlocking { clearDataStores() }

        clearSharedPreferences()
        flushHttpCache()
        imageClearingInteractor.clearImages()

        openInitialLoggedInScreenInteractor.reset()
        ratingStorage.reset()

        firebaseEventTracker.clearCustomerUserId()

        // Success is reported only after every clearing step above has returned.
        notifySuccess(Unit)
    }
}
