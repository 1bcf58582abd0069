/*
 * Opens the invite screen from the hub row that carries the backend's promotion text and checks
 * the user's points. It then reads the invite code off the screen and presses share. The started
 * share intent, or the intent wrapped inside it when a chooser is used, must carry a text that
 * contains that code.
 */
package dk.talromex.account

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import dk.talromex.main.awaitStartedScreen
import dk.talromex.onboarding.clickText
import dk.talromex.onboarding.signIn
import dk.talromex.rental.awaitText
import dk.talromex.rental.texts
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.launchScreen
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Points and invite friends - the invite screen shows the user's code and points and shares the code. */
@RunWith(TalroMexTestRunner::class)
class InviteFriendsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun manualClock() {
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun inviteFriendsSharesTheUsersCode() {
        // The user is created with 300 points, which the invite screen must report.
        val user = AccountUser("Ivan", mapOf("points" to 300))
        compose.signIn(user.email, user.password)

        val invite = launchScreen(AccountScreenArgs).use {
            // the hub's invite row carries the backend's promotion text
            compose.clickText("Invite a friend and you both get 500 points.")
            compose.awaitStartedScreen()
        }
        ActivityScenario.launch<Activity>(invite).use {
            compose.awaitText("You have 300 points")
            val texts = compose.texts()
            println("invite friends: $texts")
            // single fails the test if no shown text, or more than one, starts with the upper-case
            // name. This pins down the code to look for in the shared message.
            val code = texts.single { it.startsWith("IVAN") }
            compose.clickText("Share invite")
            val share = compose.awaitStartedActivity()
            // A chooser wraps the real share intent in EXTRA_INTENT. Without one, the started
            // intent itself carries EXTRA_TEXT.
            val sent = (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: share).getStringExtra(Intent.EXTRA_TEXT)
            println("shared: $sent")
            assertTrue(sent!!.contains("Use my code $code"))
        }
    }
}
