/*
 * Checks that the account hub loads for a user signed in through the Backend helper. It waits for
 * the logout entry to appear, then asserts that the help entry exists.
 */
package dk.talromex.account

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(TalroMexTestRunner::class)
class AccountTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The account hub loads the signed-in user's account from the backend and offers its menu. */
    @Test
    fun accountHubShowsTheUserAndItsMenu() {
        Backend.signIn()
        launchScreen(AccountScreenArgs).use {
            // The hub fills in asynchronously, so the test polls until the logout title is present
            // before asserting. fetchSemanticsNodes returns an empty list rather than failing
            // while nothing matches.
            compose.awaitUntil { compose.onAllNodesWithText(L10n.Account.logoutTitle).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(L10n.Account.help).assertExists()
        }
    }
}
