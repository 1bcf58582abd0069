/*
 * Tests a keyless car from the owner's side. The first test holds the unlock button on the keyless
 * status screen, then waits until the backend's status reports the central lock as unlocked and
 * the button offers locking instead. The second test opens the keyless promo screen for an owner
 * whose seeded car has no keyless field, and expects the car to be listed as not keyless yet.
 */
package dk.talromex.owner

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import dk.talromex.screens.keyless.KeylessPromoScreenArgs
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs

/** The owner of a keyless car sees its status and unlocks it remotely; the stand-in's box is unlocked. */
@RunWith(TalroMexTestRunner::class)
class KeylessTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun ownerUnlocksKeylessCar() {
        // The car is seeded as keyless and locked, so the status screen offers the hold-to-unlock
        // action.
        val owner = NewOwner.withCar(compose, mapOf("keyless" to true, "locked" to true))
        val unlock = L10n.RentalAd.Keyless.Status.Car.Actions.holdUnlock

        launchScreen(RentalAdKeylessStatusScreenArgs(owner.rentalAdId)).use {
            compose.awaitUntil { compose.onAllNodesWithText(unlock).fetchSemanticsNodes().isNotEmpty() }
            // the owner holds the button
            compose.onNodeWithText(unlock).performSemanticsAction(SemanticsActions.OnLongClick)
            // The backend has to record the unlock first. Only then must the screen swap the
            // button for hold-to-lock.
            compose.awaitUntil { owner.get("rental_ads/${owner.rentalAdId}/keyless/status").get("central_lock").asText() == "unlocked" }
            compose.awaitUntil { compose.onAllNodesWithText(L10n.RentalAd.Keyless.Status.Car.Actions.holdLock).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun keylessPromoListsOwnersCarsAsTheyAre() {
        // The seed sets only the model, so the promo screen has to show this car's own name.
        NewOwner.withCar(compose, mapOf("model" to "Mazda CX-5"))

        // The promo screen takes no car id; it lists the cars of the signed-in owner.
        launchScreen(KeylessPromoScreenArgs).use {
            compose.awaitUntil { compose.onAllNodesWithText("Mazda CX-5").fetchSemanticsNodes().isNotEmpty() }
            // assertExists fails the test when no node shows this label.
            compose.onNodeWithText("Not keyless yet").assertExists()
        }
    }
}
