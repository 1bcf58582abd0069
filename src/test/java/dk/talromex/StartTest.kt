/*
 * Runs the app from launch under Robolectric with native graphics. It starts SplashActivity,
 * checks that the next started activity is OnboardingActivity and that the splash is finishing. It
 * then launches onboarding with that same intent and checks the three sign-in buttons by their
 * localised texts. Finally it renders the window into a bitmap.
 */
package dk.talromex

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import dk.talromex.screens.onboarding.OnboardingActivity
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File
import dk.talromex.testing.TalroMexTestRunner

/**
 * The launcher screen asks the backend for the API status and, with nobody signed in, opens onboarding.
 * Also the README's way to watch the start: prints the onboarding screen's texts and saves it as target/screens/onboarding.png.
 */
@RunWith(TalroMexTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun splashChecksStatusThenOnboardingOffersSignInChoices() {
        // setup() moves the splash through create, start and resume.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()

        // The intent of the next started activity; it is used both for the class check and to
        // launch onboarding below.
        val next = compose.awaitStartedActivity()
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertTrue(splash.get().isFinishing)
        // The splash is taken through pause, stop and destroy before onboarding is launched.
        splash.pause().stop().destroy()

        ActivityScenario.launch<OnboardingActivity>(next).use { scenario ->
            compose.onNodeWithText(L10n.Onboarding.Button.continueEmail).assertExists()
            compose.onNodeWithText(L10n.Onboarding.Button.continueGoogle).assertExists()
            compose.onNodeWithText(L10n.Onboarding.Button.continueFacebook).assertExists()
            println(compose.onRoot().printToString())
            // mkdirs creates the folder if it is missing; the path is relative to the test run's
            // working directory.
            File("target/screens").mkdirs()
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // createBitmap needs a positive width and height, so the decor view must already
                // be laid out at this point.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // PNG is lossless, so the quality value 100 has no effect on the output.
                File("target/screens/onboarding.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }
}
