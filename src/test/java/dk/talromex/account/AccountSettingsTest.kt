/*
 * Drives the account screens end to end against Backend. A new user signs in, the account screen
 * opens the edit screen, and from there the e-mail and then the password are changed, each on its
 * own launched screen, which must finish. A direct login request checks that the new pair works.
 * The settings are then brought back to resumed, and closing the account, confirmed with the new
 * e-mail, must lead to SplashActivity. Afterwards the session must be cleared and the same login
 * must fail.
 */
package dk.talromex.account

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import dk.talromex.main.awaitStartedScreen
import dk.talromex.onboarding.SignIn
import dk.talromex.onboarding.awaitFinished
import dk.talromex.onboarding.clickText
import dk.talromex.onboarding.fillIn
import dk.talromex.onboarding.signIn
import dk.talromex.rental.awaitText
import dk.talromex.rental.texts
import dk.talromex.screens.account.AccountEditActivity
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Account settings - change the e-mail and the password, then close the account. */
@RunWith(TalroMexTestRunner::class)
class AccountSettingsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun manualClock() {
        // With autoAdvance off, the Compose clock moves only when it is advanced explicitly, so
        // animations and delays do not run on their own.
        compose.mainClock.autoAdvance = false
    }

    /**
     * Posts straight to the sessions endpoint, without the app; the asserts search its response
     * for a status word.
     */
    private fun login(email: String, password: String) =
        Backend.call("POST", "/api/v2/sessions/email_password", """{"email": "$email", "password": "$password"}""")

    @Test
    fun changeEmailAndPasswordThenCloseTheAccount() {
        val user = AccountUser("Anders")
        compose.signIn(user.email, user.password)
        // Putting a prefix on the user's address, which is already made unique with nanoTime,
        // keeps the new e-mail unique as well.
        val newEmail = "new.${user.email}"
        // use closes the account screen once the tap has started the edit screen, whose intent is
        // returned.
        val edit = launchScreen(AccountScreenArgs).use {
            compose.clickText(L10n.Account.title)
            compose.awaitStartedScreen()
        }
        assertEquals(AccountEditActivity::class.java.name, edit.component?.className)
        ActivityScenario.launch<Activity>(edit).use { settings ->
            compose.awaitText(L10n.Settings.CloseAccount.title)
            println("account settings: ${compose.texts()}")

            compose.clickText(L10n.Settings.email)
            ActivityScenario.launch<Activity>(compose.awaitStartedScreen()).use { email ->
                compose.fillIn(newEmail, button = L10n.Shared.save)
                compose.awaitFinished(email)
            }
            compose.clickText(L10n.Settings.password)
            ActivityScenario.launch<Activity>(compose.awaitStartedScreen()).use { password ->
                compose.fillIn("better-secret", "better-secret", button = L10n.Shared.save)
                compose.awaitFinished(password)
            }
            // Checked before closing the account, so the later invalid_combination can only come
            // from the close.
            assertTrue(login(newEmail, "better-secret").contains("\"authenticated\""))

            // back on the settings, which load the account (its e-mail) again
            settings.moveToState(Lifecycle.State.STARTED)
            settings.moveToState(Lifecycle.State.RESUMED)
            compose.clickText(L10n.Settings.CloseAccount.title)
            // The new e-mail is typed as the confirmation, since the account was changed to it
            // above.
            compose.fillIn(newEmail, button = L10n.Settings.CloseAccount.ConfirmationBottomSheet.action)
            assertEquals(SplashActivity::class.java.name, compose.awaitStartedScreen().component?.className)
        }
        // After closing, the app's session manager holds no session.
        assertNull(SignIn.sessionManager().session)
        // invalid_combination shows that the closed account's credentials no longer sign in.
        assertTrue(login(newEmail, "better-secret").contains("\"invalid_combination\""))
    }
}
