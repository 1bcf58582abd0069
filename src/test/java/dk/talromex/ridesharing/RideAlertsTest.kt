package dk.talromex.ridesharing

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import dk.talromex.screens.ride.agent.RideAgentCreateActivity
import dk.talromex.screens_mvp.ride.agent.RideAlertsScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** J58: the user's saved ride alerts are listed, and tapping one opens it for editing. */
@RunWith(TalroMexTestRunner::class)
class RideAlertsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun savedAlertIsListedAndOpensForEditing() {
        val email = RideData.newUser("Alerter")
        val token = RideData.token(email)
        val alert = mapOf(
            "dates" to emptyList<String>(), "flexibility_minutes" to 60, "range" to 15, "seats_count" to 1,
            "waypoints" to listOf(RideData.HORSENS, RideData.SKANDERBORG).map {
                mapOf("name" to it.name, "city" to it.name, "latitude" to it.latitude, "longitude" to it.longitude)
            },
        )
        Backend.call("POST", "/api/v2/ride_agents", RideData.json(alert), token)
        compose.signIn(email)

        launchScreen(RideAlertsScreenArgs).use { scenario ->
            compose.awaitUntil { scenario.read { a -> a.viewTexts().contains("Horsens → Skanderborg") } }
            scenario.onActivity { a ->
                a.window.decorView.allViews().first { it is dk.talromex.legacy.views.ride.items.RideAgentItemView }.performClick()
            }
            assertEquals(RideAgentCreateActivity::class.java.name, compose.awaitStartedActivity().component?.className)
        }
    }
}
