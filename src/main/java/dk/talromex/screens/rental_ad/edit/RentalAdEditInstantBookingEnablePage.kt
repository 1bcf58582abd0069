/*
 * Opens the instant booking enable screen with optional cancellation fees and a fixed request
 * code, so the screen is launched through the request-code form of the inherited go.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdEditInstantBookingEnablePage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdEditInstantBookingEnableScreenArgs>(context, intentLauncher, objectMapper) {
    override fun getBaseIntent(): Intent =
        Intent(context, RentalAdEditInstantBookingEnableActivity::class.java)

    /**
     * Null fees are passed through unchanged into the args.
     */
    fun go(cancellationFees: RentalAdEditInstantBooking.CancellationFees?) {
        go(RentalAdEditInstantBookingEnableScreenArgs(cancellationFees), RENTAL_AD_EDIT_INSTANT_BOOKING_ENABLE_REQUEST_CODE)
    }

    companion object {
        /**
         * Public so code handling the returned result can compare against it.
         */
        const val RENTAL_AD_EDIT_INSTANT_BOOKING_ENABLE_REQUEST_CODE = 2692
    }
}
