/*
 * Opens the ride order detail screen. It forwards the pricing conditions and the earnable points
 * value, with the injected ObjectMapper, to RideOrderDetailActivity.getIntent, and launches
 * without a request code.
 */
package dk.talromex.presenter.navigation

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.view.activity.RideOrderDetailActivity
import javax.inject.Inject

class RideOrderDetailPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    private val objectMapper: ObjectMapper
) : Page(context, intentLauncher) {
    fun go(
        conditions : RideBookingPricingConditions,
        earnablePointsValue: Money
    ) {
        startFromIntent(RideOrderDetailActivity.getIntent(
            context = context,
            conditions = conditions,
            earnablePointsValue = earnablePointsValue,
            objectMapper = objectMapper
        ))
    }
}
