package dk.talromex.rental

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.rentals.RentalFixture
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodPickerActivity
import dk.talromex.screens.rental.search.RentalSearchResultsActivity
import dk.talromex.screens.selectlocation.SelectLocationActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.createScreenComposeRule
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

/**
 * From the search tab the renter finds a town by name, picks the pick-up and return days, and the search lists the
 * cars free there in that period (an owner's car in Odense; not the seed's car in Aarhus).
 */
@RunWith(TalroMexTestRunner::class)
// a phone-sized screen, so the period picker shows the calendar, the chosen times and its button together
@Config(qualifiers = "w360dp-h800dp")
class SearchByPlaceTest {

    @get:Rule
    val compose = createScreenComposeRule()

    @Test
    fun searchTabFindsThePlaceThenThePeriodAndListsTheCarsThere() {
        val tag = UUID.randomUUID().toString().take(8)
        val renter = "searcher-$tag@example.com"
        val car = "Fiat 500 $tag"
        Backend.stub("POST", "seed", RentalFixture.json(mapOf(
            "users" to listOf(
                mapOf("email" to renter, "password" to RentalFixture.PASSWORD, "first_name" to "Sofie", "renter_validation_state" to "accepted"),
                mapOf("email" to "owner-$tag@example.com", "password" to RentalFixture.PASSWORD, "first_name" to "Ole"),
            ),
            "rental_ads" to listOf(mapOf("owner" to "owner-$tag@example.com", "model" to car, "city" to "Odense",
                                         "latitude" to 55.3975, "longitude" to 10.3880)),
        )))
        Backend.signIn(renter, RentalFixture.PASSWORD)

        // each screen hands over to the next one it starts (the one before it stays in the back stack, closed here)
        val selectLocation = launchScreen(MainScreenArgs(null, UserTabType.SEARCH_RENTAL, false, false)).use {
            compose.awaitText(L10n.Rental.Search.Location.title)
            pauseBeforeTap()
            compose.onNodeWithText(L10n.Rental.Search.Location.title).performClick()
            compose.awaitStartedActivity()
        }
        assertEquals(SelectLocationActivity::class.java.name, selectLocation.component?.className)
        val periodPicker = ActivityScenario.launch<Activity>(selectLocation).use {
            compose.awaitText(L10n.SearchLocation.useMyLocation)
            compose.onNode(hasSetTextAction()).performTextInput("odens")
            compose.awaitText("Odense, Denmark")
            println("Place search: ${compose.texts()}")
            pauseBeforeTap()
            compose.onNodeWithText("Odense, Denmark").performClick()
            // the main screen's notification permission request may come first
            awaitStarted(RentalPeriodPickerActivity::class.java.name)
        }
        assertEquals(RentalPeriodPickerActivity::class.java.name, periodPicker.component?.className)
        // as for the period picker in RentalSearchTest, the clock moves only while the test waits (the picker never idles)
        compose.mainClock.autoAdvance = false
        val results = ActivityScenario.launch<Activity>(periodPicker).use {
            val today = LocalDate.now(ZoneId.of("Europe/Copenhagen"))
            pickDayAndTime(today.plusDays(3))
            pickDayAndTime(today.plusDays(5))
            println("Period: ${compose.texts()}")
            pauseBeforeTap()
            compose.onNodeWithText(L10n.DateAndTimeIntervalPicker.findCars).performSemanticsAction(SemanticsActions.OnClick)
            awaitStarted(RentalSearchResultsActivity::class.java.name)
        }
        ActivityScenario.launch<Activity>(results).use {
            compose.awaitText(car)
            println("Results: ${compose.texts()}")
            assertFalse(compose.shows("Ford Transit"))
        }
    }

    /**
     * Taps the calendar day of [date] (the first enabled cell with its number), then saves the time the sheet offers;
     * done when the sheet has closed and the chosen time shows. Cells and the sheet's button are tapped through their
     * click actions: the clock moves only while the test waits, so the sheet may not have slid in under a pointer yet.
     */
    private fun pickDayAndTime(date: LocalDate) {
        val day = hasText(date.dayOfMonth.toString()) and hasClickAction() and isEnabled()
        compose.awaitUntil { compose.onAllNodes(day).fetchSemanticsNodes().isNotEmpty() }
        val timesShown = compose.texts().count { ":" in it }
        pauseBeforeTap()
        compose.onAllNodes(day)[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.awaitText(L10n.DateAndTimeIntervalPicker.save)
        pauseBeforeTap()
        compose.onNodeWithText(L10n.DateAndTimeIntervalPicker.save).performSemanticsAction(SemanticsActions.OnClick)
        compose.awaitUntil { !compose.shows(L10n.DateAndTimeIntervalPicker.save) && compose.texts().count { ":" in it } > timesShown }
    }

    /** The started screen of [className] (the results open on a new stack, the main screen under them). */
    private fun awaitStarted(className: String): Intent {
        var intent = compose.awaitStartedActivity()
        while (intent.component?.className != className) intent = compose.awaitStartedActivity()
        return intent
    }
}
