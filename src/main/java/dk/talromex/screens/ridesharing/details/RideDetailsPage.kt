/*
 * Opens ride details by passing the injected context, launcher and Jackson mapper to
 * IntentScreenPage for RideDetailsScreenArgs, and by naming RideDetailsActivity as the intent
 * target.
 */
package dk.talromex.screens.ridesharing.details

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RideDetailsPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RideDetailsScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent {
        // context here is the base class member, because the constructor parameter is not a
        // property.
        return Intent(context, RideDetailsActivity::class.java)
    }
}
