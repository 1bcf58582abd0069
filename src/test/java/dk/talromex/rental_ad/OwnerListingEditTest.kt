/*
 * Drives the owner's listing editors against the Backend helper's server. Most tests create an
 * owner with a car, open one edit screen, act on it through Compose semantics or classic views,
 * and poll the backend until the stored values match. Screens that start other screens are
 * followed by taking the started intent and launching it in a new scenario. Results are handed
 * back with Robolectric's receiveResult. The helpers read the reply's data node, check for shown
 * text, wait out a form's debounce and tell whether a screen is closing. One test checks the
 * calendar adapter on its own, with no screen.
 */
package dk.talromex.rental_ad

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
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
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.fasterxml.jackson.databind.JsonNode
import dk.talromex.R
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarItem
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarItemsAdapter
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstructionsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.owner.NewOwner
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.StepperCell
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
import java.time.YearMonth

@RunWith(TalroMexTestRunner::class)
class OwnerListingEditTest {

    /**
     * An empty rule starts no activity; each test launches its own screens and uses the rule only
     * to find nodes and to wait.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Reads a path under the versioned Android API with the owner's token and returns only the
     * reply's data node.
     */
    private fun get(owner: OwnerFixture.Owner, path: String): JsonNode =
        DEFAULT_OBJECT_MAPPER.readTree(Backend.call("GET", "/api/android/v89/$path", accessToken = owner.token)).get("data")

    /**
     * Uses an exact text match on the merged tree, unlike the substring match of shows.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The owner pauses after typing: the form's debounced update runs and is answered (the screen takes touches again). */
    private fun ActivityScenario<Activity>.pauseAfterTyping() {
        // The condition turns true only on its 21st check, so the wait lasts at least that many
        // polls; without it, the readiness check below could pass before the debounced update has
        // begun.
        var frames = 0
        compose.awaitUntil { ++frames > 20 }
        compose.awaitUntil {
            var ready = false
            // The cast limits this helper to ScreenActivity screens; userInteractionEnabled is
            // read on the main thread and copied out.
            onActivity { ready = (it as ScreenActivity<*, *, *>).userInteractionEnabled }
            ready
        }
    }

    /**
     * DESTROYED is tested first because onActivity throws on a destroyed activity, and || skips
     * the call in that case.
     */
    private fun ActivityScenario<Activity>.closing(): Boolean =
        state == Lifecycle.State.DESTROYED || run { var finishing = false; onActivity { finishing = it.isFinishing }; finishing }

    /** The car details and the renter instructions (the server's forms) save what the owner writes. */
    @Test
    fun carDetailsAndInstructionsAreSaved() {
        val owner = OwnerFixture.newOwner("Mazda 3" to "active")
        // single throws unless the owner got exactly one ad, which holds for the one car passed
        // above.
        val id = owner.adIds.single()

        launchScreen(RentalAdEditDetailsScreenArgs(id)).use { screen ->
            compose.awaitUntil { shown("Description") }
            // The second text field of the form, counted in tree order, receives the description.
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("Clean and quiet, with a roof box.")
            screen.pauseAfterTyping()
            compose.onNodeWithText("Save").performClick()
            compose.awaitUntil { get(owner, "rental_ads/$id/edit/details").get("description").asText() == "Clean and quiet, with a roof box." }
        }
        launchScreen(RentalAdEditInstructionsScreenArgs(id)).use { screen ->
            compose.awaitUntil { shown("Pick-up instructions") }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("The key is in the box by the door.")
            screen.pauseAfterTyping()
            compose.onNodeWithText("Save").performClick()
            // the form's endpoint answers the stored instructions as its server values
            compose.awaitUntil {
                // The empty body asks the form for its current values. at() yields a missing node
                // whose asText is empty, so a reply without the field keeps the wait going instead
                // of throwing.
                DEFAULT_OBJECT_MAPPER.readTree(Backend.call("POST", "/api/android/v89/rental_ads/$id/edit/instructions", "{}", owner.token))
                    .at("/data/server_values/pickup_instructions").asText() == "The key is in the box by the door."
            }
        }
    }

