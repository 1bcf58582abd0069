/*
 * Tests the owner's answer to a renter's request on the rental hub. Each test seeds a free car and
 * a request from a new renter through NewOwner. One test accepts the request and waits for
 * "Booked". The other walks the reject flow (reason, calendar, message), each screen's started
 * intent leading to the next. It then reads the renter's outbox and the car's calendar from the
 * backend. Taps pick the last match, so the screen opened last wins over the hub beneath it.
 */
package dk.talromex.owner

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectCalendarActivity
import dk.talromex.screens.rental.reject.RentalRejectMessageActivity
import dk.talromex.screens.rental.reject.RentalRejectReasonActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * On the rental hub of a renter's request the owner accepts it; or rejects it because the car is not free then,
 * blocks the period in the car's calendar and writes the renter why.
 */
@RunWith(TalroMexTestRunner::class)
class RentalRequestTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Taps the control showing [text] on the screen on top (the last one opened; the hub below shows "Reject" too), below
     * the fold too (the screens' clock runs only in steps: no scroll animation).
     */
    private fun tap(text: String) {
        // A click action is required so plain labels are skipped, and onLast picks the control on
        // the screen opened last.
        val control = hasText(text) and hasClickAction()
        compose.awaitUntil { compose.onAllNodes(control).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(control).onLast().performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Scrolls the rental hub's list to its action [text] (the scroll runs on the screen's clock, let run for it). */
    private fun scrollToAction(text: String) {
        // The hub's list has to be on screen before it can be scrolled.
        compose.awaitUntil { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        // The clock is stopped for these tests, so it runs freely only while the scroll happens.
        compose.mainClock.autoAdvance = true
        try {
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text))
        } finally {
            compose.mainClock.autoAdvance = false
        }
    }

    @Test
    fun ownerAcceptsRequestOnRentalHub() {
        // A daily rate of 0 is needed because rentalRequestFromNewRenter makes no card payment.
        val owner = NewOwner.withCar(compose, mapOf("daily_rate" to 0))
        // Only the rental id is needed here; the renter's e-mail is ignored.
        val (rentalId, _) = owner.rentalRequestFromNewRenter()

        launchScreen(RentalBookingScreenArgs.RentalBookingMainScreenArgs(rentalId)).use {
            // The request must show as waiting for the owner before acting on it.
            compose.awaitUntil { compose.onAllNodes(hasText("Waiting for the owner")).fetchSemanticsNodes().isNotEmpty() }
            scrollToAction("Accept")
            tap("Accept")
            // After accepting, the hub must show the rental as booked.
            compose.awaitUntil { compose.onAllNodes(hasText("Booked")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun rejectForPeriodBlocksCalendarAndMessagesRenter() {
        val owner = NewOwner.withCar(compose, mapOf("daily_rate" to 0))
        // The renter's e-mail is kept to read the renter's outbox afterwards.
        val (rentalId, renter) = owner.rentalRequestFromNewRenter()

        launchScreen(RentalBookingScreenArgs.RentalBookingMainScreenArgs(rentalId)).use {
            scrollToAction("Reject")
            tap("Reject")
            // "Reject" must open the reason screen.
            val reason = compose.awaitStartedActivity()
            assertEquals(RentalRejectReasonActivity::class.java.name, reason.component?.className)
            // Each scenario block returns the next started intent, chaining reason to calendar to
            // message.
            val calendar = ActivityScenario.launch<Activity>(reason).use {
                tap(L10n.Rental.Reject.Reason.Period.title)
                // The name is in backticks because continue is a Kotlin keyword.
                tap(L10n.Shared.`continue`)
                compose.awaitStartedActivity()
            }
            assertEquals(RentalRejectCalendarActivity::class.java.name, calendar.component?.className)
            val message = ActivityScenario.launch<Activity>(calendar).use {
                tap(L10n.Shared.`continue`)
                compose.awaitStartedActivity()
            }
            assertEquals(RentalRejectMessageActivity::class.java.name, message.component?.className)
            ActivityScenario.launch<Activity>(message).use {
                compose.awaitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(hasSetTextAction()).performTextInput("Sorry, I need the car myself that week.")
                var pause = 0
                // The counter passes on the 21st check, so the clock advances for a fixed number
                // of steps before sending.
                compose.awaitUntil { ++pause > 20 }
                tap(L10n.Rental.Reject.Message.cta)
                // Another started activity marks that the message screen has moved on after
                // sending.
                compose.awaitStartedActivity()
            }
        }
        // The backend's outbox is queried for messages to this renter.
        val outbox = DEFAULT_OBJECT_MAPPER.readTree(Backend.stub("GET", "outbox?to=$renter")).get("data")
        // The outbox's JSON is the failure message, so a failing run shows what was sent.
        assertTrue(outbox.toString(), outbox.any { it.get("text").asText() == "Sorry, I need the car myself that week." })
        val periods = owner.get("rental_ads/${owner.rentalAdId}/calendar").get("periods")
        // A car-occupancy period means the rejected period was blocked in the car's calendar.
        assertTrue(periods.toString(), periods.any { it.at("/details/type").asText() == "car-occupancy" })
    }
}
