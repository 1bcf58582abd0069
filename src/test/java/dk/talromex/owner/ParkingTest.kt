/*
 * Tests the parking and delivery page. The page has two "Change" buttons: the first opens the
 * parking editor and the second opens the delivery-radius editor. Each tap's started intent is
 * checked by class name and then launched as its own scenario. Saves are confirmed on the
 * backend's edit pages, and the page is reopened at the end to check that it shows both new
 * values.
 */
package dk.talromex.owner

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the car's parking and delivery page the owner says the car stands in private parking, and starts
 * offering delivery; the stand-in stores both and the page shows them.
 */
@RunWith(TalroMexTestRunner::class)
class ParkingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Matches the whole text, because hasText does not match substrings unless it is asked to.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Taps the control showing [text]; below the fold too (the screens' clock runs only in steps: no scroll animation). */
    private fun tap(text: String, index: Int = 0) {
        val control = hasText(text) and hasClickAction()
        compose.awaitUntil { compose.onAllNodes(control).fetchSemanticsNodes().size > index }
        compose.onAllNodes(control)[index].performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun ownerChoosesPrivateParkingAndOffersDelivery() {
        val owner = NewOwner.withCar(compose)
        // The path of the page's own backend data, used for the delivery check.
        val page = "rental_ads/${owner.rentalAdId}/edit/parking_delivery"

        launchScreen(RentalAdEditParkingDeliveryScreenArgs(owner.rentalAdId)).use {
            // Waits for "Off" to show, a sign the page has loaded, before reaching for its
            // buttons.
            compose.awaitUntil { shown("Off") }
            // Index 0 is the parking button; the started activity is checked to be the parking
            // editor.
            tap("Change", 0)
            val parking = compose.awaitStartedActivity()
            assertEquals(RentalAdEditParkingActivity::class.java.name, parking.component?.className)
            ActivityScenario.launch<Activity>(parking).use {
                tap("Private parking")
                tap("Save")
                // The parking value is read from the parking edit page, where "private" is the
                // stored value.
                compose.awaitUntil { owner.get("rental_ads/${owner.rentalAdId}/edit/parking").at("/parking/value").asText() == "private" }
            }

            // Index 1 is the second "Change" button, which opens the delivery-radius editor.
            tap("Change", 1)
            val delivery = compose.awaitStartedActivity()
            assertEquals(RentalAdEditDeliveryRadiusActivity::class.java.name, delivery.component?.className)
            ActivityScenario.launch<Activity>(delivery).use {
                tap("Offer delivery")
                // "Area" shows once delivery is switched on, so the save happens only after the
                // toggle has taken effect.
                compose.awaitUntil { shown("Area") }
                tap("Save")
                // The page's delivery subtitle must read "Up to 10 km" after the save.
                compose.awaitUntil { owner.get(page).at("/delivery_section/delivery_radius/subtitle").asText() == "Up to 10 km" }
            }
        }
        // A fresh launch shows what the backend now returns, not the state left over from the
        // earlier screens.
        launchScreen(RentalAdEditParkingDeliveryScreenArgs(owner.rentalAdId)).use {
            compose.awaitUntil { shown("Up to 10 km") }
            // A substring match, because the parking line may carry more text than the choice's
            // name.
            compose.onNodeWithText("Private parking", substring = true).assertExists()
        }
    }
}
