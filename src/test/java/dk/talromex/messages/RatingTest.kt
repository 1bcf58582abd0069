/*
 * Seeds an ad owned by one fresh user and a rental of it by another that ended two days ago, reads
 * the rental conversation's id from the renter's overview, signs the renter in and opens that
 * conversation. The rating request cell is a classic view found by walking the view tree; its
 * rating bar, comment field and button are set and clicked inside onActivity. The stored rating is
 * read back from the owner's ratings, and after the five-star rating the app-rating dialog's OK
 * must start a view intent with the market scheme.
 */
package dk.talromex.messages

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.main.freshUser
import dk.talromex.main.signIn
import dk.talromex.screens.stream.StreamActivity
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.screenIntent
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.stream.StreamRatingRequestCell
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Instant
import java.time.temporal.ChronoUnit

/** After a finished rental the conversation asks for a rating; five stars are stored and lead to the app-store prompt. */
@RunWith(TalroMexTestRunner::class)
class RatingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Depth-first search that returns the first StreamRatingRequestCell found, or null while none
     * is attached.
     */
    private fun Activity.ratingCell(): StreamRatingRequestCell? {
        fun find(view: View): StreamRatingRequestCell? = view as? StreamRatingRequestCell
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(window.decorView)
    }

    @Test
    fun finishedRentalIsRatedInTheConversationAndFiveStarsOpenTheAppRatingPrompt() {
        val renter = freshUser("Tove")
        val owner = freshUser("Ulf")
        // Start is four days ago, truncated so its ISO text has no fractional seconds; the end,
        // two days after that, lies two days in the past, so the rental is finished.
        val start = Instant.now().minus(4, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
        // The registration number includes the renter's id, so seeds made by different tests do
        // not share one.
        Backend.stub(
            "POST", "seed",
            DEFAULT_OBJECT_MAPPER.writeValueAsString(
                mapOf(
                    "rental_ads" to listOf(
                        mapOf(
                            "owner" to owner.email, "model" to "Skoda Fabia", "year" to 2018, "registration_number" to "RT${renter.id}",
                            "classification" to "city", "fuel_type" to "gasoline", "daily_rate" to 300, "instant_booking" to true,
                            "latitude" to 55.68, "longitude" to 12.57, "street" to "Vesterbrogade 1", "postal_code" to "1620", "city" to "København",
                            "description" to "Small and easy.", "equipment" to emptyList<String>(), "extra_equipment" to emptyList<Any>(),
                        )
                    ),
                    "rentals" to listOf(
                        mapOf("rental_ad" to 1, "renter" to renter.email, "start" to start.toString(), "end" to start.plus(2, ChronoUnit.DAYS).toString())
                    ),
                )
            ),
        )
        // single() requires that the renter has exactly one rental conversation, which holds
        // because the renter was created for this test.
        val streamId = DEFAULT_OBJECT_MAPPER.readTree(
            Backend.call("GET", "/api/android/v89/streams/overview?offset=0&limit=5&filter=rental", accessToken = renter.token)
        ).get("data").get("headers").single().get("id").asLong()
        compose.signIn(renter)

        ActivityScenario.launch<StreamActivity>(screenIntent(StreamScreenArgs(streamId))).use { scenario ->
            var cell: StreamRatingRequestCell? = null
            // The cell is polled for, because it appears only after the conversation has loaded.
            compose.awaitUntil { scenario.onActivity { cell = it.ratingCell() }; cell != null }
            scenario.onActivity {
                // Each findViewsOf call must find exactly one view of its type inside the cell;
                // the rating is set directly on the RatingBar to 5.
                cell!!.findViewsOf<RatingBar>().single().rating = 5f
                cell!!.findViewsOf<EditText>().single().setText("Clean car, easy hand-over")
                // The app's own Button class is named in full so it is not confused with
                // android.widget.Button.
                cell!!.findViewsOf<dk.talromex.view.widget.component.Button>().single().performClick()
            }
            compose.awaitUntil {
                // The text is polled for, because the rating is posted to the backend in the
                // background after the click.
                Backend.call("GET", "/api/android/v89/users/${owner.id}/ratings", accessToken = renter.token).contains("Clean car, easy hand-over")
            }
            val ratings = DEFAULT_OBJECT_MAPPER.readTree(Backend.call("GET", "/api/android/v89/users/${owner.id}/ratings", accessToken = renter.token))
            // The owner was created for this test, so the owner's only rating is this one, and it
            // must have 5 stars.
            assertEquals(5, ratings.get("data").get("ratings").single().get("stars").asInt())

            // Five stars: the app asks for a store rating; "OK" opens the store
            compose.awaitUntil { compose.onAllNodesWithText(L10n.AppRating.buttonOk).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(L10n.AppRating.buttonOk).performClick()
            // awaitStartedActivity is used rather than awaitStartedScreen, because the store
            // intent has an action and data but no component.
            val store = compose.awaitStartedActivity()
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market", store.data?.scheme)
        }
    }

    /**
     * Matches the view itself and every descendant, including views that are not shown.
     */
    private inline fun <reified T : View> View.findViewsOf(): List<T> = allViews(this).filterIsInstance<T>()

    /**
     * Pre-order list: the view first, then each child's subtree in child order.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
}
