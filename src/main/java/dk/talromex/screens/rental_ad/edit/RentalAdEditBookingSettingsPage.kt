/*
 * Opens booking settings for a rental ad: go wraps the ad id in screen args and hands them to the
 * inherited go, which uses the intent built here as its base.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import dk.talromex.screens.api.BasicApiScreenActivity
import javax.inject.Inject

class RentalAdEditBookingSettingsPage @Inject constructor(
        @ActivityContext context: Context,
        intentLauncher: IntentLauncher,
        objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdEditBookingSettingsScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Targets the shared BasicApiScreenActivity rather than an activity of its own.
     */
    override fun getBaseIntent(): Intent = Intent(context, BasicApiScreenActivity::class.java)

    fun go(rentalAdId: Long) {
        go(RentalAdEditBookingSettingsScreenArgs(rentalAdId))
    }
}
