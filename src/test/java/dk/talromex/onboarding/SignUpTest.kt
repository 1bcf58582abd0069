/*
 * Takes an address the backend has never seen from the log-in-or-sign-up screen through the
 * sign-up form, then checks both what the app opens and what the backend stored. Signing up starts
 * two screens, welcome flow and phone check; they are compared as a set, so their order does not
 * matter. The account is checked through a plain API log-in, which reports the chosen country, and
 * through the session the app now holds.
 */
package dk.talromex.onboarding

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import dk.talromex.screens.onboarding.LogInOrSignUpScreenArgs
import dk.talromex.screens.onboarding.SignUpActivity
import dk.talromex.screens.onboarding.WelcomeFlowActivity
import dk.talromex.screens.users.phone.VerifyPhoneNumberActivity
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.createScreenComposeRule
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** An unknown e-mail leads to sign-up; the new account is stored and the welcome flow and phone check follow. */
@RunWith(TalroMexTestRunner::class)
class SignUpTest {

    @get:Rule
    val compose = createScreenComposeRule()

    @Before
    fun manualClock() {
        // Compose's clock moves only while the helpers wait, so the pause inside clickText is what
        // spaces the clicks out.
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun newEmailSignsUpWithChosenCountry() {
        // newEmail only makes an address and creates no account, so the e-mail check leads to
        // sign-up.
        val email = SignIn.newEmail()
        val toSignUp = launchScreen(LogInOrSignUpScreenArgs).use { compose.submitTo(email, button = L10n.Shared.`continue`) }
        assertEquals(SignUpActivity::class.java.name, toSignUp.className())

        val started = ActivityScenario.launch<Activity>(toSignUp).use {
            compose.awaitText(L10n.Signup.asEmail(email))
            // The country picker shows the current country (Danmark); tapping it opens the list,
            // and Sverige is then picked, which the SE assertion below checks.
            compose.clickText("Danmark")
            compose.clickText("Sverige")
            // field by field, as a user taps into each one: first name, last name, password
            compose.awaitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
            listOf("Ida", "Berg", SignIn.PASSWORD).forEachIndexed { i, text ->
                compose.onAllNodes(hasSetTextAction())[i].performSemanticsAction(SemanticsActions.RequestFocus)
                compose.pause(100)
                compose.onAllNodes(hasSetTextAction())[i].performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
                compose.pause(100)
            }
            compose.printScreen()
            compose.clickText(L10n.Signup.cta)
            // Two starts, awaited one after the other.
            listOf(compose.awaitStartedActivity(), compose.awaitStartedActivity())
        }
        assertEquals(setOf(WelcomeFlowActivity::class.java.name, VerifyPhoneNumberActivity::class.java.name), started.map(Intent::className).toSet())

        // the stand-in holds the account: the password signs in, in the chosen country
        val login = SignIn.apiLogin(email)
        // The password works against the new account.
        assertEquals("authenticated", login["type"])
        // The country is nested under user.country.code; SE matches the Sverige picked above.
        assertEquals("SE", ((login["user"] as Map<*, *>)["country"] as Map<*, *>)["code"])
        // The app's own session also belongs to the new user.
        assertEquals(email, SignIn.signedInEmail())
    }
}
