/*
 * Sends analytics events to AppsFlyer and, for events without parameters, also to Firebase
 * Analytics. Call init first, since it sets up the AppsFlyer SDK. Starting the SDK then waits for
 * the asynchronous Firebase installation id, so events can be logged before the SDK has started.
 * initCustomerUserId copies the stored user's id into AppsFlyer, or clears it when no user is
 * stored. Events that need a value are rejected by the one-argument track and must go through the
 * key/value overload.
 */
package dk.talromex.utils

import android.app.Application
import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.analytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.Firebase
import dk.talromex.data.local.CurrentUserStorage
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.legacy.entities.AppsFlyerEvent
import javax.inject.Inject

class AppsFlyerEventTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val currentUserStorage: CurrentUserStorage,
) {
    companion object {

        /**
         * Key for amount within parameter map.
         */
        const val AMOUNT_KEY = "amount"
        private const val APPS_FLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }

    fun init(application: Application) {
        initAppsFlyer(application)
    }

    fun initCustomerUserId() {
        // The elvis branch runs only when no user is stored, because the let block returns Unit
        // rather than null.
        currentUserStorage.currentUser?.let { user ->
            AppsFlyerLib.getInstance().setCustomerUserId(user.id.toString())
        } ?: clearCustomerUserId()
    }

    private fun initAppsFlyer(application: Application) {
        val appsFlyerLib = AppsFlyerLib.getInstance().apply {
            // The null argument means no conversion listener is registered.
            init(APPS_FLYER_DEV_KEY, null, application.applicationContext)
        }

        // AppsFlyer is started once the Firebase installation id is known
        FirebaseInstallations.getInstance().id.addOnSuccessListener { installationId ->
            appsFlyerLib.setAndroidIdData(installationId)
            appsFlyerLib.setCollectAndroidID(true)
            appsFlyerLib.setCollectIMEI(false)
            appsFlyerLib.start(application)
        }.addOnFailureListener { ex ->
            ErrorLogger.logException(RuntimeException("Could not retrieve Firebase App Installation id", ex))
        }
    }

    fun track(event: AppsFlyerEvent) {
        Log.d("TalroMex", "tracking event: ${event.name}")
        // Events in the first branch are logged without parameters. BOOKING_ACCEPT and
        // BOOKING_INSTANT throw instead, so callers must use the overload that takes a key and
        // value.
        when (event) {
            AppsFlyerEvent.OPEN,
            AppsFlyerEvent.LOGIN,
            AppsFlyerEvent.SIGN_UP_STANDARD,
            AppsFlyerEvent.SIGN_UP_FACEBOOK,
            AppsFlyerEvent.RIDE_CREATE,
            AppsFlyerEvent.RIDE_AGENT_CREATE,
            AppsFlyerEvent.RIDE_SEARCH,
            AppsFlyerEvent.BOOKING_REQUEST,
            AppsFlyerEvent.RENTAL_AD_SEARCH,
            AppsFlyerEvent.RENTAL_REQUEST,
            AppsFlyerEvent.RENTAL_ACCEPT -> {
                // AppsFlyer receives the name even when it is null. Firebase is only called when a
                // name exists.
                AppsFlyerLib.getInstance().logEvent(context, event.appsFlyerEventName, null)

                event.appsFlyerEventName?.let { name ->
                    Firebase.analytics.logEvent(name, null)
                }
            }
            AppsFlyerEvent.BOOKING_ACCEPT, AppsFlyerEvent.BOOKING_INSTANT -> throw IllegalArgumentException("Must have additional parameter. Use track(AppsFlyerEvent, String, Any)")
        }
    }

    /**
     * Wraps one key/value pair in a map. For example, track(BOOKING_ACCEPT, AMOUNT_KEY, 150) logs
     * the event with {"amount": 150}. This path sends nothing to Firebase, and it skips AppsFlyer
     * too when the event has no name.
     */
    fun track(event: AppsFlyerEvent, objectKey: String, value: Any) {
        val params: HashMap<String, Any> = HashMap()
        params[objectKey] = value
        event.appsFlyerEventName?.let { name ->
            AppsFlyerLib.getInstance().logEvent(context, name, params)
        }
    }

    /**
     * Called by initCustomerUserId when no current user is stored.
     */
    fun clearCustomerUserId() {
        AppsFlyerLib.getInstance().setCustomerUserId("")
    }
}
