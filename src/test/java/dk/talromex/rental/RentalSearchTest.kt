package dk.talromex.rental

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import dk.talromex.testing.awaitUntil
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.rental.booking.RentalPeriodPickerMode
import dk.talromex.screens.rental.booking.RentalPeriodPickerScreenArgs
import dk.talromex.screens.rental.booking.RentalPeriodSide
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.ZoneOffset
import java.time.ZonedDateTime

@RunWith(TalroMexTestRunner::class)
class RentalSearchTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * J18: the results screen, as the period picker opens it, lists the cars the stand-in's search finds; the
     * "Instant booking" shortcut filters the search (afterwards every car listed books instantly).
     */
    @Test
    fun searchResultsListTheStoredCars() {
        compose.signIn()
        launchScreen(RentalSearchResultsScreenArgs(emptyList(), null, null, RentalSearchResultsMode.LIST, emptyMap())).use {
            compose.awaitText("Handover in")
            pauseBeforeTap()
            compose.onAllNodes(hasClickAction() and SemanticsMatcher("exactly 'Instant booking'") {
                it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Instant booking")
            })[0].performClick()
            compose.awaitUntil { !compose.shows("Request to book") && compose.shows("Handover in") }
        }
    }

    /** J22: the period picker of a car ad loads the ad's availability and shows the chosen pick-up and return. */
    @Test
    fun periodPickerLoadsTheCarsAvailability() {
        compose.signIn()
        compose.mainClock.autoAdvance = false
        val pickup = ZonedDateTime.now(ZoneOffset.UTC).plusDays(200).withHour(10).withMinute(0)
        launchScreen(
            RentalPeriodPickerScreenArgs(
                false, RentalPeriodPickerMode.MODAL, BackendDateTime(pickup), false,
                Action.SelectRentalPeriod.ReferenceType.RentalAd(3), RentalPeriodSide.RETURN, BackendDateTime(pickup.plusDays(3)),
            )
        ).use {
            compose.awaitText(L10n.Rental.Search.Datetime.Return.title)
            compose.awaitText(pickup.year.toString())
        }
    }
}
