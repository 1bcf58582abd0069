/*
 * Tests the rental management screens end to end. Each test builds its own signed-in renter and,
 * where needed, a booked rental through a fresh RentalFixture, so no test depends on another's
 * data. It then launches one screen with launchScreen and its args, and waits with
 * compose.awaitUntil and hasText for the content to appear. Finally it checks either the next
 * activity started, with the rental id parsed from its JSON "EXTRA_ARGS" extra by rentalIdOf, or
 * the rental state the fixture reads back.
 */
package dk.talromex.rentals

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import dk.talromex.screens.howitworks.HowItWorksScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingActivity
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity
import dk.talromex.screens.rental.booking.RentalBookingStarterScreenArgs
import dk.talromex.screens.rental.condition_photos.RentalConditionPhotosScreenArgs
import dk.talromex.screens_mvvm.users.RentalsAllScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** All rentals, changing a booking, condition photos, how it works. */
@RunWith(TalroMexTestRunner::class)
class ManageRentalsTest {

    /**
     * The rule owns no activity of its own; each launchScreen call starts the screen and compose
     * queries whichever one is showing.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This returns false rather than failing when nothing matches, so it can be polled inside
     * awaitUntil; any node containing text as a substring counts.
     */
    private fun hasText(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * This takes the first numeric "rental_id" or "rentalId" key in the JSON text, so {"rentalId":
     * 42} gives 42; a null string is searched as empty, and no match ends in error().
     */
    private fun rentalIdOf(args: String?): Long =
        Regex("\"(?:rental_id|rentalId)\"\\s*:\\s*(\\d+)").find(args.orEmpty())?.groupValues?.get(1)?.toLong()
            ?: error("no rental id in $args")

    @Test
    fun allRentalsListsTheRentersUpcomingRentalAndOpensItsHub() {
        val fixture = RentalFixture()
        val token = fixture.signInRenter()
        val rentalId = fixture.bookedRental(token, startInDays = 30)

        launchScreen(RentalsAllScreenArgs(title = "Upcoming rentals", filter = "upcoming")).use {
            // The car model only appears once the list has loaded, and tapping earlier would find
            // no node.
            compose.awaitUntil { hasText(fixture.carModel) }
            pauseBeforeTap()
            compose.onNodeWithText(fixture.carModel, substring = true).performClick()
            val next = compose.awaitStartedActivity()
            assertEquals(RentalBookingActivity::class.java.name, next.component?.className)
            // The hub must open the very rental the fixture booked, not just any rental of this
            // renter.
            assertEquals(rentalId, rentalIdOf(next.getStringExtra("EXTRA_ARGS")))
        }
    }

    @Test
    fun changingABookingStartsADraftThatReplacesIt() {
        val fixture = RentalFixture()
        val token = fixture.signInRenter()
        val rentalId = fixture.bookedRental(token, startInDays = 40)

        launchScreen(RentalBookingStarterScreenArgs.EditRentalRentalBookingStarterScreenArgs(rentalId, null)).use {
            // The starter shows nothing to wait for; it moves straight on to the rental details
            // step, so the test waits for that activity instead.
            val next = compose.awaitStartedActivity()
            assertEquals(RentalBookingRentalDetailsActivity::class.java.name, next.component?.className)
            val draftId = rentalIdOf(next.getStringExtra("EXTRA_ARGS"))
            // Editing yields a new draft rental with its own id rather than changing the booked
            // one in place.
            assertNotEquals(rentalId, draftId)
            val draft = fixture.details(draftId, token)
            assertEquals("draft", draft.get("state").asText())
            // The draft copies the booked period, while the original stays "accepted" until the
            // draft replaces it.
            assertEquals(fixture.details(rentalId, token).get("period"), draft.get("period"))
            assertEquals("accepted", fixture.details(rentalId, token).get("state").asText())
        }
    }

    @Test
    fun conditionPhotosShowThePhotosTakenAtPickUp() {
        val fixture = RentalFixture()
        val token = fixture.signInRenter()
        val rentalId = fixture.bookedRental(token, startInDays = 50)
        fixture.uploadConditionPhoto(rentalId, "start", "front", token)
        fixture.uploadConditionPhoto(rentalId, "start", "rear", token)

        launchScreen(RentalConditionPhotosScreenArgs(rentalId)).use {
            compose.awaitUntil { hasText("At pick-up") }
            compose.onNodeWithText("Photos of the car").assertExists()
            compose.onNodeWithText("Outside").assertExists()
            compose.onNodeWithText("Front").assertExists()
            compose.onNodeWithText("Rear").assertExists()
            assertEquals(false, hasText("At return"))
        }
    }

    @Test
    fun howItWorksShowsTheCarsOwnSteps() {
        val fixture = RentalFixture()
        // Only a signed-in renter is needed here; no rental is booked, and the screen uses the
        // fixture's ad.
        fixture.signInRenter()

        launchScreen(HowItWorksScreenArgs(fixture.rentalAdId)).use {
            // This text belongs to the ad's own steps, so its presence shows the car-specific
            // content loaded.
            compose.awaitUntil { hasText("it is confirmed at once") }
            compose.onNodeWithText("Book").assertExists()
        }
    }
}
