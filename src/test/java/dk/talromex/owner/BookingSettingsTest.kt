/*
 * Drives the owner's car-editing screens as Compose tests and checks each outcome by reading the
 * backend's pages through NewOwner.get, not just the screen. Every test seeds its own owner and
 * car with NewOwner.withCar, which also stops the Compose clock, so each wait goes through
 * awaitUntil. Where a tap opens another activity, the started intent is captured inside the first
 * screen's use block and then launched as its own scenario. Both deletion tests share
 * deleteInBookingSettings and differ only in what carListed must report afterwards.
 */
package dk.talromex.owner

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The owner turns instant booking on for a car; in its booking settings (from the car listing hub) deactivates the
 * car and activates it again, and deletes a car (not while it has a rental ahead).
 */
@RunWith(TalroMexTestRunner::class)
class BookingSettingsTest {

    /**
     * An empty rule launches nothing itself: each test opens its screens with launchScreen or
     * ActivityScenario, and the rule only queries whatever Compose content is showing.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun ownerTurnsInstantBookingOn() {
        val owner = NewOwner.withCar(compose, mapOf("instant_booking" to false))

        launchScreen(RentalAdEditInstantBookingScreenArgs(owner.rentalAdId)).use {
            // The screen loads its content first, so clicking straight after launch would find no
            // node; waiting for the toggle avoids that.
            compose.awaitUntil { compose.onAllNodesWithText("Instant booking").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Instant booking").performClick()
            compose.onNodeWithText(L10n.Shared.save).performClick()
            // The wait stays inside use, so the screen stays open until the backend reports the
            // option as selected.
            compose.awaitUntil { owner.get("rental_ads/${owner.rentalAdId}/edit/instant_booking").at("/option_section/option/selected").asBoolean() }
        }
        // This reads the value again after the screen has closed, so it checks what the backend
        // stored.
        assertTrue(owner.get("rental_ads/${owner.rentalAdId}/edit/instant_booking").at("/option_section/option/selected").asBoolean())
    }

    @Test
    fun ownerDeactivatesAndActivatesCar() {
        val owner = NewOwner.withCar(compose)
        // The same car is toggled twice: after the first tap and save the stored flag must be
        // false, and after the second it must be true.
        for (active in listOf(false, true)) {
            // The profile hub opens booking settings as a new activity, and the block's last
            // value, the started intent, becomes settings.
            val settings = launchScreen(RentalAdEditProfileScreenArgs(owner.rentalAdId)).use {
                compose.awaitUntil { compose.onAllNodesWithText("Booking settings").fetchSemanticsNodes().isNotEmpty() }
                // This invokes the node's click action directly instead of injecting a touch at
                // its position.
                compose.onNodeWithText("Booking settings").performSemanticsAction(SemanticsActions.OnClick)
                compose.awaitStartedActivity()
            }
            ActivityScenario.launch<Activity>(settings).use {
                compose.awaitUntil { compose.onAllNodesWithText("Car is available for rent").fetchSemanticsNodes().isNotEmpty() }
                pauseBeforeTap()
                compose.onNodeWithText("Car is available for rent").performClick()
                pauseBeforeTap()
                compose.onNodeWithText("Save").performClick()
                // The expected value is the loop variable, so the first pass waits for false and
                // the second for true.
                compose.awaitUntil { owner.get("rental_ads/${owner.rentalAdId}/edit/booking_settings").get("active").asBoolean() == active }
            }
        }
    }

    @Test
    fun ownerDeletesCar() {
        val owner = NewOwner.withCar(compose)
        deleteInBookingSettings(owner)
        // After a deletion with no rental ahead, the car must be gone from the owner's listing
        // hub.
        assertFalse(owner.carListed())
    }

    @Test
    fun carWithRentalAheadIsNotDeleted() {
        // A daily rate of 0 is needed because rentalRequestFromNewRenter makes no card payment.
        val owner = NewOwner.withCar(compose, mapOf("daily_rate" to 0, "instant_booking" to true))
        owner.rentalRequestFromNewRenter()
        deleteInBookingSettings(owner)
        // The rental ahead blocks the deletion, so the car must still be listed.
        assertTrue(owner.carListed())
    }

    /**
     * Opens booking settings, taps "Delete the car", confirms with "Delete", and returns once
     * either outcome is visible.
     */
    private fun deleteInBookingSettings(owner: NewOwner) {
        launchScreen(RentalAdEditBookingSettingsScreenArgs(owner.rentalAdId)).use {
            compose.awaitUntil { compose.onAllNodesWithText("Delete the car").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Delete the car").performClick()
            compose.awaitUntil { compose.onAllNodesWithText("Delete").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Delete").performClick()
            // Either the car has left the listing or a message containing "upcoming rentals" is
            // shown. Which one was expected is up to the caller's assertion, so this helper serves
            // both tests.
            compose.awaitUntil(10_000) { owner.carListed().not() || compose.onAllNodesWithText("upcoming rentals", substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /**
     * Walks every section of the listing hub and every rental ad in it, and is true if any id
     * equals rentalAdId. An empty sections array gives false.
     */
    private fun NewOwner.carListed() = get("users/rental_ads").get("sections").any { s -> s.get("rental_ads").any { it.get("id").asLong() == rentalAdId } }

}
