package dk.talromex.rental

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import dk.talromex.testing.Backend
import dk.talromex.testing.awaitUntil

/** Signs the user in to the app (Backend.signIn, the log-in session handed to the app); returns the access token. */
@Suppress("UnusedReceiverParameter")
fun ComposeTestRule.signIn(email: String = "demo@example.com", password: String = "demo1234"): String =
    Backend.signIn(email, password)

/** Whether some node shows [text] (as part of its text). */
fun ComposeTestRule.shows(text: String): Boolean = onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

/** The texts the screen shows now. */
fun ComposeTestRule.texts(): List<String> =
    onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Waits until [text] shows; on timeout the failure names what the screen shows instead. */
fun ComposeTestRule.awaitText(text: String, timeoutMillis: Long = 30_000) {
    try {
        awaitUntil(timeoutMillis) { shows(text) }
    } catch (e: IllegalStateException) {
        throw AssertionError("'$text' not shown; the screen shows ${runCatching { texts() }.getOrNull()}", e)
    }
}
