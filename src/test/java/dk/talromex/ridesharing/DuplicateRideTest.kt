/*
 * Copies an earlier ride through the offer-ride tab's duplicate flow and checks what the backend
 * stores. A driver and a 4-seat ride priced 45 are created through RideData. The main screen, the
 * duplicate list, the copy's details and the date picker are then each launched from the intent
 * the previous screen started. The picker's result is handed back to the details screen through
 * Robolectric's shadow, and the copy is saved. The overview is polled until it holds two
 * duplicable rides, and the new one is checked for the picked day, the same waypoints and price,
 * and 4 seats.
 */
package dk.talromex.ridesharing

import android.app.Activity
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import dk.talromex.testing.createScreenComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import dk.talromex.R
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.main.awaitStartedScreen
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.StepperCell
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId

/** From the offer-ride tab the driver picks an earlier 4-seat ride, gives the copy a new date and publishes it; the stand-in stores the new ride with its 4 seats. */
@RunWith(TalroMexTestRunner::class)
class DuplicateRideTest {

    @get:Rule
    val compose = createScreenComposeRule()

    @Test
    fun earlierRideIsDuplicatedOnANewDate() {
        val driver = RideData.newUser("Driver")
        val token = RideData.token(driver)
        val earlier = RideData.offerRide(token, listOf(RideData.SKANDERBORG, RideData.VEJLE), seats = 4, price = 45)
        // The tabs endpoint is called once with the driver's token before the app signs in; its
        // response is discarded.
        Backend.call("GET", "/api/android/v89/users/tabs?mode=ridesharing", null, token)
        compose.signIn(driver)

        // Six days ahead in the device's zone, the same zone the stored date is converted to when
        // it is compared at the end.
        val day = LocalDate.now(ZoneId.systemDefault()).plusDays(6)
        val duplicate = launchScreen(MainScreenArgs(null, UserTabType.OFFER_RIDE, false, false)).use { main ->
            compose.awaitUntil { main.read { it.findViewById<View>(R.id.duplicateRideCell)?.isShown == true } }
            main.onActivity { it.findViewById<View>(R.id.duplicateRideCell)!!.performClick() }
            // The use block yields the intent the main screen started, so the main scenario is
            // closed before the duplicate screen runs.
            compose.awaitStartedScreen()
        }
        assertEquals(DuplicateRideActivity::class.java.name, duplicate.component?.className)
        ActivityScenario.launch<Activity>(duplicate).use { scenario ->
            compose.awaitUntil { scenario.read { a -> a.viewTexts().any { it.contains("Skanderborg") } } }
            println("Earlier rides: ${scenario.read { it.viewTexts() }}")
            scenario.onActivity { a ->
                a.window.decorView.allViews().first { it is dk.talromex.view.widget.DuplicableRideView }.performClick()
            }
            val next = compose.awaitStartedActivity()
            assertEquals(DuplicateRideDetailsActivity::class.java.name, next.component?.className)
            ActivityScenario.launch<Activity>(next).use { details ->
                compose.awaitText(L10n.Ride.Create.departureHint)
                // Matches the exact class rather than subclasses, and single() fails unless
                // exactly one seat stepper is on screen.
                val seats = { a: Activity -> a.window.decorView.allViews().single { it.javaClass == StepperCell::class.java } as StepperCell }
                // The copy is expected to start with the earlier ride's seat count, shown as the
                // title for 4 seats, before the date is changed.
                compose.awaitUntil { details.read { seats(it).title.toString() } == L10n.Shared.Seats.plural("4") }
                pauseBeforeTap()
                compose.onNodeWithText(L10n.Ride.Create.departureHint).performClick()
                val pickerIntent = compose.awaitStartedActivity()
                assertEquals(MultiDateSingleTimePickerActivity::class.java.name, pickerIntent.component?.className)
                val picked = ActivityScenario.launch<Activity>(pickerIntent).use { compose.pickDateAndTime(it, day) }
                // The picker ran as a separate scenario, so its result intent is delivered to the
                // details screen by hand through the shadow activity.
                details.onActivity { shadowOf(it).receiveResult(pickerIntent, Activity.RESULT_OK, picked) }
                val save = hasText(L10n.Ride.Detail.save) and isEnabled()
                compose.awaitUntil { compose.onAllNodes(save).fetchSemanticsNodes().isNotEmpty() }
                println("Copy: ${compose.texts()}")
                pauseBeforeTap()
                compose.onNode(save).performClick()
                // Two duplicable rides means the earlier one plus the saved copy.
                compose.awaitUntil {
                    RideData.get("/api/android/v89/users/rides/overview", token).get("duplicable_rides").size() == 2
                }
            }
        }
        // The copy is the stored ride whose id differs from the earlier ride's.
        val copy = RideData.get("/api/android/v89/users/rides/overview", token).get("duplicable_rides")
            .single { it.get("ride_id").asLong() != earlier }
        println("Stored: $copy")
        // The stored date string carries an offset; it is converted to the system zone before the
        // date is taken, so a departure near midnight does not shift the day.
        assertEquals(day, OffsetDateTime.parse(copy.get("dates").single().asText()).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate())
        assertEquals(listOf("Skanderborg", "Vejle"), copy.get("waypoints").map { it.get("name").asText() })
        // Price is compared as text, so the two-decimal format is part of the check.
        assertEquals("45.00", copy.get("price_amount").asText())
        // The seat count is read from the copy's edit endpoint, not from the overview entry.
        assertEquals(4, RideData.get("/api/android/v89/rides/${copy.get("ride_id").asLong()}/edit", token).get("seats_count").asInt())
    }
}
