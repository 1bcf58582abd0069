/*
 * Toggles one preference on the view-based notification preferences screen, reached through the
 * account hub and the settings screen. The change is saved with the action button and then read
 * back from the backend. News and offers must end up with only sms on, and the rentals group must
 * have sms on.
 */
package dk.talromex.account

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import dk.talromex.R
import dk.talromex.main.awaitStartedScreen
import dk.talromex.main.freshUser
import dk.talromex.main.signIn
import dk.talromex.onboarding.awaitFinished
import dk.talromex.onboarding.clickText
import dk.talromex.screens.account.AccountEditActivity
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.CheckboxCell
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Notification preferences, reached from the account settings, saved to the backend. */
@RunWith(TalroMexTestRunner::class)
class NotificationPreferencesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun manualClock() {
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun newsBySmsTurnedOnIsSaved() {
        val user = freshUser("Nora")
        compose.signIn(user)
        val edit = launchScreen(AccountScreenArgs).use {
            compose.clickText(L10n.Account.title)
            compose.awaitStartedScreen()
        }
        assertEquals(AccountEditActivity::class.java.name, edit.component?.className)
        val preferences = ActivityScenario.launch<Activity>(edit).use {
            compose.clickText(L10n.Settings.notificationPreferences)
            compose.awaitStartedScreen()
        }
        assertEquals(NotificationPreferencesActivity::class.java.name, preferences.component?.className)
        ActivityScenario.launch<Activity>(preferences).use { screen ->
            var sms: CheckboxCell? = null
            compose.awaitUntil {
                // The screen uses classic views, so the checkbox cell is looked up by id on the
                // activity. The lookup repeats until the cell is found and shown.
                screen.onActivity { sms = it.findViewById(R.id.smsNewsAndOffersNotificationsCell) }
                sms?.isShown == true
            }
            println("notification preferences: ${screen.viewTexts()}")
            // Each view interaction runs inside onActivity so that it happens on the activity's
            // thread. The click turns sms on for news and offers.
            screen.onActivity { sms!!.performClick() }
            screen.onActivity { it.findViewById<android.view.View>(R.id.actionButton)!!.performClick() }
            // Saving finishes the screen. Waiting for that ensures the backend read below sees the
            // saved values.
            compose.awaitFinished(screen)
        }
        // The response is unwrapped into groups of channel flags. If the preferences key is
        // absent, the !! fails the test.
        val stored = Backend.data<Map<String, Map<String, Map<String, Boolean>?>>>(
            Backend.call("GET", "/api/android/v89/users/notification_preferences", accessToken = user.token),
        )["preferences"]!!
        // The whole map is compared, so email and push must stay off and only sms turns on.
        assertEquals(mapOf("email" to false, "push" to false, "sms" to true), stored["news_and_offers"])
        // The rentals group is not clicked by the test, yet it must report sms on.
        assertEquals(true, stored["rentals"]!!["sms"])
    }
}
