/*
 * Checks two profile views. A rental of the owner's car is seeded, and the renter rates it 4 stars
 * through the API. The owner's own profile, opened from the hub's name row, must show that score
 * and count. The renter's profile is then opened directly and reported. The backend's reports list
 * must then hold a user report that names the owner as reporter.
 */
package dk.talromex.account

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import dk.talromex.main.awaitStartedScreen
import dk.talromex.onboarding.clickText
import dk.talromex.onboarding.signIn
import dk.talromex.rental.awaitText
import dk.talromex.rental.texts
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.users.profile.ProfileActivity
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** User profiles - my own with the ratings renters gave and my car; another user's, reported from there. */
@RunWith(TalroMexTestRunner::class)
class ProfileTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun manualClock() {
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun ownProfileShowsRatingsAndAnotherUserIsReported() {
        val owner = AccountUser("Olga")
        val renter = AccountUser("Rasmus")
        // seed returns lists of ids by key. The single rental id is the one the rating endpoint is
        // called with.
        val rentalId = seed(
            "rental_ads" to listOf(mapOf("owner" to owner.email, "model" to "Skoda Fabia")),
            "rentals" to listOf(mapOf("rental_ad" to 1, "renter" to renter.email, "start" to "+1d10:00", "end" to "+3d10:00")),
        )["rental_ids"]!!.single()
        // The rating is posted with the renter's token, so it counts as given by the renter.
        Backend.call("POST", "/api/android/v89/ratings/rental/$rentalId?stars=4&message=Nice%20car", accessToken = renter.token)
        compose.signIn(owner.email, owner.password)

        val profile = launchScreen(AccountScreenArgs).use {
            compose.clickText("Olga Test")
            compose.awaitStartedScreen()
        }
        assertEquals(ProfileActivity::class.java.name, profile.component?.className)
        ActivityScenario.launch<Activity>(profile).use {
            // One rating of 4 stars gives a score of 4 / 5 and a count of 1.
            compose.awaitText("4 / 5")
            compose.awaitText("1 ratings")
            println("own profile: ${compose.texts()}")
        }

        // the renter's profile, as an avatar in the conversation opens it
        launchScreen(ProfileScreenArgs(renter.id)).use {
            compose.awaitText("Rasmus Test")
            println("other profile: ${compose.texts()}")
            compose.clickText("Report Rasmus")
            compose.clickText("Report")
            // Polls the reports list until one targets the renter. The id is converted with toInt
            // to compare with the number in the JSON.
            compose.awaitUntil { Backend.data<List<Map<String, Any?>>>(Backend.stub("GET", "reports")).any { it["target_id"] == renter.id.toInt() } }
        }
        val report = Backend.data<List<Map<String, Any?>>>(Backend.stub("GET", "reports")).single { it["target_id"] == renter.id.toInt() }
        // The report must be of kind user and must name the owner as reporter.
        assertEquals(listOf("user", owner.id.toInt()), listOf(report["kind"], report["reporter_id"]))
    }
}
