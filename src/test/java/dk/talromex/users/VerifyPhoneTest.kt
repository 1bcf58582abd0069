package dk.talromex.users

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.onboarding.SignIn
import dk.talromex.onboarding.awaitFinished
import dk.talromex.onboarding.awaitText
import dk.talromex.onboarding.className
import dk.talromex.onboarding.fillIn
import dk.talromex.onboarding.printScreen
import dk.talromex.onboarding.signIn
import dk.talromex.onboarding.submitTo
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationActivity
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.createScreenComposeRule
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A signed-in user gives a phone number, gets an SMS code and confirms it; the stand-in then holds the number. */
@RunWith(TalroMexTestRunner::class)
class VerifyPhoneTest {

    @get:Rule
    val compose = createScreenComposeRule()

    @Before
    fun manualClock() {
        // With auto-advance off, the frame clock moves only when a test step advances it, so
        // effects run after the frame that composed them.
        compose.mainClock.autoAdvance = false
    }

    /**
     * Fetches the verify_phone record of the user behind token, as a map keyed by the response's
     * field names.
     */
    private fun verifyPhone(token: String): Map<String, Any?> =
        Backend.data(Backend.call("GET", "/api/android/v89/users/verify_phone", accessToken = token))

    @Test
    fun smsCodeConfirmsTheNumber() {
        val email = SignIn.newUser(country = "DK")
        val token = compose.signIn(email)
        // Eight digits starting with 2 that change from run to run: if nanoTime ends in 0004321,
        // the remainder 4321 gives "24321", padded on the right to "24321000".
        val mobile = "2${System.nanoTime() % 10_000_000}".padEnd(8, '0')

        // The block's last value, what submitTo returns, is the intent the number screen starts,
        // and it is launched below; use closes the first scenario.
        val toConfirm = launchScreen(VerifyPhoneNumberScreenArgs(Action.ChangePhoneNumber(afterAction = null, trackingInfo = null))).use {
            compose.awaitText(L10n.PhoneNumber.explanation(L10n.App.name))
            compose.awaitText("+45")
            compose.submitTo(mobile, button = L10n.PhoneNumber.actionTitle)
        }
        assertEquals(VerifyPhoneConfirmationActivity::class.java.name, toConfirm.className())
        // The outbox is keyed by the full number, calling code and digits; the newest message
        // carries this request's code.
        val code = SignIn.outbox("+45$mobile").last()["code"] as String

        ActivityScenario.launch<Activity>(toConfirm).use { confirm ->
            compose.awaitText(L10n.PhoneNumberVerification.explanation("+45$mobile"))
            // A code sure to differ from the real one: 1111 when the real code is 0000, else 0000.
            compose.fillIn(if (code == "0000") "1111" else "0000", button = L10n.PhoneNumberVerification.actionTitle)
            compose.awaitText(L10n.PhoneNumberVerification.error)
            // A rejected code must leave the user with no confirmed mobile.
            assertEquals(null, verifyPhone(token)["mobile"])
            compose.fillIn(code, button = L10n.PhoneNumberVerification.actionTitle)
            compose.printScreen()
            compose.awaitFinished(confirm)
        }
        // The backend keeps the national digits and the calling code in separate fields.
        assertEquals(mobile, verifyPhone(token)["mobile"])
        assertEquals("+45", verifyPhone(token)["mobile_calling_code"])
    }
}
