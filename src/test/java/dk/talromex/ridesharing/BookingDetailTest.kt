/*
 * Runs the booking detail screen from both sides of a ride against the test backend. Users, rides
 * and bookings are created through RideData before the signed-in screen is launched. The
 * view-based screen is read through its scenario and tapped by view id, while the sheets it opens
 * are driven as Compose nodes. Each test ends by polling RideData.get until the backend reports
 * the state the tap should cause, so a pass proves the server-side change and not only the UI
 * reaction.
 */
package dk.talromex.ridesharing

import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.ButtonGroup
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The booking detail screen: the passenger's booking (cancel it), the driver's ride (accept a request, then cancel the ride). */
@RunWith(TalroMexTestRunner::class)
class BookingDetailTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Scans the passenger's upcoming events for the first whose event type is a booking and
     * returns that id; first throws if there is none, so a booking that never arrived fails here
     * rather than on screen.
     */
    private fun bookingIdOf(passengerToken: String): Long =
        RideData.get("/api/android/v89/users/rides/all?filter=upcoming", passengerToken).get("events")
            .first { it.get("event_type").get("type").asText() == "booking" }.get("event_type").get("id").asLong()

    @Test
    fun passengerCancelsTheirBooking() {
        // The driver is needed only to publish the ride; the passenger books it with cash and is
        // the one signed in.
        val rideId = RideData.offerRide(RideData.token(RideData.newUser("Driver")), notes = "J61")
        val passenger = RideData.newUser("Passenger")
        val token = RideData.token(passenger)
        RideData.bookWithCash(token, rideId)
        val bookingId = bookingIdOf(token)
        compose.signIn(passenger)

        launchScreen(BookingDetailScreenArgs(BookingDetailType.Booking(bookingId))).use { scenario ->
            compose.awaitUntil { scenario.read { it.findViewById<View>(R.id.actionCancelBooking)?.isShown == true } }
            assert(scenario.read { it.viewTexts() }.any { it.contains("Vejle") })
            scenario.onActivity { it.findViewById<View>(R.id.actionCancelBooking)!!.performClick() }
            // The confirmation sheet is awaited by its title before its cancel-booking action is
            // tapped.
            compose.awaitText(L10n.Booking.cancelTitle)
            pauseBeforeTap()
            compose.onNodeWithText(L10n.BookingDetail.Actions.Cancel.booking).performClick()
            compose.awaitUntil {
                RideData.get("/api/android/v89/bookings/$bookingId/details/passenger", token).get("state").asText() == "cancelled"
            }
        }
    }

    @Test
    fun driverAcceptsABookingRequestThenCancelsTheRide() {
        val driver = RideData.newUser("Driver")
        val driverToken = RideData.token(driver)
        // With instant booking off, the booking becomes a request that waits on the driver, and
        // two seats leave room for it.
        val rideId = RideData.offerRide(driverToken, instantBooking = false, seats = 2)
        RideData.bookWithCash(RideData.token(RideData.newUser("Requester")), rideId, message = "Can I come along?")
        compose.signIn(driver)

        launchScreen(BookingDetailScreenArgs(BookingDetailType.Ride(rideId))).use { scenario ->
            compose.awaitUntil { scenario.read { a -> a.window.decorView.allViews().any { it is ButtonGroup && it.isShown } } }
            assert(scenario.read { it.viewTexts() }.any { it.contains("Requester Rider") })
            scenario.onActivity { a ->
                val buttons = a.window.decorView.allViews().first { it is ButtonGroup } as ButtonGroup
                // Child 1 of the group is taken as the accept button. The backend checks below
                // confirm that choice: the request list empties and the requester becomes the
                // single passenger.
                buttons.getChildAt(1).performClick()
            }
            compose.awaitUntil {
                RideData.get("/api/android/v89/rides/$rideId/details/driver", driverToken).get("requests").size() == 0
            }
            val passengers = RideData.get("/api/android/v89/rides/$rideId/details/driver", driverToken).get("passengers")
            // single() fails on zero or several passengers, so a missing or duplicated acceptance
            // is caught here as well as a wrong name.
            assertEquals("Requester", passengers.single().get("first_name").asText())
            // once the page shows the accepted passenger, cancelling the ride asks in its sheet (a message to the passengers)
            compose.awaitUntil { scenario.read { a -> a.window.decorView.allViews().none { it is ButtonGroup && it.isShown } } }
            pauseBeforeTap()
            scenario.onActivity { it.findViewById<View>(R.id.actionCancelRide)!!.performClick() }
            compose.awaitText(L10n.Ride.Detail.deletePassengerMessagePlaceholder)
            pauseBeforeTap()
            // Requiring a click action picks the sheet's button out of any other node that carries
            // the same title text.
            compose.onNode(hasText(L10n.Ride.Detail.deleteActionTitle) and hasClickAction()).performClick()
            compose.awaitUntil { RideData.get("/api/android/v89/rides/$rideId/details/driver", driverToken).get("state").asText() == "cancelled" }
        }
    }
}
