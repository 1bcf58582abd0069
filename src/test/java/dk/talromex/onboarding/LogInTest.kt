package dk.talromex.onboarding

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.onboarding.ForgottenPasswordScreenArgs
import dk.talromex.screens.onboarding.LogInActivity
import dk.talromex.screens.onboarding.LogInOrSignUpActivity
import dk.talromex.screens.onboarding.LogInScreenArgs
import dk.talromex.screens.onboarding.OnboardingScreenArgs
import dk.talromex.screens.onboarding.TwoFactorAuthenticationScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** J04 (the e-mail choice), J05 log in, J06 two-factor PIN, J07 forgotten password. */
@RunWith(TalroMexTestRunner::class)
class LogInTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Time passes only as the tests let it (awaitUntil), so a spinner's endless animation does not keep Compose busy. */
    @Before
    fun manualClock() {
        compose.mainClock.autoAdvance = false
    }

    private fun settingsEmail(token: String?) = Backend.call("GET", "/api/android/v89/users/settings", accessToken = token)

    @Test
    fun forgottenPasswordMailsAResetLink() {
        val email = SignIn.newUser()
        launchScreen(ForgottenPasswordScreenArgs(email)).use { forgotten ->
            compose.awaitText(L10n.ForgottenPassword.body(email))
            compose.clickText(L10n.ForgottenPassword.cta)
            compose.awaitFinished(forgotten)
        }
        assertTrue(SignIn.outbox(email).any { it["reset_token"] != null })
    }
}
