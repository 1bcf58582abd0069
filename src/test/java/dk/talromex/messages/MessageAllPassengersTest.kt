/*
 * Seeds a ride through RideData with a driver and two passengers who booked with cash, signs in as
 * the driver and opens the ride's booking detail. The message button starts
 * PostMessageModalActivity; the test launches that modal itself, types and sends, takes the result
 * intent from the finishing activity and passes it back to the detail screen with receiveResult,
 * standing in for the system's result delivery. Each passenger's ridesharing inbox is then polled
 * until the exact message body appears.
 */
package dk.talromex.messages

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.ridesharing.RideData
import dk.talromex.ridesharing.read
import dk.talromex.ridesharing.signIn
import dk.talromex.ridesharing.viewTexts
import dk.talromex.screens_mvp.messages.PostMessageModalActivity
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The driver writes to all passengers of a ride from its booking detail; each passenger gets the message. */
@RunWith(TalroMexTestRunner::class)
class MessageAllPassengersTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun driverMessagesAllPassengers() {
        val driver = RideData.newUser("Driver")
        val rideId = RideData.offerRide(RideData.token(driver))
        // passengers holds the passengers' tokens, not users, which is what both bookWithCash and
        // the inbox reads below need.
        val passengers = listOf(RideData.newUser("Anna"), RideData.newUser("Bent")).map(RideData::token)
        passengers.forEach { RideData.bookWithCash(it, rideId) }
        compose.signIn(driver)

        launchScreen(BookingDetailScreenArgs(BookingDetailType.Ride(rideId))).use { detail ->
            compose.awaitUntil { detail.read { it.findViewById<View>(R.id.actionMessageAllPassenger)?.isShown == true } }
            detail.onActivity { it.findViewById<View>(R.id.actionMessageAllPassenger)!!.performClick() }
            val modal = compose.awaitStartedActivity()
            assertEquals(PostMessageModalActivity::class.java.name, modal.component?.className)
            // The modal is launched as a plain Activity scenario from the captured intent, and the
            // block returns its result intent.
            val reply = ActivityScenario.launch<Activity>(modal).use { screen ->
                compose.awaitUntil { screen.read { it.findViewById<EditText>(R.id.messageEditText) != null } }
                screen.onActivity { it.findViewById<EditText>(R.id.messageEditText)!!.setText("Leaving 10 minutes late") }
                compose.awaitUntil { screen.read { it.findViewById<View>(R.id.actionButton)!!.isEnabled } }
                println("Message modal: ${screen.read { it.viewTexts() }}")
                screen.onActivity { it.findViewById<View>(R.id.actionButton)!!.performClick() }
                // The result intent is read only once the modal is finishing, after the send has
                // set it.
                compose.awaitUntil { screen.read { it.isFinishing } }
                screen.read { shadowOf(it).resultIntent }
            }
            // The two scenarios are not linked, so the result is delivered by hand; passing the
            // modal's intent as the request lets the shadow match it to the request the detail
            // screen started.
            detail.onActivity { shadowOf(it).receiveResult(modal, Activity.RESULT_OK, reply) }
            for (token in passengers) {
                compose.awaitUntil {
                    // Polls each passenger's first five ridesharing conversations until one header
                    // body equals the sent text exactly.
                    RideData.get("/api/android/v89/streams/overview?offset=0&limit=5&filter=ridesharing", token).get("headers")
                        .any { it.get("body").asText() == "Leaving 10 minutes late" }
                }
            }
        }
    }
}
