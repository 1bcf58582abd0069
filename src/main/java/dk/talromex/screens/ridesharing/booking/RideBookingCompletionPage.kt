/*
 * Navigation page for the booking completion step, typed by RideBookingCompletionScreenArgs and
 * built on an activity-qualified context.
 */
package dk.talromex.screens.ridesharing.booking

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RideBookingCompletionPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RideBookingCompletionScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Supplies the bare intent for RideBookingCompletionActivity, built from the injected context.
     */
    override fun getBaseIntent(): Intent = Intent(context, RideBookingCompletionActivity::class.java)
}
