/*
 * Publishes a new ride through the offer-ride tab and checks the stored ride through the backend.
 * It runs once with the highway option left as it is and once with it toggled. The main screen
 * stays launched for the whole flow. Each screen it starts for a result (two location searches and
 * the date picker) is launched as its own scenario, and its result intent is delivered back
 * through Robolectric's shadow. Views are found by visible text or id and Compose nodes by text
 * and enabled state, with each step awaited before the next tap.
 */
package dk.talromex.ridesharing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import dk.talromex.R
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.createScreenComposeRule
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * From the offer-ride tab the driver picks the start and end addresses, a departure day and time, goes on to the
 * details, chooses payment in the car and publishes; the stand-in stores the ride.
 */
@RunWith(TalroMexTestRunner::class)
class OfferRideTest {

    @get:Rule
    val compose = createScreenComposeRule()

    /**
     * Finds the first shown TextView whose text equals the given text exactly, then walks up its
     * parents to the nearest view with a click listener, because the listener may sit on an
     * ancestor rather than on the label. Returns null if either search finds nothing.
     */
    private fun View.clickableWith(text: String): View? =
        allViews().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            ?.let { generateSequence<View>(it) { v -> v.parent as? View }.firstOrNull { v -> v.hasOnClickListeners() } }

    /** Picks [query]'s first suggestion [choice] in the location screen started for a result; returns its result. */
    private fun selectLocation(intent: Intent, query: String, choice: String): Intent =
        ActivityScenario.launch<Activity>(intent).use { screen ->
            compose.awaitText(L10n.SearchLocation.useMyLocation)
            // onNode needs a single match, so the search field must be the only node that accepts
            // text input.
            compose.onNode(hasSetTextAction()).performTextInput(query)
            compose.awaitUntil { compose.shows(choice, substring = true) }
            pauseBeforeTap()
            // Several nodes can contain the choice as a substring, so the first match is tapped.
            compose.onAllNodes(hasText(choice, substring = true))[0].performClick()
            // a point of the route is an address: the map shows it, and it is taken as it is
            val useAddress = hasText(L10n.Location.Refine.useAddress) and isEnabled()
            compose.awaitUntil { compose.onAllNodes(useAddress).fetchSemanticsNodes().isNotEmpty() }
            pauseBeforeTap()
            compose.onNode(useAddress).performClick()
            // The result intent is read from the shadow only after the location screen is
            // finishing, once the address has been taken.
            compose.awaitUntil { screen.read { it.isFinishing } }
            screen.read { shadowOf(it).resultIntent }
        }

    /** The next screen started, passing over the system's permission request (the main screen asks for notifications). */
    private fun nextScreen(): Intent {
        var intent = compose.awaitStartedActivity()
        // An intent with no component is the system permission request rather than an app screen,
        // so it is skipped and the next start is awaited.
        while (intent.component == null) intent = compose.awaitStartedActivity()
        return intent
    }

    @Test
    fun driverOffersARide() = offerRide(viaHighway = true)

    /** The driver unticks the highway option before going on; the published ride avoids highways. */
    @Test
    fun driverOffersARideAvoidingHighways() = offerRide(viaHighway = false)

