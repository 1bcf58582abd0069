/*
 * Opens the ride alerts screen with an intent built by RideAlertsActivity from the activity
 * context, with no request code.
 */
package dk.talromex.presenter.navigation

import android.content.Context

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.view.activity.RideAlertsActivity
import javax.inject.Inject

class RideAlertsPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher
) : Page(context, intentLauncher) {
    fun go() {
        startFromIntent(RideAlertsActivity.getIntent(context))
    }
}
