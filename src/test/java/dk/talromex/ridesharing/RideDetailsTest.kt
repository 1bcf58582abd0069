/*
 * Opens the ride details screen and checks both of its view kinds: Compose texts through the rule,
 * classic views through the activity's view tree. The first test, as a passenger, reads the route,
 * seat count and booking action, then sends a report through the modal that the report field
 * opens. The second opens the driver's own ride with the fraud flag set and waits for the
 * removed-information notice.
 */
package dk.talromex.ridesharing

import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import dk.talromex.R
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A passenger opens a ride, sees its route, seats and booking action, and reports the ride. */
@RunWith(TalroMexTestRunner::class)
class RideDetailsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun passengerSeesRideAndReportsIt() {
        val driver = RideData.newUser("Driver")
        // Two seats, so the seat count view must read '2'.
        val rideId = RideData.offerRide(RideData.token(driver), seats = 2)
        compose.signIn(RideData.newUser("Passenger"))

        launchScreen(RideDetailsScreenArgs(rideId, null, null, false)).use { scenario ->
            compose.awaitText("Vejle - Horsens")
            println("Ride details: ${compose.texts()} ${scenario.read { it.viewTexts() }}")
            compose.onNodeWithText(L10n.Ride.Detail.Actions.bookInstant).assertExists()
            scenario.onActivity {
                assertEquals("2", it.findViewById<android.widget.TextView>(R.id.seatsNumberTextView)!!.text.toString())
                assertEquals(View.VISIBLE, it.findViewById<View>(R.id.rideReportField)!!.visibility)
                it.findViewById<View>(R.id.rideReportField)!!.performClick()
            }
            compose.awaitText(L10n.ReportIssue.modalTitle)
            // The report modal is expected to hold one text field; onNode fails if none or several
            // match.
            compose.onNode(hasSetTextAction()).performTextInput("The price is per person, not per seat")
            pauseBeforeTap()
            // Requiring a click action limits the tap to a clickable node with the button's title.
            compose.onNode(hasText(L10n.ReportIssue.ctaButtonTitle) and hasClickAction()).performClick()
            compose.awaitText(L10n.ReportIssue.reportSentTitle)
        }
    }

    /** Opened after a ride was published with its fraud flag, the ride shows the removed-information notice. */
    @Test
    fun rideOpenedWithFraudFlagShowsTheNotice() {
        val driver = RideData.newUser("Driver")
        val rideId = RideData.offerRide(RideData.token(driver), seats = 2)
        // Unlike the first test, the app is signed in as the ride's own driver.
        compose.signIn(driver)

        launchScreen(RideDetailsScreenArgs(rideId, null, null, true)).use {
            compose.awaitText(L10n.FraudModal.Title.removed)
        }
    }
}
