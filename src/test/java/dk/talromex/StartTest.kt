package dk.talromex

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import dk.talromex.screens.onboarding.OnboardingActivity
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import dk.talromex.testing.TalroMexTestRunner

/** J01: the launcher screen asks the backend for the API status and, with nobody signed in, opens onboarding. */
@RunWith(TalroMexTestRunner::class)
class StartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun splashChecksStatusThenOnboardingOffersSignInChoices() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        val next = compose.awaitStartedActivity()
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)

        ActivityScenario.launch<OnboardingActivity>(next).use {
            compose.onNodeWithText(L10n.Onboarding.Button.continueEmail).assertExists()
            compose.onNodeWithText(L10n.Onboarding.Button.continueGoogle).assertExists()
            compose.onNodeWithText(L10n.Onboarding.Button.continueFacebook).assertExists()
        }
    }
}
