package dk.talromex.rentals

import android.app.Activity
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import dk.talromex.R
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.screens.datetimes.CalendarItemsAdapter
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.screenIntent
import dk.talromex.utils.L10n
import dk.talromex.backend.utils.DateTimeIntervalsManager
import io.ktor.http.Url
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import java.time.ZoneId

/** J81 picking a date interval, J83 viewing images full screen. */
@RunWith(TalroMexTestRunner::class)
class PickersAndImagesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun hasText(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Taps the calendar cell of [date] as the user does (the first visible one showing it). */
    private fun ActivityScenario<Activity>.tapDay(date: LocalDate) {
        onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.calendarItemsListView)!!
            val adapter = list.adapter as CalendarItemsAdapter
            val position = adapter.items.indexOfFirst { it is CalendarItem.Day && it.date == date && it.style != CalendarItem.Day.Style.INVISIBLE }
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
    }

    /** J81: the interval picker returns the two days tapped (start, then end) as the picked interval. */
    @Test
    fun dateIntervalPickerReturnsTheTappedInterval() {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val args = DateIntervalPickerScreenArgs(
            fromDate = null, maxDate = today.plusMonths(6), minDate = today, preferredCalendarEndDate = today.plusMonths(1),
            preferredCalendarStartDate = today, restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(listOf(), zone),
            timeZone = zone, toDate = null,
        )
        ActivityScenario.launchActivityForResult<Activity>(screenIntent(args)).use { picker ->
            compose.awaitUntil { var ready = false; picker.onActivity { ready = it.findViewById<View>(R.id.calendarItemsListView) != null }; ready }
            // the start first: a tap before the start would begin a new interval
            picker.tapDay(today.plusDays(9))
            picker.tapDay(today.plusDays(12))
            compose.awaitUntil {
                var enabled = false
                picker.onActivity { enabled = it.findViewById<View>(R.id.actionButton)!!.isEnabled }
                enabled
            }
            picker.onActivity { it.findViewById<View>(R.id.actionButton)!!.performClick() }
            val result = picker.result
            assertEquals(Activity.RESULT_OK, result.resultCode)
            val interval = DEFAULT_OBJECT_MAPPER.readTree(result.resultData.getStringExtra("EXTRA_RESULT")).get("date_interval")
            assertEquals(today.plusDays(9).toString(), interval.get("from_date").asText())
            assertEquals(today.plusDays(12).toString(), interval.get("to_date").asText())
        }
    }

    @Test
    fun imagePagerOpensAtTheAskedImageAndFollowsSwipes() {
        val images = listOf("front" to "At pick-up", "rear" to "At pick-up", "front" to "At return").mapIndexed { i, (name, phase) ->
            FullScreenImage(FullScreenImage.Source.Remote(Url("${Backend.HOST}/img/car/$i.png")), title = name, subtitle = phase)
        }
        launchScreen(FullScreenImagePagerScreenArgs(images, initialPage = 1)).use {
            compose.awaitUntil { hasText(L10n.ImageViewer.imageXOfImagesY("2", "3")) }
            assertTrue(hasText("rear · At pick-up"))
            compose.onRoot().performTouchInput { swipeLeft() }
            compose.awaitUntil { hasText(L10n.ImageViewer.imageXOfImagesY("3", "3")) }
            assertTrue(hasText("front · At return"))
        }
    }
}
