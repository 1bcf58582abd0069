package dk.talromex.internal

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import dk.talromex.main.awaitShown
import dk.talromex.main.awaitStartedScreen
import dk.talromex.main.freshUser
import dk.talromex.main.signIn
import dk.talromex.onboarding.clickText
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.internal.InternalFeaturesScreenArgs
import dk.talromex.screens.internal.components.ComponentsDestination
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The internal features are reached from the account hub only in non-release builds. This build is a release
 * build (EnvironmentConfig.buildConfiguration), so the hub must not offer them; from the internal features screen
 * its buttons open the component gallery and the older animations list.
 */
@RunWith(TalroMexTestRunner::class)
class InternalFeaturesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun releaseAccountHubHidesInternalFeatures() {
        compose.signIn(freshUser("Rita"))
        launchScreen(AccountScreenArgs).use {
            compose.awaitUntil { compose.onAllNodesWithText(L10n.Account.about).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodesWithText("Internal features").fetchSemanticsNodes().isEmpty())
        }
    }

    private fun open(button: String) = launchScreen(InternalFeaturesScreenArgs).use {
        compose.clickText(button)
        compose.awaitStartedScreen()
    }

    @Test
    fun internalFeaturesOpenTheComponentGalleryAndTheOldAnimations() {
        compose.signIn(freshUser("Ivo"))
        ActivityScenario.launch<Activity>(open("Components (New)")).use {
            compose.clickText(ComponentsDestination.LicensePlateExamples.title)
            compose.awaitUntil { compose.onAllNodesWithText("DT4").fetchSemanticsNodes().isNotEmpty() }
        }
        ActivityScenario.launch<Activity>(open("Animations (Old)")).use { compose.awaitShown(it, "Magic loading") }
    }
}
