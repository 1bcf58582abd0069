/*
 * Opens the booking details for a ride. The ride id and the optional matched pickup and dropoff go
 * to RideBookingDetailsActivity.getIntent together with the injected ObjectMapper.
 */
package dk.talromex.presenter.navigation

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.view.activity.RideBookingDetailsActivity
import javax.inject.Inject

class RideBookingDetailsPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    private val objectMapper: ObjectMapper
) : Page(context, intentLauncher) {

    /**
     * Either match may be null; both are forwarded unchanged. The activity is started without a
     * request code, so no result returns here.
     */
    fun go(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?
    ) {
        startFromIntent(
            RideBookingDetailsActivity.getIntent(
                context = context,
                rideId = rideId,
                matchedPickup = matchedPickup,
                matchedDropoff = matchedDropoff,
                objectMapper
            )
        )
    }
}
