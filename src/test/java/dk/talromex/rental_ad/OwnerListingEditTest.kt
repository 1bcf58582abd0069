package dk.talromex.rental_ad

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.fasterxml.jackson.databind.JsonNode
import dk.talromex.R
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate

@RunWith(TalroMexTestRunner::class)
class OwnerListingEditTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun get(owner: OwnerFixture.Owner, path: String): JsonNode =
        DEFAULT_OBJECT_MAPPER.readTree(Backend.call("GET", "/api/android/v89/$path", accessToken = owner.token)).get("data")

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** J48: a weekday's handover hours are set to "not available" and stored for the owner. */
    @Test
    fun handoverScheduleDayIsSaved() {
        val owner = OwnerFixture.newOwner("Fiat 500" to "active")

        val edit = launchScreen(KeyExchangeScheduleScreenArgs).use { screen ->
            var list: RecyclerView? = null
            compose.awaitUntil {
                screen.onActivity { list = it.findViewById(R.id.daysListView) }
                (list?.adapter?.itemCount ?: 0) == 7
            }
            screen.onActivity {
                list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
                list!!.layout(0, 0, 1080, list!!.measuredHeight)
                list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            }
            compose.awaitStartedActivity()
        }
        assertEquals(KeyExchangeScheduleEditDayActivity::class.java.name, edit.component?.className)

        ActivityScenario.launch<Activity>(edit).use { day ->
            compose.awaitUntil {
                var cell: View? = null
                day.onActivity { cell = it.findViewById(R.id.noAvailabilityCell) }
                cell != null
            }
            day.onActivity { it.findViewById<View>(R.id.noAvailabilityCell)!!.performClick() }
            compose.onNodeWithText(L10n.KeyExchange.save).performClick()
            compose.awaitUntil {
                get(owner, "rental_ads/key_exchange_schedule").get("days").first { it.get("day").asText() == "monday" }
                    .get("availability").asText() == "none"
            }
            assertTrue(get(owner, "rental_ads/key_exchange_schedule").get("days").filter { it.get("day").asText() != "monday" }
                .all { it.get("availability").asText() == "full" })
        }
    }
}
