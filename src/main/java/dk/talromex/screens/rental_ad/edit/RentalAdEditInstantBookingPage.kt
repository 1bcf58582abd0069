/*
 * Opens instant booking settings for a rental ad: go wraps the id in args and calls the inherited
 * go without a request code, unlike the enable page.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdEditInstantBookingPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdEditInstantBookingScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Built per call and aimed at the instant booking activity.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, RentalAdEditInstantBookingActivity::class.java)

    fun go(rentalAdId: Long) {
        go(RentalAdEditInstantBookingScreenArgs(rentalAdId))
    }
}
