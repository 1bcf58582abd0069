package dk.talromex.rental

import android.app.Activity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.screenIntent
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * An exact location (as a delivery address or a ride's pick-up point is chosen): the typed words find the address,
 * the map step shows it to refine, "Use address" hands the address back to the screen that asked, and the next search
 * offers it among the recent places.
 */
@RunWith(TalroMexTestRunner::class)
class SelectLocationTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun typedAddressIsShownOnTheMapAndHandedBack() {
        compose.signIn()
        val args = SelectLocationScreenArgs(LocationSelectionMode.SPECIFIC, LocationSelectionStyle.GENERIC, includePOIs = true)
        ActivityScenario.launchActivityForResult<Activity>(screenIntent(args)).use { scenario ->
            compose.awaitText(L10n.SearchLocation.useMyLocation)
            compose.onNode(hasSetTextAction()).performTextInput("amagertorv 1")
            compose.awaitText("Amagertorv 1, 1160 København, Denmark")
            println("Search: ${compose.texts()}")
            pauseBeforeTap()
            compose.onNodeWithText("Amagertorv 1, 1160 København, Denmark").performClick()
            compose.awaitText(L10n.Location.Refine.useAddress)
            println("Refine: ${compose.texts()}")
            pauseBeforeTap()
            compose.onNodeWithText(L10n.Location.Refine.useAddress).performClick()
            compose.awaitUntil { var finishing = true; runCatching { scenario.onActivity { finishing = it.isFinishing } }; finishing }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            val waypoint = DEFAULT_OBJECT_MAPPER.readValue(scenario.result.resultData.getStringExtra("EXTRA_RESULT"), SelectLocationScreenResult::class.java)
                .geocodedWaypoint
            println("Result: $waypoint")
            // the app's providers join Google's street number and route in that order
            assertEquals("1 Amagertorv", waypoint.street)
            assertEquals("1160", waypoint.postalCode)
            assertEquals(Specificity.ADDRESS, waypoint.specificity)
        }
        // the picked address is kept among the recent places the picker offers before anything is typed
        ActivityScenario.launch<Activity>(screenIntent(args.copy(showCachedLocations = true))).use {
            compose.awaitText("Amagertorv 1")
        }
    }
}
