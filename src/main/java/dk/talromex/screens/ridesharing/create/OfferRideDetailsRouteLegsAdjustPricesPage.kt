/*
 * Navigation page for adjusting prices on route legs while offering a ride, typed by
 * OfferRideDetailsRouteLegsAdjustPricesScreenArgs and built on the activity-qualified context.
 */
package dk.talromex.screens.ridesharing.create

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class OfferRideDetailsRouteLegsAdjustPricesPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<OfferRideDetailsRouteLegsAdjustPricesScreenArgs>(
    context, intentLauncher, objectMapper
) {
    /**
     * Targets OfferRideDetailsRouteLegsAdjustPricesActivity; the base class receives the launcher
     * and object mapper.
     */
    override fun getBaseIntent(): Intent = Intent(context, OfferRideDetailsRouteLegsAdjustPricesActivity::class.java)
}
