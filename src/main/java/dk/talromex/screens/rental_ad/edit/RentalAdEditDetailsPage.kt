/*
 * Opens the details editor for a rental ad: go wraps the ad id in screen args and passes them to
 * the inherited go, with no request code.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdEditDetailsPage @Inject constructor(
        @ActivityContext context: Context,
        intentLauncher: IntentLauncher,
        objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdEditDetailsScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * A new Intent per call, so no extras leak between launches.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, RentalAdEditDetailsActivity::class.java)

    fun go(rentalAdId: Long) {
        go(RentalAdEditDetailsScreenArgs(rentalAdId))
    }
}
