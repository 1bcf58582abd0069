/*
 * Runs the saved-ride-alert flow against the test backend: two alerts are created over HTTP with a
 * fresh user's token, the app is signed in as that user, and each later screen is launched from
 * the intent the previous one started. awaitStartedScreen hands that intent from one scenario to
 * the next, so each step must finish before the next scenario opens. A second test checks that the
 * flexibility sheet's fragment is still attached after the activity is recreated.
 */
package dk.talromex.ridesharing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import dk.talromex.R
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.legacy.views.ride.items.RideAgentItemView
import dk.talromex.main.awaitStartedScreen
import dk.talromex.navigation.FlexibilityBottomSheetPage
import dk.talromex.onboarding.clickText
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.ride.agent.RideAgentCreateActivity
import dk.talromex.screens.ride.agent.RideAgentCreateScreenArgs
import dk.talromex.screens_mvp.ride.agent.RideAlertsActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The ride search's alert menu lists the user's saved ride alerts; tapping one opens it for editing, and deleting
 * it opens the alerts again (above the account hub) without it.
 */
@RunWith(TalroMexTestRunner::class)
class RideAlertsTest {

    /**
     * No activity is launched by this rule; the tests launch their own screens and use the rule
     * only to wait and to find Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Builds an alert body whose waypoints are the given places in order, each place's name used
     * as both name and city; it has no dates, 60 minutes of flexibility, range 15 and one seat.
     * The test expects HORSENS then SKANDERBORG to be listed as 'Horsens → Skanderborg'.
     */
    private fun alert(vararg stops: RideData.Place) = RideData.json(mapOf(
        "dates" to emptyList<String>(), "flexibility_minutes" to 60, "range" to 15, "seats_count" to 1,
        "waypoints" to stops.map { mapOf("name" to it.name, "city" to it.name, "latitude" to it.latitude, "longitude" to it.longitude) },
    ))

    @Test
    fun savedAlertIsListedOpensForEditingAndIsDeleted() {
        val email = RideData.newUser("Alerter")
        val token = RideData.token(email)
        // Two alerts, so that after one is deleted the reopened list must still show the other and
        // so must have loaded.
        Backend.call("POST", "/api/v2/ride_agents", alert(RideData.HORSENS, RideData.SKANDERBORG), token)
        Backend.call("POST", "/api/v2/ride_agents", alert(RideData.VEJLE, RideData.HORSENS), token)
        // Requests this user's tabs in ridesharing mode before the app signs in; the response is
        // not read.
        Backend.call("GET", "/api/android/v89/users/tabs?mode=ridesharing", null, token)
        compose.signIn(email)

        // Opens the main screen on the ridesharing search tab, taps the alert menu's text and
        // returns the intent that tap starts; the main scenario is closed when the block ends.
        val alerts = launchScreen(MainScreenArgs(null, UserTabType.SEARCH_RIDESHARING, false, false)).use {
            compose.clickText(L10n.Search.Ridesharing.rideAlerts)
            compose.awaitStartedScreen()
        }
        val edit = ActivityScenario.launch<Activity>(alerts).use { scenario ->
            compose.awaitUntil { scenario.read { a -> a.viewTexts().containsAll(listOf("Horsens → Skanderborg", "Vejle → Horsens")) } }
            // The rows are classic views, so the click goes to the RideAgentItemView that has a
            // descendant TextView reading 'Horsens → Skanderborg', not to the TextView itself.
            scenario.onActivity { a ->
                a.window.decorView.allViews().first { item ->
                    item is RideAgentItemView && item.allViews().any { it is TextView && it.text.toString() == "Horsens → Skanderborg" }
                }.performClick()
            }
            compose.awaitStartedScreen()
        }
        assertEquals(RideAgentCreateActivity::class.java.name, edit.component?.className)

        // Stays null until a started screen targets RideAlertsActivity; the loop below skips every
        // other started screen.
        var reopened: Intent? = null
        ActivityScenario.launch<Activity>(edit).use { scenario ->
            compose.awaitUntil { scenario.read { a -> a.viewTexts().any { it.contains("Skanderborg") } } }
            // Robolectric's shadow invokes the options menu item action_delete as if it were
            // tapped.
            scenario.onActivity { shadowOf(it).clickMenuItem(R.id.action_delete) }
            // the account hub opens, the alerts above it
            while (reopened == null) compose.awaitStartedScreen().takeIf { it.component?.className == RideAlertsActivity::class.java.name }?.let { reopened = it }
        }
        ActivityScenario.launch<Activity>(reopened).use { scenario ->
            compose.awaitUntil { scenario.read { a -> a.viewTexts().contains("Vejle → Horsens") } }
            // Runs only after the wait above has seen the remaining alert, so the absence check is
            // made on a loaded list.
            assertFalse(scenario.read { it.viewTexts() }.contains("Horsens → Skanderborg"))
        }
    }

    /** A new alert with a time of day: its flexibility sheet stays open when the screen is recreated (a rotation). */
    @Test
    fun flexibilitySheetOutlivesARotation() {
        compose.signIn(RideData.newUser("Rotator"))
        launchScreen(RideAgentCreateScreenArgs(RideAgentDraft.DEFAULT_NEW_RIDE_AGENT_DRAFT, false)).use { scenario ->
            scenario.onActivity { it.findViewById<View>(R.id.allDayCell).performClick() }
            scenario.onActivity { it.findViewById<View>(R.id.flexibilityCell).performClick() }
            // The sheet must be attached before recreation, so the check below tests restoration
            // and not a late first show.
            compose.awaitUntil { scenario.read { (it as AppCompatActivity).supportFragmentManager.findFragmentByTag(FlexibilityBottomSheetPage.TAG) != null } }
            scenario.recreate()
            scenario.onActivity { assertNotNull((it as AppCompatActivity).supportFragmentManager.findFragmentByTag(FlexibilityBottomSheetPage.TAG)) }
        }
    }
}
