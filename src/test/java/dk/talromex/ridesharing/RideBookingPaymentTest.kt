/*
 * Books two seats through the payment screen and then checks the stored booking by querying the
 * backend directly with the passenger's own token. The ride keeps offerRide's default of 3 seats
 * at 60 each, so the expected amount is 2 × 60 = 120 and the seats left are 3 − 2 = 1. The app's
 * screens are only driven; every assertion reads backend JSON.
 */
package dk.talromex.ridesharing

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A passenger books two seats of an instant ride and pays in cash; the booking is stored at the ride's price. */
@RunWith(TalroMexTestRunner::class)
class RideBookingPaymentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun passengerBooksSeatsPayingCash() {
        // Beyond the price, the ride keeps offerRide's defaults: 3 seats, instant booking and the
        // Vejle to Horsens stops.
        val rideId = RideData.offerRide(RideData.token(RideData.newUser("Driver")), price = 60)
        val passenger = RideData.newUser("Payer")
        compose.signIn(passenger)

        launchScreen(RideBookingPaymentScreenArgs(rideId, null, null, 2, 60f, "Two of us")).use {
            compose.awaitText("Pay in cash")
            pauseBeforeTap()
            compose.onNodeWithText("Pay in cash").performClick()
            // the action is enabled once the cash option is applied
            val book = hasText(L10n.Booking.Options.bookAction) and isEnabled()
            // The book action is polled for and not asserted, because it matches only once it is
            // enabled.
            compose.awaitUntil { compose.onAllNodes(book).fetchSemanticsNodes().isNotEmpty() }
            println("Payment screen: ${compose.texts()}")
            pauseBeforeTap()
            compose.onNode(book).performClick()
            // Waits for the screen that booking starts, so the booking has been submitted before
            // the backend is queried.
            compose.awaitStartedActivity()
        }
        val token = RideData.token(passenger)
        // single fails if the upcoming events hold no booking or several; the one event's type id
        // is then used to fetch the booking's details.
        val event = RideData.get("/api/android/v89/users/rides/all?filter=upcoming", token).get("events")
            .single { it.get("event_type").get("type").asText() == "booking" }
        val booking = RideData.get("/api/android/v89/bookings/${event.get("event_type").get("id").asLong()}/details/passenger", token)
        assertEquals("cash", booking.get("payment_option").asText())
        assertEquals(120.0, booking.get("booking_amount").asDouble(), 0.001)
        // Three seats offered minus the two booked.
        assertEquals(1, RideData.get("/api/android/v89/rides/$rideId/details", token).get("seats_remaining").asInt())
    }
}
