/*
 * Offers two rides by one driver and searches from Vejle to Horsens. Only the Vejle → Horsens ride
 * at 55 may be listed; the Skanderborg → Horsens → Vejle ride at 77 covers both towns in the
 * opposite order. The two prices are how the listed texts tell the rides apart.
 */
package dk.talromex.ridesharing

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.screens.ridesharing.search.RideResultsScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A ride search from one town to another lists the rides offered along that route, and only those. */
@RunWith(TalroMexTestRunner::class)
class RideSearchTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun searchListsRidesAlongTheRouteOnly() {
        val driverName = "Searchdriver"
        val driver = RideData.token(RideData.newUser(driverName))
        // departure(1, 6) is tomorrow at 06:00 UTC; the other ride uses the default hour, four
        // days ahead.
        RideData.offerRide(driver, listOf(RideData.VEJLE, RideData.HORSENS), departure = RideData.departure(1, 6), price = 55)
        // passes Horsens before Vejle: the wrong way for this search
        RideData.offerRide(driver, listOf(RideData.SKANDERBORG, RideData.HORSENS, RideData.VEJLE), departure = RideData.departure(4), price = 77)
        compose.signIn(RideData.newUser("Seeker"))

        val query = RideSearchQuery(RideData.VEJLE.waypoint(), RideData.HORSENS.waypoint(), null)
        launchScreen(RideResultsScreenArgs(query)).use { scenario ->
            compose.awaitUntil { scenario.read { a -> a.viewTexts().any { it.contains(driverName) } } }
            val texts = scenario.read { it.viewTexts() }
            assert(texts.any { it.contains("55") }) { texts }
            // The texts are the failure message, so a failing run shows everything that was
            // listed.
            assertFalse(texts.toString(), texts.any { it.contains("77") })
        }
    }
}
