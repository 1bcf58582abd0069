package dk.talromex.account

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.onboarding.SignIn
import dk.talromex.onboarding.awaitText
import dk.talromex.onboarding.awaitFinished
import dk.talromex.onboarding.className
import dk.talromex.onboarding.clickText
import dk.talromex.onboarding.signIn
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Log out, switch between car rental and ridesharing, both from the account hub. */
@RunWith(TalroMexTestRunner::class)
class SignOutAndModeTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Time passes only as the tests let it (awaitUntil), so a spinner's endless animation does not keep Compose busy. */
    @Before
    fun manualClock() {
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun logOutAfterConfirmationEndsTheSessionAndRestartsAtSplash() {
        val token = compose.signIn(SignIn.newUser())
        val next = launchScreen(AccountScreenArgs).use {
            compose.clickText(L10n.Account.logoutTitle)
            compose.clickText(L10n.Profile.ConfirmLogout.buttonTitle)
            compose.awaitStartedActivity()
        }
        assertEquals(SplashActivity::class.java.name, next.className())
        assertNull(SignIn.sessionManager().session)
        // DELETE sessions/current reached the backend: the old token no longer opens the account
        assertTrue(Backend.call("GET", "/api/android/v89/users/settings", accessToken = token).contains("\"failure\""))
    }

    @Test
    fun switchToRidesharingIsStoredAndTheMainScreenLoadsRidesharingTabs() {
        val token = compose.signIn(SignIn.newUser(country = "DK"))
        // the app's one store (DataStore allows one per file): the session manager's
        val store = SignIn.sessionManager().let { manager ->
            manager.javaClass.getDeclaredField("userSettingsDataStore").apply { isAccessible = true }.get(manager) as UserSettingsDataStore
        }
        runBlocking { store.updateUserTabsMode(UserTabsMode.RENTAL) }

        launchScreen(AccountScreenArgs).use { account ->
            compose.clickText(L10n.Account.switchMode(L10n.Account.Mode.ridesharing))
            compose.awaitFinished(account)
        }
        assertEquals(UserTabsMode.RIDESHARING, runBlocking { store.userTabsModeFlow.first() })

        launchScreen(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS).use {
            compose.awaitText("Find a ride") // the stand-in's first ridesharing tab
        }
        assertEquals("ridesharing", Backend.data<Map<String, Any?>>(Backend.call("GET", "/api/android/v89/users/tabs", accessToken = token))["mode"])
    }
}
