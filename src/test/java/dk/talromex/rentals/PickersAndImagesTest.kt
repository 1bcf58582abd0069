/*
 * Tests the pickers and image screens under Robolectric. The date interval picker is a View
 * screen, driven through its calendar RecyclerView by tapDay; the ride time picker, image pager
 * and picture flow are driven through Compose semantics nodes. Screens whose result matters are
 * started with ActivityScenario on screenIntent, and their result is read as JSON from the
 * "EXTRA_RESULT" extra with DEFAULT_OBJECT_MAPPER. Between steps compose.awaitUntil polls a
 * condition, and pauseBeforeTap comes before Compose taps.
 */
package dk.talromex.rentals

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText as withText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.yalantis.ucrop.UCropActivity
import dk.talromex.R
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.ridesharing.RideData
import dk.talromex.ridesharing.read
import dk.talromex.screens.camera.CameraActivity
import dk.talromex.screens.camera.CameraScreenArgs
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.screens.datetimes.CalendarItemsAdapter
import dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenConstants
import dk.talromex.screens.ridesharing.create.EditRideScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.createScreenComposeRule
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.testing.screenIntent
import dk.talromex.utils.L10n
import dk.talromex.backend.utils.DateTimeIntervalsManager
import io.ktor.http.Url
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.OutputStream
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Picking a date interval and a date and time, taking photos and viewing images full screen. */
@RunWith(TalroMexTestRunner::class)
class PickersAndImagesTest {

    @get:Rule
    val compose = createScreenComposeRule()

    /**
     * This is a substring match over every node and returns false on no match, so awaitUntil can
     * poll it.
     */
    private fun hasText(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Taps the calendar cell of [date] as the user does (the first visible one showing it). */
    private fun ActivityScenario<Activity>.tapDay(date: LocalDate) {
        onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.calendarItemsListView)!!
            val adapter = list.adapter as CalendarItemsAdapter
            // A date can occur in more than one cell, and INVISIBLE cells are skipped; the date
            // must lie in the calendar's range, or position is -1 and no holder is found.
            val position = adapter.items.indexOfFirst { it is CalendarItem.Day && it.date == date && it.style != CalendarItem.Day.Style.INVISIBLE }
            list.scrollToPosition(position)
            // Measuring and laying out at a fixed 1080×1920 size binds the scrolled-to row, so
            // findViewHolderForAdapterPosition can return its holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
    }

    /** The interval picker returns the two days tapped (start, then end) as the picked interval. */
    @Test
    fun dateIntervalPickerReturnsTheTappedInterval() {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        // The range runs from today to six months ahead with no restricted intervals, so days 9
        // and 12 are both open to picking.
        val args = DateIntervalPickerScreenArgs(
            fromDate = null, maxDate = today.plusMonths(6), minDate = today, preferredCalendarEndDate = today.plusMonths(1),
            preferredCalendarStartDate = today, restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(listOf(), zone),
            timeZone = zone, toDate = null,
        )
        ActivityScenario.launchActivityForResult<Activity>(screenIntent(args)).use { picker ->
            compose.awaitUntil { var ready = false; picker.onActivity { ready = it.findViewById<View>(R.id.calendarItemsListView) != null }; ready }
            // the start first: a tap before the start would begin a new interval
            picker.tapDay(today.plusDays(9))
            // With today plus 9 already picked as the start, this later day closes the interval.
            picker.tapDay(today.plusDays(12))
            // The action button is polled until it is enabled before it is clicked.
            compose.awaitUntil {
                var enabled = false
                picker.onActivity { enabled = it.findViewById<View>(R.id.actionButton)!!.isEnabled }
                enabled
            }
            picker.onActivity { it.findViewById<View>(R.id.actionButton)!!.performClick() }
            // ActivityScenario.getResult waits for the picker to finish and returns the code and
            // intent it set.
            val result = picker.result
            assertEquals(Activity.RESULT_OK, result.resultCode)
            // The JSON holds ISO dates under "date_interval", so from_date must equal today plus 9
            // days written as yyyy-MM-dd.
            val interval = DEFAULT_OBJECT_MAPPER.readTree(result.resultData.getStringExtra("EXTRA_RESULT")).get("date_interval")
            assertEquals(today.plusDays(9).toString(), interval.get("from_date").asText())
            assertEquals(today.plusDays(12).toString(), interval.get("to_date").asText())
        }
    }

