/*
 * Checks the co-host flow. The test seeds a second user through the backend's seed call, invites
 * that user by e-mail with the "Hand over the car" role, opens the roles explanation, and then
 * removes the co-host from the car again. Each step is confirmed on the co_hosts edit page read
 * through NewOwner.get. Activities started by taps are checked by class name before they are
 * launched as their own scenarios.
 */
package dk.talromex.owner

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

/**
 * The owner invites a user as co-host of the car with a role, reads what the roles allow, and takes the
 * co-host off the car again; the stand-in keeps the co-host and the cars it may handle.
 */
@RunWith(TalroMexTestRunner::class)
class CoHostsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Matches the whole text, because hasText does not match substrings unless it is asked to.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Taps the control showing [text], below the fold too (the screens' clock runs only in steps: no scroll animation). */
    private fun tap(text: String) {
        // Requiring a click action skips plain labels that happen to show the same text. When
        // several controls match, the first one is tapped.
        val control = hasText(text) and hasClickAction()
        compose.awaitUntil { compose.onAllNodes(control).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(control)[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun ownerInvitesCoHostAndTakesHimOffTheCar() {
        val owner = NewOwner.withCar(compose)
        // A random address means the seed always creates a user that does not exist yet.
        val helper = "helper-${UUID.randomUUID()}@example.com"
        Backend.stub("POST", "seed", DEFAULT_OBJECT_MAPPER.writeValueAsString(
            mapOf("users" to listOf(mapOf("email" to helper, "password" to "helper1234", "first_name" to "Hans", "last_name" to "Helper")))))
        // Returns the first element of the first section whose type is co_host, or null while the
        // page lists none.
        fun coHost() = owner.get("rental_ads/${owner.rentalAdId}/edit/co_hosts").at("/sections/0/elements")
            .firstOrNull { it.get("type").asText() == "co_host" }

        launchScreen(RentalAdEditCoHostsScreenArgs(owner.rentalAdId)).use {
            tap("Add co-host")
            val add = compose.awaitStartedActivity()
            // Checks that "Add co-host" opened the co-host editor before driving it.
            assertEquals(RentalAdEditCoHostActivity::class.java.name, add.component?.className)
            ActivityScenario.launch<Activity>(add).use {
                compose.awaitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                // onNode needs exactly one match, so the e-mail field must be the only text input
                // on the screen.
                compose.onNode(hasSetTextAction()).performTextInput(helper)
                tap("Hand over the car")
                tap("Save")
                // The editor stays open until the backend lists the co-host.
                compose.awaitUntil { coHost() != null }
            }
            assertEquals("Hans Helper", coHost()!!.get("title").asText())
            // A co-host who is on this car is offered removal as its first action.
            assertEquals("Remove from this car", coHost()!!.at("/actions/0/title").asText())

            tap("What co-hosts can do")
            val roles = compose.awaitStartedActivity()
            assertEquals(RentalAdCoHostsRolesDetailsActivity::class.java.name, roles.component?.className)
            ActivityScenario.launch<Activity>(roles).use { compose.awaitUntil { shown("Hand over the car") } }
        }

        // The list screen is opened again so that it shows the saved co-host.
        launchScreen(RentalAdEditCoHostsScreenArgs(owner.rentalAdId)).use {
            tap("Hans Helper")
            tap("Remove from this car")
            // After removal the co-host is still listed, but its first action flips to "Add to
            // this car". The !! fails the test if the entry disappears altogether.
            compose.awaitUntil { coHost()!!.at("/actions/0/title").asText() == "Add to this car" }
        }
    }
}
