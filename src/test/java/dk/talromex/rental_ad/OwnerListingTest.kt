/*
 * Robolectric UI tests of the owner's listing flows: each test seeds a new owner through
 * OwnerFixture, drives the Compose and WebView screens, and then checks the listings that Backend
 * reports for that owner. OwnerFixture seeds the user and cars with one "seed" call, signs in, and
 * reads back listing ids. Its view search and hand-built link request let a test find the screen's
 * WebView and call its WebViewClient as a tapped link would. webPage waits for a WebView that has
 * loaded a URL and fetches that URL's HTML itself, so links and form actions can be pulled out
 * with regexes. Each activity a screen starts is captured with awaitStartedActivity and relaunched
 * from its intent, which chains the screens.
 */
package dk.talromex.rental_ad

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.screenIntent
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** Owners in the stand-in that only one test uses: a new owner with the given cars, signed in. */
internal object OwnerFixture {
    /**
     * Holds the seeded email, the token signIn returned, and the listing ids as read right after
     * seeding.
     */
    class Owner(val email: String, val token: String, val adIds: List<Long>)

    /** Each car: model to state ("active", "incomplete" ...). */
    fun newOwner(vararg cars: Pair<String, String>): Owner {
        /**
         * The random UUID gives each call its own owner, so adIdsOf returns only the cars seeded
         * here.
         */
        val email = "owner-${UUID.randomUUID()}@example.com"
        /**
         * Seeds one user plus one rental ad per pair, and none when no pairs are given. The
         * registration number comes from the model's length: "Volvo V60" has 9 characters and
         * gives "TS91234", so models of equal length share a number.
         */
        Backend.stub("POST", "seed", DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf(
            "users" to listOf(mapOf("email" to email, "password" to "owner1234", "first_name" to "Olga", "last_name" to "Owner",
                "country" to "DK", "phone_verified" to true, "mobile_calling_code" to "+45")),
            "rental_ads" to cars.map { (model, state) ->
                mapOf("owner" to email, "model" to model, "state" to state, "registration_number" to "TS${model.length}1234", "daily_rate" to 400)
            },
        )))
        /**
         * Signing in comes after the seed call, because the user exists only once that call has
         * run.
         */
        val token = Backend.signIn(email, "owner1234")
        /**
         * adIds is read once here, so later deletions or creations show only through a new adIdsOf
         * call.
         */
        return Owner(email, token, adIdsOf(token))
    }

    /** The ids of the owner's listings, as the stand-in lists them (users/rental_ads). */
    fun adIdsOf(token: String): List<Long> =
        DEFAULT_OBJECT_MAPPER.readTree(Backend.call("GET", "/api/android/v89/users/rental_ads", accessToken = token))
            .get("data").get("sections").flatMap { it.get("rental_ads") }.map { it.get("id").asLong() }

    /**
     * Searches the activity's whole window from the decor view and returns the first match, or
     * null. The default test accepts any view of the type.
     */
    fun <T : View> Activity.findView(type: Class<T>, test: (T) -> Boolean = { true }): T? = findIn(window.decorView, type, test)

    /**
     * Depth-first in pre-order: the view itself is tested before its children, and the children
     * are visited in index order.
     */
    private fun <T : View> findIn(view: View, type: Class<T>, test: (T) -> Boolean): T? {
        if (type.isInstance(view) && test(type.cast(view)!!)) return type.cast(view)
        // The first non-null result from a child leaves the whole function through the non-local
        // return inside let.
        if (view is ViewGroup) for (i in 0 until view.childCount) findIn(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** The page's request for [url] as the WebView hands it to its client (a tap on a link). */
    fun linkTap(url: String): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        // Reports a GET that is top-level, user-initiated and not a redirect, which is the shape
        // of a link tap.
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /**
     * The screen args travel as a JSON string under "EXTRA_ARGS". A missing extra gives "", so
     * substring checks fail rather than throw.
     */
    fun argsJson(intent: Intent): String = intent.getStringExtra("EXTRA_ARGS").orEmpty()
}

@RunWith(TalroMexTestRunner::class)
class OwnerListingTest {

    /**
     * An empty rule, because tests launch their activities themselves and the rule works on
     * whatever Compose content is showing.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Pairs the WebView with HTML fetched separately, since only the loaded URL is recorded by the
     * shadow.
     */
    private class Page(val view: WebView, val html: String)

    /** The page the screen's WebView loaded, as the stand-in serves it. */
    private fun ActivityScenario<Activity>.webPage(): Page {
        // Assigned inside onActivity and read after the wait.
        var view: WebView? = null
        compose.awaitUntil {
            // Skips WebViews that have not loaded anything yet, so the wait ends on the first one
            // with a recorded URL.
            onActivity { a -> view = with(OwnerFixture) { a.findView(WebView::class.java) { shadowOf(it).lastLoadedUrl != null } } }
            view != null
        }
        // Fetches the recorded URL over HTTP, so the HTML is what the server sends for it.
        return Page(view!!, URL(shadowOf(view!!).lastLoadedUrl).readText())
    }

    /**
     * The Rent-out tab's page starts listing a car; the creation page's form is sent as the page sends it, and its
     * script hands the new car to the app, which opens the Your car tab with it.
     */
    @Test
    fun listCarTabOpensCreationFlowWhoseCompletionOpensYourCarTab() {
        // Stops the Compose main clock from advancing on its own while the test waits.
        compose.mainClock.autoAdvance = false
        // No cars, so the single listing checked later is the one this test creates.
        val owner = OwnerFixture.newOwner()

        // The block's result is the intent of the activity the main screen started, and use closes
        // the main screen afterwards.
        val creation = launchScreen(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS).use { main ->
            compose.awaitUntil { compose.onAllNodes(hasText("Rent out")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Rent out").performClick()
            val page = main.webPage()
            // Takes the first single-quoted href in the page. With no match, find returns null and
            // the !! throws.
            val link = Regex("href='([^']+)'").find(page.html)!!.groupValues[1]
            // Runs on the main thread and hands the screen's own WebViewClient the link as a tap;
            // the client's handling is what starts the next activity.
            main.onActivity { page.view.webViewClient.shouldOverrideUrlLoading(page.view, OwnerFixture.linkTap(link)) }
            compose.awaitStartedActivity()
        }
        assertEquals(CreateRentalAdActivity::class.java.name, creation.component?.className)

        // Relaunching from the captured intent gives the creation screen the args the main screen
        // chose.
        val yourCar = ActivityScenario.launch<Activity>(creation).use { screen ->
            val form = screen.webPage()
            val action = Regex("action='([^']+)'").find(form.html)!!.groupValues[1]
            // The form is posted straight to the host rather than submitted through the WebView.
            val sent = (URL(Backend.HOST + action).openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                doOutput = true
                // URL-encoded as a form sends it; each "+" stands for a space, so the model
                // arrives as "Tesla Model 3", which is the text the last check waits for.
                outputStream.use { it.write("model=Tesla+Model+3&year=2021&registration_number=EV12345&daily_rate=650&city=Aarhus".toByteArray()) }
                // Reading the input stream completes the request, and an error status makes it
                // throw.
                inputStream.bufferedReader().readText()
            }
            // The reply holds a script call such as "carCreationCompleted(42, false)", which
            // yields id "42" and flag "false". The pattern needs exactly one space after the
            // comma.
            val (id, several) = Regex("carCreationCompleted\\((\\d+), (true|false)\\)").find(sent)!!.destructured
            // Taken from the shadow because no page script runs, so the test plays the script's
            // part.
            val android = shadowOf(form.view).getJavascriptInterface("android")
            screen.onActivity {
                // The primitive long and boolean classes match the method's Kotlin Long and
                // Boolean parameters. isAccessible allows the call even if the method is not
                // public.
                android.javaClass.getDeclaredMethod("carCreationCompleted", Long::class.java, Boolean::class.java)
                    .apply { isAccessible = true }.invoke(android, id.toLong(), several.toBoolean())
            }
            compose.awaitStartedActivity()
        }
        assertEquals(MainActivity::class.java.name, yourCar.component?.className)
        // Exactly one listing now exists for the owner, the one created through the form.
        assertEquals(1, OwnerFixture.adIdsOf(owner.token).size)

        ActivityScenario.launch<Activity>(yourCar).use {
            compose.awaitUntil { compose.onAllNodes(hasText("Tesla Model 3")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Your car").assertExists()
        }
    }

    /** The Your cars tab lists the owner's cars; an unfinished listing is deleted there after a confirmation. */
    @Test
    fun yourCarsTabListsCarsAndDeletesUnfinishedListing() {
        compose.mainClock.autoAdvance = false
        // One active car and one incomplete car, so "Not active" and the single "Delete" belong to
        // the Kia.
        val owner = OwnerFixture.newOwner("Volvo V60" to "active", "Kia Ceed" to "incomplete")

        // The preferred tab opens the main screen directly on Your cars.
        launchScreen(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.YOUR_CARS)).use {
            compose.awaitUntil { compose.onAllNodes(hasText("Kia Ceed")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Volvo V60").assertExists()
            compose.onNodeWithText("Not active").assertExists()
            // onNodeWithText fails when more than one node matches, so only the incomplete car may
            // offer Delete.
            compose.onNodeWithText("Delete").performClick()
            compose.awaitUntil { compose.onAllNodes(hasText(L10n.Cars.DeleteUnfinishListing.action)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(L10n.Cars.DeleteUnfinishListing.action).performClick()
            // The Kia disappearing from the list marks the end of the deletion round trip.
            compose.awaitUntil { compose.onAllNodes(hasText("Kia Ceed")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Volvo V60").assertExists()
        }
        // Two listings before, one after.
        assertEquals(1, OwnerFixture.adIdsOf(owner.token).size)
    }

    /** The listing hub shows the stand-in's sections for the car; a section opens its edit screen. */
    @Test
    fun listingHubShowsSectionsAndOpensPricing() {
        val owner = OwnerFixture.newOwner("Peugeot 208" to "active")
        // single() fails unless seeding produced exactly one listing.
        val id = owner.adIds.single()

        launchScreen(RentalAdEditProfileScreenArgs(id)).use {
            compose.awaitUntil { compose.onAllNodes(hasText("Peugeot 208")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Cars with photos are booked more often.").assertExists()
            // Seeded with no photos, hence the count of zero.
            compose.onNodeWithText("0 photos").assertExists()

            // Price may sit below the visible part of the hub, so it is scrolled into view before
            // the tap.
            compose.onNodeWithText("Price").performScrollTo().performClick()
            val pricing = compose.awaitStartedActivity()
            assertEquals(RentalAdEditPricingActivity::class.java.name, pricing.component?.className)
            // The pricing screen's JSON args must contain the listing id, and the failure message
            // shows the JSON.
            assertTrue(OwnerFixture.argsJson(pricing), "$id" in OwnerFixture.argsJson(pricing))
        }
    }
}
