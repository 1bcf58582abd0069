/*
 * Navigation page for the final step of offering a ride, typed by OfferRideCompletionScreenArgs
 * and built on the activity-qualified context.
 */
package dk.talromex.screens.ridesharing.create

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class OfferRideCompletionPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<OfferRideCompletionScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Supplies the bare intent for OfferRideCompletionActivity; no other behaviour is added.
     */
    override fun getBaseIntent(): Intent = Intent(context, OfferRideCompletionActivity::class.java)
}
