/*
 * Edits a published ride through its detail screen. A driver with a 2-seat instant-booking ride is
 * seeded, and the ride page's edit action starts the edit screen, which is launched as its own
 * scenario. The seat stepper is raised from 2 to 3 and the instant-booking toggle is tapped before
 * saving. The backend's edit endpoint is then polled and read to confirm both changes were stored.
 */
package dk.talromex.ridesharing

import android.app.Activity
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.StepperCell
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** From the ride's page the driver edits a published 2-seat ride without bookings (instant booking off, one seat more) and saves it. */
@RunWith(TalroMexTestRunner::class)
class EditRideTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun driverTurnsInstantBookingOffAddsASeatAndSaves() {
        val driver = RideData.newUser("Driver")
        val token = RideData.token(driver)
        val rideId = RideData.offerRide(token, instantBooking = true, seats = 2)
        compose.signIn(driver)

        launchScreen(BookingDetailScreenArgs(BookingDetailType.Ride(rideId))).use { ride ->
            compose.awaitUntil { ride.read { it.findViewById<View>(R.id.actionEditRide)?.isShown == true } }
            ride.onActivity { it.findViewById<View>(R.id.actionEditRide)!!.performClick() }
            ActivityScenario.launch<Activity>(compose.awaitStartedActivity()).use { edit ->
                compose.awaitText(L10n.Ride.Create.Details.instantBookingTitle)
                println("Edit ride: ${compose.texts()}")
                // Exactly one StepperCell of that exact class must be on the screen; its title
                // text shows the seat count.
                val seats = { a: Activity -> a.window.decorView.allViews().single { it.javaClass == StepperCell::class.java } as StepperCell }
                compose.awaitUntil { edit.read { seats(it).title.toString() } == L10n.Shared.Seats.plural("2") }
                pauseBeforeTap()
                // The stepper's own increase button is clicked as a view. The title is then polled
                // until it reads three seats, so the change is in place before the toggle and
                // save.
                edit.onActivity { seats(it).findViewById<View>(R.id.increaseButton).performClick() }
                compose.awaitUntil { edit.read { seats(it).title.toString() } == L10n.Shared.Seats.plural("3") }
                pauseBeforeTap()
                // Scrolling first brings the toggle row into view; the tap flips instant booking
                // from on to off.
                compose.onNodeWithText(L10n.Ride.Create.Details.instantBookingTitle).performScrollTo().performClick()
                pauseBeforeTap()
                compose.onNodeWithText(L10n.Ride.Detail.save).performClick()
                // Waiting for instant booking to read false shows that the save reached the
                // backend, which the seat assertion after the screens close relies on.
                compose.awaitUntil { !RideData.get("/api/android/v89/rides/$rideId/edit", token).get("instant_booking").asBoolean() }
            }
        }
        assertEquals(3, RideData.get("/api/android/v89/rides/$rideId/edit", token).get("seats_count").asInt())
    }
}
