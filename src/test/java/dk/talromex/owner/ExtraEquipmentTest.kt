/*
 * Tests switching off two extras from the equipment list. The extras screen uses View-based
 * SwitchCell widgets, so this test walks the window's view tree instead of Compose semantics to
 * find a cell by its title, check its state and click it on the main thread. Compose is still used
 * to open the screen from the profile hub, to scroll to the last item and to press save. The
 * result is read back per kind from the extra_equipment edit page.
 */
package dk.talromex.owner

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToKey
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.view.widget.component.SwitchCell
import dk.talromex.view.widget.component.abstracts.AbstractButton
import org.robolectric.Shadows.shadowOf

/**
 * From the car listing hub the owner stops offering pieces of extra equipment, the first and the last of the
 * list; the stand-in stores the car's extras.
 */
@RunWith(TalroMexTestRunner::class)
class ExtraEquipmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * True if this view, or any view below it, is a TextView whose text equals the given text
     * exactly.
     */
    private fun View.shows(text: String): Boolean =
        (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

    /**
     * Collects the views of the given type from the tree in depth-first order. A match is returned
     * without searching inside it.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this))
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    private fun View.switchCells(): List<SwitchCell> = all(SwitchCell::class.java)

    /**
     * Polls inside awaitUntil because the view tree can only be read on the main thread through
     * onActivity, and the cell may not exist yet. The result is the first SwitchCell whose subtree
     * shows the title.
     */
    private fun ActivityScenario<android.app.Activity>.switchCell(title: String): SwitchCell {
        var cell: SwitchCell? = null
        compose.awaitUntil {
            onActivity { a -> cell = a.window.decorView.switchCells().firstOrNull { it.shows(title) } }
            cell != null
        }
        // By the time the wait ends, cell has been set.
        return cell!!
    }

    /**
     * Flattens the lists of all categories and takes the first extra of that kind. first throws if
     * no extra of that kind exists.
     */
    private fun NewOwner.extra(kind: String) = get("rental_ads/$rentalAdId/edit/extra_equipment").at("/extra_equipment_categories")
        .flatMap { it.get("extra_equipment_list") }.first { it.get("kind").asText() == kind }

    @Test
    fun ownerStopsOfferingChildSeatAndSnowChains() {
        // Seeds both extras enabled, each with price 50 and max 2, so both switches start checked.
        val owner = NewOwner.withCar(compose, mapOf("extra_equipment" to listOf("child_seat", "snow_chains").map {
            mapOf("kind" to it, "price" to 50, "enabled" to true, "max" to 2) }))

        // The hub opens the extras editor as a new activity, and the block returns its started
        // intent.
        val extras = launchScreen(RentalAdEditProfileScreenArgs(owner.rentalAdId)).use {
            compose.awaitUntil { compose.onAllNodesWithText("Extra equipment").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Extra equipment").performSemanticsAction(SemanticsActions.OnClick)
            compose.awaitStartedActivity()
        }
        ActivityScenario.launch<android.app.Activity>(extras).use { scenario ->
            for (name in listOf("Child seat", "Snow chains")) {
                // the last item is below the fold: the list scrolls past every category to it
                if (name == "Snow chains") compose.onNode(hasScrollToKeyAction()).performScrollToKey("snow_chains")
                val cell = scenario.switchCell(name)
                assertTrue(cell.isChecked)
                // A View click has to run on the main thread, so it goes through onActivity.
                scenario.onActivity { cell.performClick() }
                // The cell is looked up again on every check instead of reusing cell, because the
                // list may have rebuilt its views.
                compose.awaitUntil { !scenario.switchCell(name).isChecked }
            }
            compose.onNodeWithText(L10n.Shared.save).performClick()
            // Both kinds must be stored as disabled once the save goes through.
            compose.awaitUntil { listOf("child_seat", "snow_chains").none { owner.extra(it).get("enabled").asBoolean() } }
        }
    }

}
