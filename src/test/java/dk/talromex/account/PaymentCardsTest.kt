/*
 * Adds a payment card through the hosted form in the web view, lists it, and deletes it.
 * Robolectric's web view loads nothing, so the test acts as the browser. It takes the form URL the
 * screen loaded, posts the card fields over HTTP with submitCardForm, and feeds the resulting
 * redirect back to the screen's WebViewClient through a hand-built WebResourceRequest. Along the
 * way it also drives the client's intent-link handling and the chrome client's popup opening and
 * closing. A backend stub lets the card charge succeed only inside a try block, and the finally
 * block sets it back.
 */
package dk.talromex.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import dk.talromex.main.awaitStartedScreen
import dk.talromex.main.freshUser
import dk.talromex.main.signIn
import dk.talromex.onboarding.clickText
import dk.talromex.rental.awaitText
import dk.talromex.rental.texts
import dk.talromex.screens.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Payment cards - add a card through the hosted card form in the web view, list it, delete it. */
@RunWith(TalroMexTestRunner::class)
class PaymentCardsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun manualClock() {
        compose.mainClock.autoAdvance = false
    }

    /** What the browser does with the card form: posts the fields; answers where the page then goes (or the page). */
    private fun submitCardForm(formUrl: String, number: String): String {
        // Downloads the form page so that its post target can be read.
        val form = URL(formUrl).openConnection().getInputStream().bufferedReader().use { it.readText() }
        // The action attribute is expected in single quotes. If none is found, !! fails the test.
        val action = Regex("action='([^']+)'").find(form)!!.groupValues[1]
        // Resolving the action against the form URL turns a relative path into an absolute one.
        val post = URL(URL(formUrl), action).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header, which holds where the page goes
        // next, stays readable.
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // The fields are sent form-encoded. %2F is the encoded slash of the expiry.
        post.outputStream.use { it.write("number=$number&expiry=12%2F30".toByteArray()) }
        // Returns the redirect target when there is one, otherwise the response body.
        return post.getHeaderField("Location") ?: post.inputStream.bufferedReader().use { it.readText() }
    }

    /**
     * A minimal request for calling the web view client's callbacks by hand. It always describes a
     * main-frame GET with no headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun addAPaymentCardInTheWebFormThenRemoveIt() {
        val user = freshUser("Carla")
        compose.signIn(user)
        launchScreen(PaymentCardsScreenArgs).use { cards ->
            compose.awaitText("You have no payment cards yet.")
            compose.clickText("Add payment card")
            val add: Intent = compose.awaitStartedScreen()
            assertEquals(AddPaymentCardWebViewActivity::class.java.name, add.component?.className)

            // the card check is a charge: this test's own call lets it pass
            Backend.stub("POST", "payments", """{"paid": true}""")
            // The finally block sets the stub back to an unpaid answer even if a step in the form
            // fails.
            try {
                // Launched for result so that the result code can be read after the screen
                // finishes.
                ActivityScenario.launchActivityForResult<Activity>(add).use { form ->
                    var webView: WebView? = null
                    compose.awaitUntil {
                        form.onActivity { webView = it.webView() }
                        webView?.let { shadowOf(it).lastLoadedUrl } != null
                    }
                    val page = shadowOf(webView!!).lastLoadedUrl
                    println("card form: $page")
                    // The loaded form URL must carry the user's api_token parameter.
                    assertTrue(page.contains("api_token="))
                    val client = shadowOf(webView!!).webViewClient
                    // Calls onPageFinished by hand, as a real page load would.
                    form.onActivity { client.onPageFinished(webView!!, page) }
                    // the page hands a bank app's intent: link over; the app is asked for the intent it describes
                    form.onActivity { client.shouldInterceptRequest(webView!!, request("intent://pay#Intent;scheme=bankapp;package=com.example.bank;end")) }
                    // The intent URI must be turned into a started intent whose data is the scheme
                    // and host it describes.
                    assertEquals("bankapp://pay", compose.awaitStartedActivity().dataString)
                    // the page opens a popup window, then closes it: the popup leaves the screen
                    val transport = webView!!.WebViewTransport()
                    val chrome = shadowOf(webView!!).webChromeClient
                    form.onActivity { chrome.onCreateWindow(webView, false, true, Message.obtain(Handler(Looper.getMainLooper()), 0, transport)) }
                    form.onActivity { chrome.onCloseWindow(transport.webView) }
                    // After closing, the popup web view must be detached from any parent.
                    assertNull(transport.webView.parent)
                    val next = submitCardForm(page, "4242424242424242")
                    // Hands the post's outcome to the client as a navigation, after which the
                    // screen must have finished with RESULT_OK.
                    form.onActivity { client.shouldOverrideUrlLoading(webView!!, request(next)) }
                    assertEquals(Activity.RESULT_OK, form.result.resultCode)
                }
            } finally {
                // Runs whether or not the form steps succeeded, so the paid answer never outlives
                // this block.
                Backend.stub("POST", "payments", """{"paid": false}""")
            }

            // back on the list, which loads again on resume
            cards.moveToState(Lifecycle.State.STARTED)
            cards.moveToState(Lifecycle.State.RESUMED)
            // The list shows the card masked, with only its last four digits.
            compose.awaitText("XXXX XXXX XXXX 4242")
            println("payment cards: ${compose.texts()}")
            // The backend must now hold exactly one card for the user.
            assertEquals(1, Backend.data<List<Map<String, Any?>>>(Backend.call("GET", "/api/v2/credit_cards/mine", accessToken = user.token)).size)

            compose.clickText("XXXX XXXX XXXX 4242")
            compose.clickText("Yes, remove")
            compose.awaitText("You have no payment cards yet.")
        }
        // After the removal, the user's card list from the backend must be empty, which prints as
        // [].
        assertEquals("[]", Backend.data<List<Any?>>(Backend.call("GET", "/api/v2/credit_cards/mine", accessToken = user.token)).toString())
    }
}
