package dk.talromex.ridesharing

import android.app.Activity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import dk.talromex.testing.createScreenComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsActivity
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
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

/** J63: the driver picks an earlier ride, gives the copy a new date and publishes it; the stand-in stores the new ride. */
@RunWith(TalroMexTestRunner::class)
class DuplicateRideTest {

    @get:Rule
    val compose = createScreenComposeRule()

    @Test
    fun earlierRideIsDuplicatedOnANewDate() {
        val driver = RideData.newUser("Driver")
        val token = RideData.token(driver)
        val earlier = RideData.offerRide(token, listOf(RideData.SKANDERBORG, RideData.VEJLE), price = 45)
        compose.signIn(driver)

        val day = LocalDate.now(ZoneId.systemDefault()).plusDays(6)
        launchScreen(DuplicateRideScreenArgs).use { scenario ->
            compose.awaitUntil { scenario.read { a -> a.viewTexts().any { it.contains("Skanderborg") } } }
            println("J63 earlier rides: ${scenario.read { it.viewTexts() }}")
            scenario.onActivity { a ->
                a.window.decorView.allViews().first { it is dk.talromex.view.widget.DuplicableRideView }.performClick()
            }
            val next = compose.awaitStartedActivity()
            assertEquals(DuplicateRideDetailsActivity::class.java.name, next.component?.className)
            ActivityScenario.launch<Activity>(next).use { details ->
                compose.awaitText(L10n.Ride.Create.departureHint)
                pauseBeforeTap()
                compose.onNodeWithText(L10n.Ride.Create.departureHint).performClick()
                val pickerIntent = compose.awaitStartedActivity()
                assertEquals(MultiDateSingleTimePickerActivity::class.java.name, pickerIntent.component?.className)
                val picked = ActivityScenario.launch<Activity>(pickerIntent).use { compose.pickDateAndTime(it, day) }
                details.onActivity { shadowOf(it).receiveResult(pickerIntent, Activity.RESULT_OK, picked) }
                val save = hasText(L10n.Ride.Detail.save) and isEnabled()
                compose.awaitUntil { compose.onAllNodes(save).fetchSemanticsNodes().isNotEmpty() }
                println("J63 copy: ${compose.texts()}")
                pauseBeforeTap()
                compose.onNode(save).performClick()
                compose.awaitUntil {
                    RideData.get("/api/android/v89/users/rides/overview", token).get("duplicable_rides").size() == 2
                }
            }
        }
        val copy = RideData.get("/api/android/v89/users/rides/overview", token).get("duplicable_rides")
            .single { it.get("ride_id").asLong() != earlier }
        println("J63 stored: $copy")
        assertEquals(day, OffsetDateTime.parse(copy.get("dates").single().asText()).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate())
        assertEquals(listOf("Skanderborg", "Vejle"), copy.get("waypoints").map { it.get("name").asText() })
        assertEquals("45.00", copy.get("price_amount").asText())
    }
}