    /**
     * The owner deletes the car's main photo (the next one becomes the main photo) and adds a new one from the
     * picture flow; saving deletes, uploads and orders the photos at the stand-in.
     */
    @Test
    fun picturesScreenDeletesUploadsAndOrders() {
        val owner = NewOwner.withCar(compose, mapOf("pictures" to listOf("${Backend.HOST}/img/car/front", "${Backend.HOST}/img/car/side")))
        // Takes the two photo ids in listed order: the first is the main photo, the second the one
        // that replaces it.
        val (front, side) = owner.get("rental_ads/${owner.rentalAdId}/edit/pictures").get("photos").map { it.get("id").asLong() }
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "new-photo.jpg")
        // Writes a real 64 by 40 JPEG at quality 90 into the app's cache dir, so the path handed
        // back from the picture flow points to a readable file.
        picture.outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Filled photo slots carry neither text nor a content description, which keeps
        // placeholders and labelled buttons out of the count.
        val photoSlot = hasClickAction() and SemanticsMatcher("shows no text") {
            it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }

        launchScreen(RentalAdEditPicturesScreenArgs(owner.rentalAdId)).use { screen ->
            compose.awaitUntil { compose.onAllNodes(photoSlot).fetchSemanticsNodes().size == 2 }
            // Tapping the first slot, the main photo, opens its menu; after the delete, one filled
            // slot remains.
            compose.onAllNodes(photoSlot).onFirst().performClick()
            compose.awaitUntil { shown("Slet foto") }
            compose.onNodeWithText("Slet foto").performClick()
            compose.awaitUntil { compose.onAllNodes(photoSlot).fetchSemanticsNodes().size == 1 }

            // the first free slot, below the fold (the screen's clock runs only in steps: no scroll animation)
            compose.onAllNodes(hasText(L10n.EditRentalAd.Pictures.placeholder)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            val flow = compose.awaitStartedActivity()
            assertEquals(SelectPictureFlowActivity::class.java.name, flow.component?.className)
            // The picture flow itself is never run: its OK result, the JSON of a result pointing
            // at the new file, is delivered to the pictures screen as if the flow had finished.
            val taken = Intent().putExtra("EXTRA_RESULT", DEFAULT_OBJECT_MAPPER.writeValueAsString(SelectPictureFlowScreenResult(picture.path, "")))
            screen.onActivity { shadowOf(it).receiveResult(flow, Activity.RESULT_OK, taken) }
            compose.awaitUntil { compose.onAllNodes(photoSlot).fetchSemanticsNodes().size == 2 }

            compose.onNodeWithText(L10n.Shared.save).performClick()
            // the screen closes when the photos are deleted, uploaded and ordered
            compose.awaitUntil { screen.closing() }
        }
        val photos = owner.get("rental_ads/${owner.rentalAdId}/edit/pictures").get("photos")
        // Two photos remain: the former second photo now leads, and the new one has an id
        // different from both seeded ones and a URL under the backend's files path.
        assertEquals(2, photos.size())
        assertEquals(side, photos[0].get("id").asLong())
        assertTrue(photos[1].get("id").asLong() !in listOf(front, side))
        assertTrue(photos[1].get("url").asText().startsWith("${Backend.HOST}/files/"))
    }

    /**
     * From the car listing hub the owner opens the price, slides the daily price up and saves it; then opens the
     * seasonal rates (percentages) from the price screen, which show the car's own rates: two taps raise one and Save
     * stores it; then resets the car's own rates to the country's.
     */
    @Test
    fun pricingSavesAndDynamicRatesReset() {
        // Six distinct percentages, so the titles check below can tell whether each stepper shows
        // its own rate.
        val rates = mapOf("low_weekday" to 5, "low_weekend" to 15, "low_holiday" to 25, "high_weekday" to 35, "high_weekend" to 45, "high_holiday" to 55)
        val owner = NewOwner.withCar(compose, mapOf("daily_rate" to 400, "dynamic_pricing" to true, "seasonal_rates" to rates))
        val pricing = "rental_ads/${owner.rentalAdId}/edit/pricing"
        val seasonal = "$pricing/seasonal_rates"

        // The hub's Price row starts the pricing screen; its intent leaves this block and is
        // launched next.
        val pricingScreen = launchScreen(RentalAdEditProfileScreenArgs(owner.rentalAdId)).use {
            compose.awaitUntil { shown("Price") }
            compose.onNodeWithText("Price").performSemanticsAction(SemanticsActions.OnClick)
            compose.awaitStartedActivity()
        }
        val dynamic = ActivityScenario.launch<Activity>(pricingScreen).use {
            compose.awaitUntil { shown("DKK 400") }
            // each stop of the slider is one price of the list: the 27th is DKK 750
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).performSemanticsAction(SemanticsActions.SetProgress) { it(26f) }
            compose.awaitUntil { shown("DKK 750") }
            // Moving to a second stop after the first means a stored index of 20 shows that the
            // last position, not the first, was saved.
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).performSemanticsAction(SemanticsActions.SetProgress) { it(20f) }
            compose.awaitUntil { shown("DKK 600") }
            compose.onNodeWithText(L10n.Shared.save).performClick()
            compose.awaitUntil { owner.get(pricing).get("selected_price_index").asInt() == 20 }

