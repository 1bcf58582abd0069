package dk.talromex.owner

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The car's activity log shows what happened to the car (here the owner locked it), and who did it. */
@RunWith(TalroMexTestRunner::class)
class ActivityLogTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun activityLogShowsLockOfTheCar() {
        val owner = NewOwner.withCar(compose, mapOf("keyless" to true, "locked" to false))
        // the owner locks the car as the keyless screen does
        owner.post("rental_ads/${owner.rentalAdId}/keyless/action", """{"action": "lock"}""")

        launchScreen(RentalAdActivityLogScreenArgs(null, owner.rentalAdId)).use {
            compose.awaitUntil { compose.onAllNodes(hasText("Car locked", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Olga Owner", substring = true).assertExists()
        }
    }
}
