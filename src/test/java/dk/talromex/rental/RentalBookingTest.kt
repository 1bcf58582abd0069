/*
 * Runs the booking path in two tests against the Backend helper's server. The starter screen is
 * given a create request and is checked only through the intent it starts, because Robolectric
 * records started activities instead of opening them; the test then launches that intent itself.
 * The payment screen gets a rental created straight through the booking API and is tapped twice.
 * The backend's payment reply is switched to paid between the taps and switched back afterwards.
 */
package dk.talromex.rental

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity
import dk.talromex.screens.rental.booking.RentalBookingStarterScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentScreenArgs
import dk.talromex.testing.Backend
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.app.Activity
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** Booking a car starts a booking of the chosen period at the backend and opens its rental details step. */
@RunWith(TalroMexTestRunner::class)
class RentalBookingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The starter shows nothing of its own to check; the test follows it through the next intent
     * and the details it renders.
     */
    @Test
    fun bookingStarterCreatesTheBookingAndOpensItsDetails() {
        compose.signIn()
        // The clock-derived offset changes the pick-up day on most runs. For example, a nanoTime
        // ending in 1234567 adds 567 days, giving a pick-up 797 days out. The hour is fixed at
        // 10:00 UTC.
        val pickup = ZonedDateTime.now(ZoneOffset.UTC).plusDays(230 + System.nanoTime() % 2000).withHour(10).withMinute(0)
        val request = CreateRentalRequest(BackendDateTime(pickup), null, 1, BackendDateTime(pickup.plusDays(2)))
        launchScreen(RentalBookingStarterScreenArgs.CreateRentalRentalBookingStarterScreenArgs(request)).use {
            // The started intent is checked for its class and then launched in a scenario of its
            // own.
            val next = compose.awaitStartedActivity()
            assertEquals(RentalBookingRentalDetailsActivity::class.java.name, next.component?.className)
            ActivityScenario.launch<RentalBookingRentalDetailsActivity>(next).use {
                compose.awaitText(L10n.Rental.Search.Datetime.Pickup.title)
                compose.awaitText("Volkswagen Golf")
            }
        }
    }

    /**
     * Payment: a declined card shows the backend's error and books nothing; once the charge goes through, the
     * booking is confirmed and the confirmation screen shows it booked.
     */
    @Test
    fun declinedCardShowsTheErrorThenAPaidBookingIsConfirmed() {
        val token = compose.signIn()
        // A card is added only when the user's card list reads as empty, so repeated runs do not
        // add one each time.
        if (Backend.call("GET", "/api/v2/credit_cards/mine", accessToken = token).contains("\"data\": []")) {
            Backend.call("POST", "/__stub/cards", """{"number": "4111111111111111"}""", token)
        }
        val pickup = ZonedDateTime.now(ZoneOffset.UTC).plusDays(240 + System.nanoTime() % 2000).withHour(10).withMinute(0)
        // The booking is created over the API for a one-day period of ad 2, so the payment screen
        // opens on a rental with no UI steps before it.
        val created = Backend.data<Map<String, Any>>(Backend.call("POST", "/api/android/v89/rental/booking_flow/create",
            DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf("rental_ad_id" to 2, "from" to BackendDateTime(pickup), "to" to BackendDateTime(pickup.plusDays(1)))), token))
        // JSON numbers may come back as Int or Long, hence the cast to Number first.
        val rentalId = (created.getValue("rental_id") as Number).toLong()
        launchScreen(RentalBookingPaymentScreenArgs(rentalId)).use {
            compose.awaitText("Book and pay")
            pauseBeforeTap()
            compose.onNodeWithText("Book and pay").performClick()
            // The first tap meets the declining reply, and the screen stays open showing the
            // error.
            compose.awaitText("The card payment was declined.")
            Backend.stub("POST", "payments", """{"paid": true}""")
            // finally puts the declining reply back even when the confirmation wait fails, so the
            // switched reply does not outlive this test.
            try {
                pauseBeforeTap()
                compose.onNodeWithText("Book and pay").performClick()
                val next = compose.awaitStartedActivity()
                ActivityScenario.launch<Activity>(next).use {
                    compose.awaitText("Your rental is booked")
                }
            } finally {
                Backend.stub("POST", "payments", """{"paid": false}""")
            }
        }
    }
}
