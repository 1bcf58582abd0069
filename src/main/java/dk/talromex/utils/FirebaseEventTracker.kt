/*
 * Sends app events to Firebase Analytics and sets or clears the analytics user id. The
 * one-argument track logs, with a null bundle, only those events that carry no parameter. The two
 * booking events that need a parameter throw, pointing callers to the three-argument overload,
 * which puts one string key/value pair in a Bundle. Both overloads skip events whose
 * firebaseEventName is null.
 */
package dk.talromex.utils

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import dk.talromex.legacy.entities.FirebaseEvent
import javax.inject.Inject

class FirebaseEventTracker @Inject constructor() {
    companion object {
        const val AMOUNT_KEY = "amount"
    }

    fun track(event: FirebaseEvent) {
        Log.d("Carpooly", "tracking event: ${event.name}")
        when (event) {
            FirebaseEvent.OPEN,
            FirebaseEvent.LOGIN,
            FirebaseEvent.SIGN_UP_STANDARD,
            FirebaseEvent.SIGN_UP_FACEBOOK,
            FirebaseEvent.SIGN_UP_GOOGLE,
            FirebaseEvent.RIDE_CREATE,
            FirebaseEvent.RIDE_AGENT_CREATE,
            FirebaseEvent.RIDE_SEARCH,
            FirebaseEvent.BOOKING_REQUEST,
            FirebaseEvent.RENTAL_AD_SEARCH,
            FirebaseEvent.RENTAL_REQUEST,
            FirebaseEvent.RENTAL_ACCEPT -> {
                event.firebaseEventName?.let { firebaseEventName ->
                    Firebase.analytics
                        .logEvent(firebaseEventName, null)
                }
            }
            // Throwing instead of logging makes a wrong call fail loudly rather than record the
            // event without its parameter.
            FirebaseEvent.BOOKING_ACCEPT,
            FirebaseEvent.BOOKING_INSTANT -> throw IllegalArgumentException("Must have additional parameter. Use track(FirebaseEvent, String, Any)")
        }
    }

    fun track(event: FirebaseEvent, objectKey: String, value: String) {
        event.firebaseEventName?.let {
            val params = Bundle()
            params.putString(objectKey, value)
            Firebase.analytics.logEvent(it, params)
        }
    }

    fun updateUserId(userId: String) {
        Firebase.analytics.setUserId(userId)
    }

    fun clearCustomerUserId() {
        // Passing null removes the user id, so later events are no longer tied to the previous
        // user.
        Firebase.analytics.setUserId(null)
    }
}
