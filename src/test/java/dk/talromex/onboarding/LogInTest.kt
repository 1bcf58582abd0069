/*
 * Walks the log-in screens one at a time: each test launches a screen, drives it through the
 * Compose rule, takes the intent of the screen it starts, and launches that intent next. Results
 * are checked two ways: by the class the intent names, and by asking the backend through
 * SignIn.signedInEmail whose session the app holds. Every test makes its own user with a new
 * random e-mail, so tests never share an account.
 */
package dk.talromex.onboarding

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.onboarding.ForgottenPasswordScreenArgs
import dk.talromex.screens.onboarding.LogInActivity
import dk.talromex.screens.onboarding.LogInOrSignUpActivity
import dk.talromex.screens.onboarding.LogInScreenArgs
import dk.talromex.screens.onboarding.TwoFactorAuthenticationActivity
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.createScreenComposeRule
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The e-mail choice, log in, two-factor PIN, forgotten password. */
@RunWith(TalroMexTestRunner::class)
class LogInTest {

    @get:Rule
    val compose = createScreenComposeRule()

    /** Time passes only as the tests let it (awaitUntil), so a spinner's endless animation does not keep Compose busy. */
    @Before
    fun manualClock() {
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun emailChoiceThenPasswordSignsInAndOpensMain() {
        // A seeded user has already answered the newsletter question, so Main is expected right
        // after the password, with no consent step.
        val email = SignIn.seededUser()
        // The splash screen runs its full lifecycle and starts onboarding; awaitStartedActivity
        // hands back that start's intent.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val onboarding = compose.awaitStartedActivity()

        // use closes each scenario before the next launch, and the block's last value (the started
        // intent) becomes the result.
        val toCheck = ActivityScenario.launch<Activity>(onboarding).use {
            compose.clickText(L10n.Onboarding.Button.continueEmail)
            compose.awaitStartedActivity()
        }
        assertEquals(LogInOrSignUpActivity::class.java.name, toCheck.className())
        // users/check knows the address: the log-in screen follows, with the address on it
        val toLogIn = ActivityScenario.launch<Activity>(toCheck).use { compose.submitTo(email, button = L10n.Shared.`continue`) }
        assertEquals(LogInActivity::class.java.name, toLogIn.className())

        // A wrong password must show the error and leave the app without a session before the
        // right one is tried.
        val next = ActivityScenario.launch<Activity>(toLogIn).use {
            compose.awaitText(L10n.Login.email(email))
            compose.fillIn("not-my-password", button = L10n.Login.cta)
            compose.awaitText(L10n.Login.Password.Error.incorrect)
            assertNull(SignIn.signedInEmail())
            val next = compose.submitTo(SignIn.PASSWORD, button = L10n.Login.cta)
            // Prints the semantics tree to the test output; it asserts nothing.
            compose.printScreen()
            next
        }
        assertEquals(MainActivity::class.java.name, next.className())
        assertEquals(email, SignIn.signedInEmail())
    }

    @Test
    fun userWithPinEntersTheMailedCodeAfterAWrongOne() {
        val email = SignIn.seededUser(twoFactor = true)
        // Starts directly at the log-in screen for the address, skipping onboarding and the e-mail
        // check.
        val toPin = launchScreen(LogInScreenArgs(email)).use { compose.submitTo(SignIn.PASSWORD, button = L10n.Login.cta) }
        assertEquals(TwoFactorAuthenticationActivity::class.java.name, toPin.className())
        // The backend records each mail it sends; last() takes the newest one to this address,
        // whose pin field holds the code.
        val pin = SignIn.outbox(email).last()["pin"] as String

        val next = ActivityScenario.launch<Activity>(toPin).use {
            compose.awaitText("We have sent a 6-digit code to $email. Enter it below to log in.")
            // Any code other than the mailed one will do: pin 000000 gives 111111, any other pin
            // gives 000000.
            val wrong = if (pin == "000000") "111111" else "000000"
            compose.fillIn(wrong, button = "Log in")
            compose.awaitText("The code is not correct.")
            assertNull(SignIn.signedInEmail())
            val next = compose.submitTo(pin, button = "Log in")
            compose.printScreen()
            next
        }
        assertEquals(MainActivity::class.java.name, next.className())
        assertEquals(email, SignIn.signedInEmail())
    }

    @Test
    fun forgottenPasswordMailsAResetLink() {
        // newUser posts to /api/v2/users, so the address exists before the reset is asked for.
        val email = SignIn.newUser()
        launchScreen(ForgottenPasswordScreenArgs(email)).use { forgotten ->
            compose.awaitText(L10n.ForgottenPassword.body(email))
            compose.clickText(L10n.ForgottenPassword.cta)
            // This screen ends by finishing itself, not by starting another, so the test waits for
            // it to finish.
            compose.awaitFinished(forgotten)
        }
        // The reset mail is told apart from others by its reset_token field.
        assertTrue(SignIn.outbox(email).any { it["reset_token"] != null })
    }
}
