/*
 * Builds the intent that opens the rental date-and-time calendar screen, with its typed arguments,
 * through the shared intent page base.
 */
package dk.talromex.screens.rental.calendar

import android.app.Activity
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalBookingRentalDetailsCalendarPage @Inject constructor(activity: Activity, intentLauncher: IntentLauncher, objectMapper: ObjectMapper) : IntentScreenPage<dk.talromex.screens.rental.calendar.RentalBookingRentalDetailsCalendarScreenArgs>(activity, intentLauncher, objectMapper) {

    enum class Mode() {
        RENTAL_BOOKING_PICKUP,
        RENTAL_BOOKING_RETURN,
        RENTAL_EXTENSION_RETURN
    }

    /**
     * Every launch starts from an explicit intent aimed at the calendar activity.
     */
    override fun getBaseIntent() = Intent(context, dk.talromex.screens.rental.calendar.RentalBookingRentalDetailsCalendarActivity::class.java)
}
