package dk.talromex.ridesharing

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import dk.talromex.screens.ridesharing.create.EditRideScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** J65: the driver edits a published ride without bookings (turns instant booking off) and saves it. */
@RunWith(TalroMexTestRunner::class)
class EditRideTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun driverTurnsInstantBookingOffAndSaves() {
        val driver = RideData.newUser("Driver")
        val token = RideData.token(driver)
        val rideId = RideData.offerRide(token, instantBooking = true)
        compose.signIn(driver)

        launchScreen(EditRideScreenArgs(rideId)).use {
            compose.awaitText(L10n.Ride.Create.Details.instantBookingTitle)
            println("J65 edit ride: ${compose.texts()}")
            pauseBeforeTap()
            compose.onNodeWithText(L10n.Ride.Create.Details.instantBookingTitle).performScrollTo().performClick()
            pauseBeforeTap()
            compose.onNodeWithText(L10n.Ride.Detail.save).performClick()
            compose.awaitUntil { !RideData.get("/api/android/v89/rides/$rideId/edit", token).get("instant_booking").asBoolean() }
        }
    }
}
