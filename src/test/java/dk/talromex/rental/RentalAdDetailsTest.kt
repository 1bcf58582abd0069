package dk.talromex.rental

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.utils.L10n
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A renter opens a car ad; the server-driven screen shows the stored car, its price and the booking action. */
@RunWith(TalroMexTestRunner::class)
class RentalAdDetailsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun carAdShowsTheStoredCarPriceAndBookAction() {
        compose.signIn()
        launchScreen(RentalAdDetailsScreenArgs(1, null, null, null)).use {
            compose.awaitText("Volkswagen Golf 2019")
            compose.awaitText("Book now")
            compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("350 DKK / day"))
        }
    }

    /** The heart on a car ad stores it among the renter's favourites, and the favourites screen lists it. */
    @Test
    fun heartOnCarAdAddsItToFavourites() {
        val token = compose.signIn()
        Backend.call("DELETE", "/api/v2/favorite_rental_ads/4", accessToken = token)
        launchScreen(RentalAdDetailsScreenArgs(4, null, null, null)).use {
            compose.awaitText("Ford Transit")
            // the heart is the top bar's action after "share" (it has no label of its own)
            val actions = compose.onAllNodes(hasClickAction())
            val share = actions.fetchSemanticsNodes().indexOfFirst {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(L10n.Rental.Detail.share) == true
            }
            pauseBeforeTap()
            actions[share + 1].performClick()
            compose.awaitUntil { favouriteIds(token).contains(4L) }
        }
        launchScreen(FavoriteRentalAdsScreenArgs).use {
            compose.awaitText(L10n.Account.favoritesTitle)
            compose.awaitText("Aarhus")
        }
    }

    private fun favouriteIds(token: String): List<Long> =
        Backend.data<Map<String, List<Map<String, Any>>>>(Backend.call("GET", "/api/android/v89/users/favorite_rental_ads", accessToken = token))
            .getValue("rental_ads").map { (it["id"] as Number).toLong() }
}
