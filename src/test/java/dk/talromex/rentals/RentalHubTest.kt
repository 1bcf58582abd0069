/*
 * Drives the rental hub end to end against the test backend. A fresh RentalFixture seeds a renter
 * and a car, and the renter books that car 20 days ahead. The hub's Compose content is scrolled to
 * its cancel action and tapped. The started intent is checked to be the view-based cancellation
 * screen, which is then launched and confirmed. The backend's record of the rental, not the UI, is
 * the final proof.
 */
package dk.talromex.rentals

import android.app.Activity
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import dk.talromex.R
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens_mvp.rental.cancellation.RentalCancellationActivity
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import dk.talromex.testing.TalroMexTestRunner

/** The rental hub and cancelling a rental from it. */
@RunWith(TalroMexTestRunner::class)
class RentalHubTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * True when at least one node contains the text as a substring; fetching nodes instead of
     * asserting lets awaitUntil poll it without throwing.
     */
    private fun hasText(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun hubShowsTheBookedRentalAndItsCancelActionCancelsItAtTheBackend() {
        val fixture = RentalFixture()
        val token = fixture.signInRenter()
        val rentalId = fixture.bookedRental(token, startInDays = 20)

        launchScreen(RentalBookingScreenArgs.RentalBookingMainScreenArgs(rentalId)).use {
            compose.awaitUntil { hasText(fixture.carModel) }
            compose.onNodeWithText("Booked").assertExists()
            // The cancel action lies below the visible area, so the first scrollable container is
            // scrolled until a node with that text exists; tapping earlier would find no node.
            compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(androidx.compose.ui.test.hasText("Cancel rental"))
            pauseBeforeTap()
            compose.onNodeWithText("Cancel rental").performClick()
            val next = compose.awaitStartedActivity()
            assertEquals(RentalCancellationActivity::class.java.name, next.component?.className)

            ActivityScenario.launch<Activity>(next).use { cancellation ->
                compose.awaitUntil {
                    var loaded = false
                    cancellation.onActivity { activity ->
                        val button = activity.findViewById<View>(R.id.actionButton)!!
                        // The action button must be both enabled and visible before it is clicked,
                        // so the poll stays false until both hold.
                        loaded = button.isEnabled && button.visibility == View.VISIBLE
                    }
                    loaded
                }
                cancellation.onActivity { it.findViewById<View>(R.id.actionButton)!!.performClick() }
                // the screen closes once the backend has answered (its progress HUD dismissed)
                compose.awaitUntil { var finishing = true; runCatching { cancellation.onActivity { finishing = it.isFinishing } }; finishing }
            }
        }
        // Read from the backend after the screens are closed, so the assertion covers the stored
        // state rather than anything shown.
        assertEquals("cancelled", fixture.details(rentalId, token).get("state").asText())
    }
}
