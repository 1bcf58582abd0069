/*
 * Edits the signed-in user's profile, reached from the account hub through the settings screen. On
 * the profile form, three text fields get new values and a picture is returned from a simulated
 * picker. The picture is uploaded as soon as it is picked, so the test polls the backend for it
 * before pressing save. Once the screen finishes, the stored profile must hold the new first name,
 * last name and birth date.
 */
package dk.talromex.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import dk.talromex.main.awaitStartedScreen
import dk.talromex.onboarding.awaitFinished
import dk.talromex.onboarding.clickText
import dk.talromex.onboarding.signIn
import dk.talromex.rental.awaitText
import dk.talromex.rental.texts
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File

/** Edit my profile - a new profile picture from the library and the personal information, from the account settings. */
@RunWith(TalroMexTestRunner::class)
class EditProfileTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun manualClock() {
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun newPictureAndPersonalInformationAreStored() {
        val user = AccountUser("Karen")
        compose.signIn(user.email, user.password)
        val settings = launchScreen(AccountScreenArgs).use {
            compose.clickText(L10n.Account.title)
            compose.awaitStartedScreen()
        }
        val profile = ActivityScenario.launch<Activity>(settings).use {
            compose.clickText(L10n.Settings.profile)
            compose.awaitStartedScreen()
        }
        ActivityScenario.launch<Activity>(profile).use { screen ->
            compose.awaitText("Personal information")
            println("personal information: ${compose.texts()}")

            // The form fields are found by their set-text action. Waiting for at least three
            // ensures every index used below exists.
            compose.awaitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 3 }
            // Values are assigned by position, so the first three editable nodes must be first
            // name, last name and birth date, in that order, to match the final assertion.
            listOf("Karin", "Olsen", "1990-05-17").forEachIndexed { i, text ->
                compose.onAllNodes(hasSetTextAction())[i].performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
            }

            // the picture picker answers with a picture from the library, which the screen uploads at once
            compose.clickText("Profile picture")
            var pick: ShadowActivity.IntentForResult? = null
            // Polls the Robolectric shadow for the next activity started for result. The picker's
            // intent is accepted only when it has no explicit component, which tells it apart from
            // an in-app screen launch.
            compose.awaitUntil { screen.onActivity { pick = shadowOf(it).nextStartedActivityForResult }; pick?.intent?.component == null && pick != null }
            val picture = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, 0xFF.toByte(), 0xD9.toByte())) }
            // Answers the picker's own intent with RESULT_OK and a file URI, as a gallery would,
            // handing the temporary file to the screen.
            screen.onActivity { shadowOf(it).receiveResult(pick!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture))) }
            // The photo field is read directly from the backend. Once it holds a files path, the
            // upload is known to have reached the backend before save is pressed.
            compose.awaitUntil { (user.call<Map<String, Any?>>("GET", "/api/v2/users/mine")["photo"] as String).contains("/files/") }

            compose.clickText("Save")
            // Save finishes the profile activity. Waiting for that keeps the backend read below
            // from running before the save.
            compose.awaitFinished(screen)
        }
        val stored = user.call<Map<String, Any?>>("GET", "/api/v2/users/mine")
        println("profile stored: $stored")
        // All three values are compared in one list, so any field left unsaved or saved in the
        // wrong slot fails together.
        assertEquals(listOf("Karin", "Olsen", "1990-05-17"), listOf(stored["first_name"], stored["last_name"], stored["birth_date"]))
    }
}