    private fun offerRide(viaHighway: Boolean) {
        val driver = RideData.newUser("Offerer")
        val token = RideData.token(driver)
        // The tabs endpoint is called once with the driver's token before the app signs in; its
        // response is discarded.
        Backend.call("GET", "/api/android/v89/users/tabs?mode=ridesharing", null, token)
        compose.signIn(driver)

        // Four days ahead in the device's zone; the stored date is converted to the same zone when
        // it is compared.
        val day = LocalDate.now(ZoneId.systemDefault()).plusDays(4)
        launchScreen(MainScreenArgs(null, UserTabType.OFFER_RIDE, false, false)).use { main ->
            compose.awaitUntil { main.read { it.window.decorView.clickableWith(L10n.Ride.Create.whereFrom) != null } }
            println("Offer tab: ${main.read { it.viewTexts() }} ${compose.texts()}")
            main.onActivity { it.window.decorView.clickableWith(L10n.Ride.Create.whereFrom)!!.performClick() }
            val from = nextScreen()
            val fromResult = selectLocation(from, "sønderg", "Søndergade 10")
            // The start screen was run as its own scenario, so its result is fed to the main
            // screen by hand for the tab to take the address.
            main.onActivity { shadowOf(it).receiveResult(from, Activity.RESULT_OK, fromResult) }
            compose.awaitUntil { main.read { it.window.decorView.clickableWith(L10n.Ride.Create.whereTo) != null } }
            main.onActivity { it.window.decorView.clickableWith(L10n.Ride.Create.whereTo)!!.performClick() }
            val to = nextScreen()
            val toResult = selectLocation(to, "vesterg", "Vestergade 20")
            main.onActivity { shadowOf(it).receiveResult(to, Activity.RESULT_OK, toResult) }
            // The destination text appearing on the tab shows that the second result was applied
            // before the date cell is opened.
            compose.awaitUntil { main.read { it.viewTexts().any { t -> t.contains("Vestergade") } } }
            main.onActivity { it.findViewById<View>(R.id.dateTimesCell)!!.performClick() }
            val dates = nextScreen()
            val picked = ActivityScenario.launch<Activity>(dates).use { compose.pickDateAndTime(it, day) }
            main.onActivity { shadowOf(it).receiveResult(dates, Activity.RESULT_OK, picked) }
            val next = hasText(L10n.Ride.Create.next) and isEnabled()
            compose.awaitUntil { compose.onAllNodes(next).fetchSemanticsNodes().isNotEmpty() }
            if (!viaHighway) {
                // Tapping the highway cell toggles the option. The enabled next button is awaited
                // again before it is pressed.
                main.onActivity { it.findViewById<View>(R.id.viaHighwayCell)!!.performClick() }
                compose.awaitUntil { compose.onAllNodes(next).fetchSemanticsNodes().isNotEmpty() }
            }
            println("Route and date: ${main.read { it.viewTexts() }}")
            pauseBeforeTap()
            compose.onNode(next).performClick()
            // the first time, the tab suggests pickup points along the route: not now
            val notNow = hasText(L10n.Ride.Create.Route.AddPickupPointsDialog.Buttons.cancel) and hasClickAction()
            compose.awaitUntil { compose.onAllNodes(notNow).fetchSemanticsNodes().isNotEmpty() }
            pauseBeforeTap()
            compose.onNode(notNow).performClick()
            // After pickup points are declined, the tab starts the details screen, whose intent is
            // launched here.
            val detailsIntent = nextScreen()
            ActivityScenario.launch<Activity>(detailsIntent).use { details ->
                // the passengers pay in the car
                compose.awaitUntil { details.read { it.window.decorView.clickableWith("Cash") != null } }
                details.onActivity { it.window.decorView.clickableWith("Cash")!!.performClick() }
                // The publish button is pressed only once the cash choice has enabled it.
                compose.awaitUntil { details.read { it.findViewById<View>(R.id.actionButton)?.isEnabled == true } }
                println("Details: ${details.read { it.viewTexts() }}")
                details.onActivity { it.findViewById<View>(R.id.actionButton)!!.performClick() }
                // The flow ends when the overview lists exactly one duplicable ride, the one just
                // published.
                compose.awaitUntil { RideData.get("/api/android/v89/users/rides/overview", token).get("duplicable_rides").size() == 1 }
            }
        }
        val ride = RideData.get("/api/android/v89/users/rides/overview", token).get("duplicable_rides").single()
        println("Stored: $ride")
        assertEquals(listOf("Søndergade 10", "Vestergade 20"), ride.get("waypoints").map { it.get("name").asText() })
        // The stored date is converted to the system zone before the day is compared, so the
        // offset in the string cannot shift it.
        assertEquals(day, OffsetDateTime.parse(ride.get("dates").single().asText()).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate())
        // The highway flag is read from the ride's edit endpoint and must equal the value the test
        // ran with, so the two tests cover both outcomes.
        assertEquals(viaHighway, RideData.get("/api/android/v89/rides/${ride.get("ride_id").asLong()}/edit", token).get("via_highway").asBoolean())
    }
}
