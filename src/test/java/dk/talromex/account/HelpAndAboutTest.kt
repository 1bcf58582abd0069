/*
 * Walks from the account hub into help, where a support choice from the backend must start a phone
 * call, and into about, whose terms entry opens the web view screen. The web view's last loaded
 * URL is taken from the Robolectric shadow. That URL is then fetched over HTTP, since the shadow
 * does not render pages, to confirm it serves the terms.
 */
package dk.talromex.account

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import dk.talromex.main.awaitStartedScreen
import dk.talromex.main.freshUser
import dk.talromex.main.signIn
import dk.talromex.onboarding.clickText
import dk.talromex.rental.awaitText
import dk.talromex.rental.texts
import dk.talromex.screens.account.AboutActivity
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewActivity
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Help (the support choices from the backend) and about (the legal pages in the web view), from the account hub. */
@RunWith(TalroMexTestRunner::class)
class HelpAndAboutTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun manualClock() {
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun helpCallsSupportAndAboutOpensTheTerms() {
        compose.signIn(freshUser("Hanne"))
        val about = launchScreen(AccountScreenArgs).use {
            compose.clickText(L10n.Account.help)
            compose.awaitText("Call support")
            println("help: ${compose.texts()}")
            compose.clickText("Call support")
            // awaitStartedActivity returns whatever intent was started, not only app screens, so
            // the dial intent's data can be compared with the expected tel URI.
            val call = compose.awaitStartedActivity()
            assertEquals("tel:+4570203040", call.data.toString())

            compose.clickText(L10n.Account.about)
            // The help screen stays on the hub, so the about row is clicked on the same scenario.
            compose.awaitStartedScreen()
        }
        assertEquals(AboutActivity::class.java.name, about.component?.className)
        val terms = ActivityScenario.launch<Activity>(about).use {
            compose.awaitText("Terms of service")
            println("about: ${compose.texts()}")
            compose.clickText("Terms of service")
            compose.awaitStartedScreen()
        }
        assertEquals(SimpleTalroMexWebViewActivity::class.java.name, terms.component?.className)
        ActivityScenario.launch<Activity>(terms).use { page ->
            var url: String? = null
            compose.awaitUntil {
                // webView() can be null until the screen has built it, and lastLoadedUrl stays
                // null until a URL is loaded, so both are polled inside onActivity.
                page.onActivity { url = it.webView()?.let { view -> shadowOf(view).lastLoadedUrl } }
                url != null
            }
            println("web view: $url")
            // The page text is read over a plain connection, so the assertion checks the served
            // terms rather than anything rendered in the app.
            assertTrue(URL(url).readText().contains("General terms"))
        }
    }
}