            compose.onNodeWithText(L10n.RentalAd.Owner.Pricing.SeasonalPricing.editPercentages).performSemanticsAction(SemanticsActions.OnClick)
            compose.awaitStartedActivity()
        }
        // Before any edit, the stored high weekday rate is still the seeded 35.
        assertEquals(35, owner.get(seasonal).at("/user_rates/high_weekday").asInt())

        // Listed in the same order as the rates map, whose mapOf keeps insertion order, so the
        // titles line up with rates.values: 5% first and 55% last.
        val steppers = listOf(R.id.lowSeasonWeekday, R.id.lowSeasonWeekend, R.id.lowSeasonHoliday, R.id.highSeasonWeekday, R.id.highSeasonWeekend, R.id.highSeasonHoliday)
        // Collects the six stepper titles on the main thread and returns them once onActivity is
        // done.
        fun ActivityScenario<Activity>.titles(): List<String> {
            var titles = emptyList<String>()
            onActivity { a -> titles = steppers.map { a.findViewById<StepperCell>(it).title.toString() } }
            return titles
        }
        ActivityScenario.launch<Activity>(dynamic).use { screen ->
            compose.awaitUntil { screen.titles() == rates.values.map { "$it%" } }
            // Two taps on the high-season holiday stepper; the wait below expects 55% to become
            // 65%, five points a tap.
            screen.onActivity { a -> repeat(2) { a.findViewById<View>(R.id.highSeasonHoliday).findViewById<View>(R.id.increaseButton).performClick() } }
            compose.awaitUntil { screen.titles().last() == "65%" }
            screen.onActivity { it.findViewById<View>(R.id.actionButton)!!.performClick() }
            // the screen closes once the rates are stored and the success is shown
            compose.awaitUntil { screen.closing() }
        }
        // The plus replaces the high_holiday entry, so the stored rates must equal the seeded ones
        // with that single change, compared as JSON trees.
        assertEquals(DEFAULT_OBJECT_MAPPER.valueToTree<JsonNode>(rates + ("high_holiday" to 65)), owner.get(seasonal).get("user_rates"))
        // The same intent opens the screen again, which now loads the stored custom rates.
        ActivityScenario.launch<Activity>(dynamic).use { screen ->
            val customRates = L10n.RentalAd.Owner.Pricing.DynamicPricing.NoticeCell.CustomRates.description(L10n.App.name)
            compose.awaitUntil {
                var shown = false
                // findView is called inside with(OwnerFixture), the scope it is declared in; a
                // non-null result means the custom rates notice is shown.
                screen.onActivity { a -> shown = with(OwnerFixture) { a.findView(TextView::class.java) { it.text.toString() == customRates } } != null }
                shown
            }
            // Reset, then Save, in one main-thread block.
            screen.onActivity {
                it.findViewById<View>(R.id.resetButtonCell)!!.performClick()
                it.findViewById<View>(R.id.actionButton)!!.performClick()
            }
            compose.awaitUntil { !owner.get(seasonal).get("has_custom_rates").asBoolean() }
        }
    }

    /** In the car's calendar the owner picks a day, blocks it, and gives it a daily price of its own. */
    @Test
    fun calendarBlocksDateAndSetsDailyPrice() {
        val owner = NewOwner.withCar(compose, mapOf("daily_rate" to 400))
        // Two days ahead in the default zone, e.g. the 14th when today is the 12th; the grid is
        // searched by that day number.
        val day = LocalDate.now().plusDays(2)
        val calendar = "rental_ads/${owner.rentalAdId}/calendar"
        val actions = L10n.RentalAd.OwnerCalendar.Actions

        launchScreen(RentalAdEditCalendarScreenArgs(null, owner.rentalAdId, null)).use { calendarScreen ->
            fun editDay(action: String): Intent {
                compose.awaitUntil { shown("${day.dayOfMonth}") }
                // Takes the first clickable node whose whole text is the day number.
                compose.onAllNodes(hasText("${day.dayOfMonth}") and hasClickAction()).onFirst().performClick()
                compose.awaitUntil { shown(actions.editSingleDate) }
                compose.onNodeWithText(actions.editSingleDate).performClick()
                compose.awaitUntil { shown(action) }
                // the sheet's button, while the sheet slides in (the clock runs only in steps)
                compose.onNodeWithText(action).performSemanticsAction(SemanticsActions.OnClick)
                return compose.awaitStartedActivity()
            }

            val block = editDay(actions.block)
            // Started for a result, so its result code and data can be passed back to the calendar
            // afterwards.
            ActivityScenario.launchActivityForResult<Activity>(block).use { blockScreen ->
                compose.awaitUntil { shown(L10n.Shared.save) }
                compose.onNodeWithText(L10n.Shared.save).performClick()
                // A car-occupancy period starting on the ISO date (LocalDate.toString gives
                // yyyy-MM-dd) shows that the block was stored.
                compose.awaitUntil {
                    owner.get(calendar).get("periods").any { p ->
                        p.at("/details/type").asText() == "car-occupancy" && p.get("from").asText().startsWith(day.toString())
                    }
                }
                compose.awaitUntil { blockScreen.closing() }
                // The block screen's result reaches the calendar screen as if it had returned
                // there normally, before the price edit starts from the same calendar.
                calendarScreen.onActivity { shadowOf(it).receiveResult(block, blockScreen.result.resultCode, blockScreen.result.resultData) }
            }

            val price = editDay(actions.editPrice)
            ActivityScenario.launch<Activity>(price).use { priceScreen ->
                compose.awaitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                // The field is cleared first, so 550 replaces whatever the field held.
                compose.onNode(hasSetTextAction()).performTextClearance()
                compose.onNode(hasSetTextAction()).performTextInput("550")
                priceScreen.pauseAfterTyping()
                compose.onNodeWithText(L10n.Shared.save).performClick()
                // The calendar's dates are keyed by ISO date, and the amount is compared as text.
                compose.awaitUntil { owner.get(calendar).get("dates").get(day.toString()).get("amount").asText() == "550" }
            }
        }
    }

    /** The calendar grid, given a shorter list that starts with the same month, removes the rows past its new end. */
    @Test
    fun calendarGridDropsRowsPastShorterList() {
        // Ten month items in a row, starting from a fixed month.
        val months = (0L until 10L).map { RentalAdCalendarItem.Month(YearMonth.of(2025, 1).plusMonths(it)) }
        val adapter = RentalAdCalendarItemsAdapter {}
        adapter.items = months
        // rows mirrors the adapter's row count as removals are reported; each removal must lie
        // within it.
        var rows = months.size
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                assertTrue("rows $positionStart until ${positionStart + itemCount} of $rows", positionStart + itemCount <= rows)
                rows -= itemCount
            }
        })
        // Shrinking from ten items to four must remove exactly six rows, leaving rows at 10 - 6 =
        // 4. A removal range past the current end fails the assertion inside the observer.
        adapter.items = months.take(4)
        assertEquals(4, rows)
    }

    /** A weekday's handover hours are set to "not available" and stored for the owner. */
    @Test
    fun handoverScheduleDayIsSaved() {
        val owner = OwnerFixture.newOwner("Fiat 500" to "active")

        val edit = launchScreen(KeyExchangeScheduleScreenArgs).use { screen ->
            var list: RecyclerView? = null
            // Waits until the list's adapter has seven rows, one per weekday.
            compose.awaitUntil {
                screen.onActivity { list = it.findViewById(R.id.daysListView) }
                (list?.adapter?.itemCount ?: 0) == 7
            }
            screen.onActivity {
                // Forces a measure at 1080 px wide and up to 4000 px tall, then a layout, so row 0
                // has a bound view holder; findViewHolderForAdapterPosition returns null otherwise
                // and the !! would throw.
                list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
                list!!.layout(0, 0, 1080, list!!.measuredHeight)
                // Row 0 is the day checked below as monday.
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
            // Marks the day as not available, then saves through the Compose save button.
            day.onActivity { it.findViewById<View>(R.id.noAvailabilityCell)!!.performClick() }
            compose.onNodeWithText(L10n.KeyExchange.save).performClick()
            compose.awaitUntil {
                get(owner, "rental_ads/key_exchange_schedule").get("days").first { it.get("day").asText() == "monday" }
                    .get("availability").asText() == "none"
            }
            // Every other day must still read full, so only the tapped day changed.
            assertTrue(get(owner, "rental_ads/key_exchange_schedule").get("days").filter { it.get("day").asText() != "monday" }
                .all { it.get("availability").asText() == "full" })
        }
    }
}
