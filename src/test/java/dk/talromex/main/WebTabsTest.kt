/*
 * Signs in a user created with country SE, opens the main screen through the splash screen and
 * switches to the News tab, whose WebView is found by walking the view tree for a shown WebView
 * whose last loaded URL starts with the backend host plus a path. Robolectric's WebView renders
 * nothing, so the test fetches the same page itself, takes its first href and feeds it to the
 * WebView's client as a tapped main-frame request, expecting the app to handle it and start its
 * own screen. It then switches to the Leasing tab and waits for that page.
 */
package dk.talromex.main

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import dk.talromex.onboarding.clickText
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Where the server gives them (users/tabs), the news (communication) and leasing tabs show the backend's web pages;
 * a link in the news opens the app's own screen for it (POST destination).
 */
@RunWith(TalroMexTestRunner::class)
class WebTabsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun View.webViews(): List<WebView> = when {
        // Only shown WebViews count, so the page of a tab kept in a hidden container is not picked
        // up.
        this is WebView && isShown -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
        else -> emptyList()
    }

    private fun ActivityScenario<MainActivity>.awaitWebPage(path: String): WebView {
        var page: WebView? = null
        compose.awaitUntil {
            // lastLoadedUrl is the URL the shadow last saw in loadUrl; the prefix match lets query
            // parameters follow the path.
            onActivity { main -> page = main.window.decorView.webViews().firstOrNull { shadowOf(it).lastLoadedUrl?.startsWith(Backend.HOST + path) == true } }
            page != null
        }
        // page is non-null here, because awaitUntil returns only once the block has found it.
        return page!!
    }

    @Test
    fun newsLinkOpensTheCarScreenAndLeasingShowsOffers() {
        // The country is set at sign-up; the News and Leasing tabs this test opens are the ones
        // the server returns for this user.
        val user = freshUser("Signe", country = "SE")
        compose.signIn(user)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = compose.awaitStartedScreen()
        assertEquals(MainActivity::class.java.name, main.component?.className)

        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            compose.awaitUntil { compose.onAllNodesWithText("News").fetchSemanticsNodes().isNotEmpty() }
            compose.clickText("News")
            val news = scenario.awaitWebPage("/web/communication")
            println("news page: ${shadowOf(news).lastLoadedUrl}")
            // what the page shows (as the web view fetches it) and a tap on its first link
            val html = Backend.call("GET", Uri.parse(shadowOf(news).lastLoadedUrl).path!!)
            // Takes the first single-quoted href in the HTML; !! fails the test if the page has no
            // such link.
            val link = Regex("href='([^']+)'").find(html)!!.groupValues[1]
            println("news link: $link")
            scenario.onActivity {
                // The hand-built request is marked as main-frame and as having a gesture, so it
                // looks like a user's tap on the link.
                val tap = object : WebResourceRequest {
                    override fun getUrl() = Uri.parse(link)
                    override fun isForMainFrame() = true
                    override fun isRedirect() = false
                    override fun hasGesture() = true
                    override fun getMethod() = "GET"
                    override fun getRequestHeaders() = emptyMap<String, String>()
                }
                // A true result means the client handled the URL itself instead of letting the
                // WebView load it.
                assertTrue(shadowOf(news).webViewClient.shouldOverrideUrlLoading(news, tap))
            }
            val opened = compose.awaitStartedScreen()
            assertEquals("dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity", opened.component?.className)

            // The tab switch happens after the rental ad screen has started; the main scenario is
            // still the one queried for the leasing page.
            compose.clickText("Leasing")
            println("leasing page: ${shadowOf(scenario.awaitWebPage("/web/leasing")).lastLoadedUrl}")
        }
    }
}