    /** Editing a ride's departure, the time sheet starts at the ride's time; the hour scrolled two rows on is returned. */
    @Test
    fun dateAndTimePickerReturnsTheHourScrolledTo() {
        val driver = RideData.newUser("Driver")
        // Fixing the minute at 45 means the expected result differs from the departure by exactly
        // two hours, e.g. 10:45 becomes 12:45.
        val departure = OffsetDateTime.parse(RideData.departure()).withMinute(45).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val rideId = RideData.offerRide(RideData.token(driver), departure = departure)
        Backend.signIn(driver, RideData.PASSWORD)
        // the departure cell, then the picker's time cell: the clickable texts with a time
        val time = withText(":", substring = true) and hasClickAction()
        // The use block returns the picker's intent, which the edit screen only started; the next
        // block launches it itself.
        val pickerIntent = launchScreen(EditRideScreenArgs(rideId)).use {
            compose.awaitUntil { compose.onAllNodes(time).fetchSemanticsNodes().isNotEmpty() }
            pauseBeforeTap()
            // The departure cell may be below the fold, so it is scrolled into view before the
            // click.
            compose.onNode(time).performScrollTo().performClick()
            compose.awaitStartedActivity()
        }
        ActivityScenario.launch<Activity>(pickerIntent).use { picker ->
            compose.awaitUntil { compose.onAllNodes(time).fetchSemanticsNodes().isNotEmpty() }
            pauseBeforeTap()
            compose.onNode(time).performClick()
            // A lambda re-runs the query each time, since the wheels only exist after the sheet
            // opens.
            val wheels = { compose.onAllNodes(hasScrollToIndexAction()) }
            // The sheet shows two scrollable wheels; index 0 is the hour wheel that gets swiped.
            compose.awaitUntil { wheels().fetchSemanticsNodes().size == 2 }
            // the hours two rows (58dp each) on, slowly: the touch slop (8dp) moves nothing
            wheels()[0].performTouchInput { swipe(center, center - Offset(0f, 124.dp.toPx()), 1500) }
            // The clock is advanced 3 seconds so the wheel's motion settles before saving.
            compose.mainClock.advanceTimeBy(3_000)
            val save = withText(L10n.DateAndTimeIntervalPicker.save) and isEnabled()
            // Two enabled save buttons show, the time sheet's and the picker's. Tapping the last
            // one makes the count drop to one, and the remaining one then saves the picker.
            compose.awaitUntil { compose.onAllNodes(save).fetchSemanticsNodes().size == 2 }
            pauseBeforeTap()
            compose.onAllNodes(save).onLast().performClick()
            compose.awaitUntil { compose.onAllNodes(save).fetchSemanticsNodes().size == 1 }
            pauseBeforeTap()
            compose.onNode(save).performClick()
            compose.awaitUntil { picker.read { it.isFinishing } }
            // Robolectric's shadow exposes the intent the activity passed to setResult before
            // finishing.
            val picked = DEFAULT_OBJECT_MAPPER.readTree(picker.read { shadowOf(it).resultIntent.getStringExtra("EXTRA_RESULT") })
            // Comparing instants ignores how the offset is written in the returned text.
            assertEquals(OffsetDateTime.parse(departure).plusHours(2).toInstant(), OffsetDateTime.parse(picked.get("date_time").asText()).toInstant())
        }
    }

    @Test
    fun imagePagerOpensAtTheAskedImageAndFollowsSwipes() {
        // Each URL carries the list index, so the three images stay distinct even where names
        // repeat.
        val images = listOf("front" to "At pick-up", "rear" to "At pick-up", "front" to "At return").mapIndexed { i, (name, phase) ->
            FullScreenImage(FullScreenImage.Source.Remote(Url("${Backend.HOST}/img/car/$i.png")), title = name, subtitle = phase)
        }
        launchScreen(FullScreenImagePagerScreenArgs(images, initialPage = 1)).use {
            // initialPage 1 is the second of three images, so the counter reads "2 of 3" and the
            // caption is "rear · At pick-up".
            compose.awaitUntil { hasText(L10n.ImageViewer.imageXOfImagesY("2", "3")) }
            assertTrue(hasText("rear · At pick-up"))
            // One swipe left advances to index 2, giving "3 of 3" and the return-phase caption.
            compose.onRoot().performTouchInput { swipeLeft() }
            compose.awaitUntil { hasText(L10n.ImageViewer.imageXOfImagesY("3", "3")) }
            assertTrue(hasText("front · At return"))
        }
    }

