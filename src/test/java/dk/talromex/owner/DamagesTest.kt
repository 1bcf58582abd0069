/*
 * Tests adding a damage to the car's damage register. The test writes a small JPEG and hands it to
 * the damage screen as if the picture flow had returned it, using Robolectric's shadow to deliver
 * the activity result. It then types a description and saves. Both tests run registerDamage and
 * differ only in whether the description is typed before or after the photo upload. The backend's
 * damages list, read through NewOwner.get, must end up with exactly one damage with one picture
 * and the typed text.
 */
package dk.talromex.owner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The owner adds a damage to the car's damage register, with a photo and a description; the stand-in keeps it. */
@RunWith(TalroMexTestRunner::class)
class DamagesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Taps the control showing [text], below the fold too (the screens' clock runs only in steps: no scroll animation). */
    private fun tap(text: String) {
        // A click action is required, so a label that has no handler is not picked. The first
        // match is tapped.
        val control = hasText(text) and hasClickAction()
        compose.awaitUntil { compose.onAllNodes(control).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(control)[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun ownerRegistersDamage() = registerDamage(describeFirst = false)

    /** The description typed before the photo is added stays on the screen while the photo uploads, and is saved. */
    @Test
    fun descriptionTypedBeforeThePhotoIsSaved() = registerDamage(describeFirst = true)

    /**
     * describeFirst picks the order of typing and photo; the rest of the flow is the same for both
     * tests.
     */
    private fun registerDamage(describeFirst: Boolean) {
        val owner = NewOwner.withCar(compose)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "scratch.jpg")
        // A real 64 by 40 JPEG file is needed because the picture result carries only its path.
        photo.outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        fun damages() = owner.get("rental_ads/${owner.rentalAdId}/damages").get("damages")

        launchScreen(RentalAdDamageReviewScreenArgs(owner.rentalAdId)).use {
            tap(L10n.RentalContract.Damages.addDamageTitle)
            val damage = compose.awaitStartedActivity()
            assertEquals(RentalAdDamageActivity::class.java.name, damage.component?.className)

            ActivityScenario.launch<Activity>(damage).use { screen ->
                fun describe() {
                    compose.awaitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                    compose.onNode(hasSetTextAction()).performTextInput("Scratch on the rear bumper")
                }
                // The counter passes on the 21st check, so the clock advances for a fixed number
                // of awaitUntil steps no matter what the screen is doing.
                fun pause() { var frames = 0; compose.awaitUntil { ++frames > 20 } }
                // In the describe-first case the text is typed and the screen is given time to
                // take it in before the photo is picked.
                if (describeFirst) describe().also { pause() }
                tap(L10n.RentalCar.Damages.Incident.Photos.add)
                val flow = compose.awaitStartedActivity()
                // The photo button must start the picture flow. Its intent is only checked, never
                // launched.
                assertEquals(SelectPictureFlowActivity::class.java.name, flow.component?.className)
                // Builds the result the picture flow returns: the JSON of a
                // SelectPictureFlowScreenResult under EXTRA_RESULT, with the file's path and an
                // empty second field.
                val taken = Intent().putExtra("EXTRA_RESULT", DEFAULT_OBJECT_MAPPER.writeValueAsString(SelectPictureFlowScreenResult(photo.path, "")))
                // Robolectric delivers this result to the damage activity as if the flow had
                // finished with RESULT_OK.
                screen.onActivity { shadowOf(it).receiveResult(flow, Activity.RESULT_OK, taken) }
                // single() fails unless exactly one damage exists, and a picture_count of 1 shows
                // the upload was stored.
                compose.awaitUntil { damages().single().get("picture_count").asInt() == 1 }

                // In the other case the description is typed only after the upload.
                if (!describeFirst) describe()
                pause()
                tap(L10n.RentalCar.Damage.Save.action)
                // The description must reach the backend intact in both orders.
                compose.awaitUntil { damages().single().get("description").asText() == "Scratch on the rear bumper" }
            }
        }
    }
}
