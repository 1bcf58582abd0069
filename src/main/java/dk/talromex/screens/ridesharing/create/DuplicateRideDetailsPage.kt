/*
 * Navigation page for the duplicate-ride details step, typed by DuplicateRideDetailsScreenArgs. It
 * adds nothing to IntentScreenPage except the target activity.
 */
package dk.talromex.screens.ridesharing.create

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class DuplicateRideDetailsPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<DuplicateRideDetailsScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Built on the activity-qualified context injected in the constructor.
     */
    override fun getBaseIntent(): Intent = Intent(context, DuplicateRideDetailsActivity::class.java)
}