    /**
     * "Camera" in the picture flow. With the default actions it opens the in-app camera, whose picture comes back
     * reduced with the request key; the owner's car-pictures flow hands the system camera a FileProvider URI, and the
     * photo written there goes on to the crop; a cancelled camera cancels the flow.
     */
    @Test
    fun pictureFlowTakesPhotosWithBothCameras() {
        val application = RuntimeEnvironment.getApplication()
        // The permission is already held when Camera is tapped.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        // Writes a small 64×40 JPEG at quality 90 and closes the stream through use.
        fun OutputStream.jpeg() = use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Each run launches the flow for a result, taps Camera, and captures the camera intent it
        // starts. It waits, then hands both to answer while the flow scenario is still open.
        fun flow(args: SelectPictureFlowScreenArgs, answer: (ActivityScenario<Activity>, Intent) -> Unit) =
            ActivityScenario.launchActivityForResult<Activity>(screenIntent(args)).use { flow ->
                compose.awaitUntil { hasText(L10n.Profile.Edit.UploadPictureChooser.camera) }
                pauseBeforeTap()
                compose.onNodeWithText(L10n.Profile.Edit.UploadPictureChooser.camera).performClick()
                val camera = compose.awaitStartedActivity()
                // the sheet finishes closing while the camera is open (a flow that ends as it closes left the next
                // test's image pager never idle under Robolectric)
                var frames = 0
                // The predicate passes once it has been polled more than 100 times.
                compose.awaitUntil { ++frames > 100 }
                answer(flow, camera)
            }
        // Waits until the activity is finishing, then returns it so its shadow's result can be
        // read.
        fun ActivityScenario<Activity>.finished(): Activity {
            compose.awaitUntil { read { it.isFinishing } }
            return read { it }
        }

        // DEFAULT actions with requestKey "licence" take the in-app camera path.
        flow(SelectPictureFlowScreenArgs.DEFAULT.copy(requestKey = "licence")) { flow, camera ->
            assertEquals(CameraActivity::class.java.name, camera.component?.className)
            // The camera screen is launched on its own only to check that it reaches RESUMED, and
            // is closed before the flow gets its answer.
            ActivityScenario.launch<Activity>(camera).use { screen ->
                var frames = 0
                compose.awaitUntil { ++frames > 20 }
                assertEquals(Lifecycle.State.RESUMED, screen.state)
            }
            // This writes the picture to the path the flow passed in CameraScreenArgs, standing in
            // for the in-app camera saving it.
            File(DEFAULT_OBJECT_MAPPER.readValue(camera.getStringExtra("EXTRA_ARGS"), CameraScreenArgs::class.java).pictureFilePath).outputStream().jpeg()
            // The camera's result is delivered with an empty intent; the flow finds the picture in
            // the file, not in the data.
            flow.onActivity { shadowOf(it).receiveResult(camera, Activity.RESULT_OK, Intent()) }
            val result = shadowOf(flow.finished())
            assertEquals(Activity.RESULT_OK, result.resultCode)
            val picture = DEFAULT_OBJECT_MAPPER.readTree(result.resultIntent.getStringExtra("EXTRA_RESULT"))
            assertEquals("licence", picture.get("requestKey").asText())
            // The flow returns a separate reduced copy, whose path ends in "-reduced.jpeg", and
            // that copy must not be empty.
            assertTrue(picture.get("pictureFilePath").asText().endsWith("-reduced.jpeg"))
            assertTrue(File(picture.get("pictureFilePath").asText()).length() > 0)
        }
        flow(RentalAdEditPicturesScreenConstants.SELECT_PICTURE_FLOW_SCREEN_ARGS) { flow, camera ->
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
            val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            assertEquals("content", output.scheme)
            assertEquals(application.getString(R.string.file_provider_authority), output.authority)
            // the camera app writes the photo there (file_paths.xml: "files" is the app's files folder)
            File(application.filesDir, output.path!!.removePrefix("/files/")).outputStream().jpeg()
            flow.onActivity { shadowOf(it).receiveResult(camera, Activity.RESULT_OK, Intent()) }
            // After a successful capture the flow goes on to UCropActivity rather than returning a
            // result.
            assertEquals(UCropActivity::class.java.name, compose.awaitStartedActivity().component?.className)
        }
        flow(RentalAdEditPicturesScreenConstants.SELECT_PICTURE_FLOW_SCREEN_ARGS) { flow, camera ->
            flow.onActivity { shadowOf(it).receiveResult(camera, Activity.RESULT_CANCELED, null) }
            assertEquals(Activity.RESULT_CANCELED, shadowOf(flow.finished()).resultCode)
        }
    }
}
