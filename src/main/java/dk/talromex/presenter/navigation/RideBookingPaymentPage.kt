/*
 * Opens the payment step of a ride booking. Every argument, plus the injected ObjectMapper, is
 * forwarded by name to RideBookingPaymentActivity.getIntent, and the activity is started without a
 * request code.
 */
package dk.talromex.presenter.navigation

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.view.activity.RideBookingPaymentActivity

import okhttp3.HttpUrl
import javax.inject.Inject

class RideBookingPaymentPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    private val objectMapper: ObjectMapper
) : Page(context, intentLauncher) {

    /**
     * The waypoint ids and the matched pickup and dropoff are nullable and are passed through as
     * given. The seat count, the Float seat price, the message and both terms URLs are passed
     * unchecked.
     */
    fun go(
        rideId: Long,
        fromWaypointId: Long?,
        toWaypointId: Long?,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        seats: Int,
        seatPrice: Float,
        message: String,
        generalTermsUrl: HttpUrl,
        privacyPolicyUrl: HttpUrl
    ) {
        startFromIntent(
            RideBookingPaymentActivity.getIntent(
                context = context,
                rideId = rideId,
                fromWaypointId = fromWaypointId,
                toWaypointId = toWaypointId,
                matchedPickup = matchedPickup,
                matchedDropoff = matchedDropoff,
                seats = seats,
                seatPrice = seatPrice,
                message = message,
                generalTermsUrl = generalTermsUrl,
                privacyPolicyUrl = privacyPolicyUrl,
                objectMapper = objectMapper
            )
        )
    }
}
