/*
 * Navigation page for the ride-offer details step, typed by OfferRideDetailsScreenArgs. Its target
 * activity is imported from the screens_mvp package, whereas the sibling pages use activities from
 * their own package.
 */
package dk.talromex.screens.ridesharing.create

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsActivity

class OfferRideDetailsPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<OfferRideDetailsScreenArgs>(context, intentLauncher, objectMapper) {
    /**
     * Bare intent built from the activity-qualified context.
     */
    override fun getBaseIntent(): Intent = Intent(context, OfferRideDetailsActivity::class.java)
}
