/*
 * Application entry point that runs process-wide setup, supplies the shared Coil image loader and
 * records app-open events. onCreate stores the instance, then stops early when running inside
 * ProcessPhoenix's restart process; otherwise it starts the injected update and session services,
 * initializes the Places SDK and registers activity callbacks. The appStartingOrResuming flag is
 * shared between onTrimMemory and the resumed callback: it starts true, is cleared on the next
 * resume (which tracks one OPEN event) and is set again once the UI is hidden.
 */
package dk.talromex.view

import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import com.jakewharton.processphoenix.ProcessPhoenix
import io.ktor.http.Url
import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Bundle
import com.google.android.libraries.places.api.Places
import dagger.hilt.android.HiltAndroidApp
import dk.talromex.AppResources
import dk.talromex.domain.model.images.ImageSource
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenStatePersistence
import dk.talromex.utils.AppUpdateManager
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.SessionManager
import dk.talromex.utils.image.CoilImageSourceMapper
import dk.talromex.utils.image.CoilKtorUrlMapper
import javax.inject.Inject

@HiltAndroidApp(androidx.multidex.MultiDexApplication::class)
class MainApplication :
    Hilt_MainApplication(),
    SingletonImageLoader.Factory {

    @Inject
    lateinit var screenStatePersistence: ScreenStatePersistence

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker

    /**
     * Coil requests this loader through SingletonImageLoader.Factory; the two mappers let ktor Url
     * and ImageSource values be passed directly as image data, and disk caching is switched off
     * for every request made through it.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .components(
                ComponentRegistry.Builder()
                    .apply {
                        add(CoilKtorUrlMapper(), Url::class)
                        add(CoilImageSourceMapper(), ImageSource::class)
                    }
                    .build()
            )
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()
    }

    override fun onCreate() {
        // Assigned before anything else so INSTANCE is usable even when the Phoenix check below
        // returns early.
        INSTANCE = this
        super.onCreate()

        // The restart process exists only to relaunch the app, so update checks, session setup,
        // Places and open tracking are all skipped there.
        if (ProcessPhoenix.isPhoenixProcess(this)) {
            return
        }

        // Always check for update
        appUpdateManager.updateIfNeeded()

        // Always initialize the session manager
        sessionManager.initialize()

        // Initialize Google Places SDK
        val apiKey = resources.getString(AppResources.string.google_protected_access_token)
        Places.initializeWithNewPlacesApiEnabled(applicationContext, apiKey)

        // Observe app lifecycle to track app opens
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Every level at or above UI_HIDDEN, including the higher background levels, re-arms the
        // flag.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // App UI is hidden, set appStartingOrResuming to true to track an app open next time
            // we resume
            appStartingOrResuming = true
        }
    }

    /**
     * Only onActivityResumed does any work; the flag makes it track one OPEN event per launch or
     * return from hidden UI, however many activities resume in between.
     */
    private val activityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // No-op
            }

            override fun onActivityResumed(activity: Activity) {
                if (appStartingOrResuming) {
                    appStartingOrResuming = false
                    firebaseEventTracker.track(FirebaseEvent.OPEN)
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // No-op
            }

            override fun onActivityPaused(activity: Activity) {
                // No-op
            }

            override fun onActivityDestroyed(activity: Activity) {
                // No-op
            }

            override fun onActivityStopped(activity: Activity) {
                // No-op
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                // No-op
            }
        }

    /**
     * Starts true so the first resume after launch counts as an app open.
     */
    private var appStartingOrResuming = true

    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: MainApplication
            private set
    }
}
