/*
 * Opens the offer-ride screen by passing its activity intent to the inherited page launcher.
 */
package dk.talromex.presenter.navigation.offerride

import android.content.Context
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.presenter.navigation.Page
import dk.talromex.view.activity.OfferRideActivity
import javax.inject.Inject

class OfferRidePage @Inject constructor(@ActivityContext context: Context, intentLauncher: IntentLauncher) : Page(context, intentLauncher) {
    /**
     * Builds the intent from the activity-qualified context given at construction and starts it
     * through the inherited startFromIntent.
     */
    fun go() = startFromIntent(OfferRideActivity.getIntent(context))
}
