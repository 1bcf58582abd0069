/*
 * Checks both places where the newsletter question gets answered: the last page of the welcome
 * flow, and the privacy-policy and consent screens shown after log-in. The backend tells which
 * modal a log-in should open, so modalAskedAtLogIn is read before (existing_user_modal_v2) and
 * after (null) to prove the answer was stored. Each test signs the app in as the user and then
 * launches the screen directly. The consent screens are View-based, so they are clicked through
 * findViewById on the activity rather than through Compose nodes.
 */
package dk.talromex.onboarding

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.test.core.app.ActivityScenario
import dk.talromex.R
import dk.talromex.screens.main.MainActivity
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.screens.onboarding.WelcomeFlowScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentActivity
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Welcome flow with the newsletter opt-in, the privacy/newsletter consent modal after log-in. */
@RunWith(TalroMexTestRunner::class)
class NewsletterConsentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Time passes only as the tests let it (awaitUntil), so a spinner's endless animation does not keep Compose busy. */
    @Before
    fun manualClock() {
        compose.mainClock.autoAdvance = false
    }

    /**
     * Opens a separate API session and reads its newsletter_consent_modal_type; Map.get gives null
     * both for a null value and for a missing key.
     */
    private fun modalAskedAtLogIn(email: String) = SignIn.apiLogin(email)["newsletter_consent_modal_type"]

    @Test
    fun welcomeFlowPagesThroughToTheOptInAndStoresTheAnswer() {
        // Danish on purpose: the ridesharing assertion below depends on the country.
        val email = SignIn.newUser(country = "DK")
        assertEquals("existing_user_modal_v2", modalAskedAtLogIn(email))
        // The app must hold this user's session, so the answer given below is stored for this user
        // and shows in modalAskedAtLogIn afterwards.
        compose.signIn(email)

        launchScreen(WelcomeFlowScreenArgs).use { welcome ->
            compose.awaitText(L10n.Onboarding.Welcome.headline)
            // Gets every headline seen after each step, repeats included; only membership is
            // checked.
            val seen = mutableListOf<String>()
            val headlines = listOf(
                L10n.Onboarding.Strategy.headline, L10n.Onboarding.Rental.headline, L10n.Onboarding.Leasing.headline,
                L10n.Onboarding.Ridesharing.headline, L10n.Onboarding.Marketing.headline,
            )
            // At most seven clicks on next; once the opt-in's yes button is on screen, the
            // remaining rounds do nothing.
            repeat(7) {
                if (compose.onAllNodesWithText(L10n.Onboarding.Marketing.Actions.yes).fetchSemanticsNodes().isEmpty()) {
                    compose.onAllNodes(hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick) // the next arrow
                    // Lets the page change settle before the visible headlines are read.
                    compose.pause(300)
                    seen += headlines.filter { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
                }
            }
            // a Danish user is shown the ridesharing page (welcome_flow's show_ridesharing)
            assertEquals(true, L10n.Onboarding.Ridesharing.headline in seen)
            compose.clickText(L10n.Onboarding.Marketing.Actions.yes)
            compose.awaitFinished(welcome)
        }
        // After the opt-in, a new log-in no longer asks for a modal.
        assertNull(modalAskedAtLogIn(email))
    }

    /**
     * On each poll it looks the view up on the main thread until it exists, is shown and is
     * enabled, then clicks it with performClick. A click on a hidden or disabled button would be
     * lost.
     */
    private fun ActivityScenario<Activity>.clickWhenShown(id: Int) {
        var button: View? = null
        compose.awaitUntil {
            onActivity { button = it.findViewById<View>(id)?.takeIf { v -> v.isShown && v.isEnabled } }
            button != null
        }
        onActivity { it.findViewById<View>(id)!!.performClick() }
    }

    @Test
    fun logInWithoutAnswerAsksForConsentThenOpensMain() {
        val email = SignIn.newUser()
        // a user who never answered: the log-in answer names the modal that OpenInitialLoggedInScreenInteractor opens
        assertEquals("existing_user_modal_v2", modalAskedAtLogIn(email))
        compose.signIn(email)

        // Launches the privacy screen with the same modal type the log-in answer named above.
        val toConsent = launchScreen(PrivacyPolicyScreenArgs(NewsletterConsentModalType.EXISTING_USER_MODAL_V2)).use {
            it.clickWhenShown(R.id.nextButton)
            compose.awaitStartedActivity()
        }
        assertEquals(NewsletterConsentActivity::class.java.name, toConsent.className())

        val next = ActivityScenario.launch<Activity>(toConsent).use {
            // Giving consent ends the modal chain, and the app moves on to Main.
            it.clickWhenShown(R.id.concedeConsentButton)
            compose.awaitStartedActivity()
        }
        assertEquals(MainActivity::class.java.name, next.className())
        // Once consent is given, the backend names no modal at log-in.
        assertNull(modalAskedAtLogIn(email))
    }
}
