/*
 * Fills the add-car form through its classic views, submits it, and checks both the activity's
 * result and the car the backend stored for the driver. The field texts are set directly on the
 * EditTexts, not typed key by key.
 */
package dk.talromex.ridesharing

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import dk.talromex.R
import dk.talromex.screens.ridesharing.car.AddRidesharingCarScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The driver adds a ridesharing car (model and plate); the stand-in stores it among the driver's cars. */
@RunWith(TalroMexTestRunner::class)
class RidesharingCarTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun driverAddsACar() {
        val driver = RideData.newUser("Carowner")
        compose.signIn(driver)

        launchScreen(AddRidesharingCarScreenArgs.Creation).use { scenario ->
            compose.awaitUntil { scenario.read { it.findViewById<View>(R.id.brandAndModelCell)?.isShown == true } }
            scenario.onActivity {
                // Each cell is a container holding exactly one EditText; single fails if it holds
                // none or several.
                fun field(id: Int) = it.findViewById<View>(id)!!.allViews().filterIsInstance<EditText>().single()
                field(R.id.brandAndModelCell).setText("Toyota Yaris")
                field(R.id.registrationNumberCell).setText("AB 12 345")
            }
            // The click waits until the action button is enabled after both texts are set.
            compose.awaitUntil { scenario.read { it.findViewById<View>(R.id.actionButton)!!.isEnabled } }
            println("Add car: ${scenario.read { it.viewTexts() }}")
            scenario.onActivity { it.findViewById<View>(R.id.actionButton)!!.performClick() }
            // The result code is read only once the activity is finishing, after it has set its
            // result.
            compose.awaitUntil { scenario.read { it.isFinishing } }
            assertEquals(Activity.RESULT_OK, scenario.read { shadowOf(it).resultCode })
        }
        val cars = RideData.get("/api/v2/cars/mine", RideData.token(driver))
        println("Stored: $cars")
        // The driver is a new user, so exactly one stored car is expected.
        val car = cars.single()
        assertEquals("Toyota Yaris", car.get("model").asText())
        assertEquals("AB 12 345", car.get("registration_number").asText())
    }
}
