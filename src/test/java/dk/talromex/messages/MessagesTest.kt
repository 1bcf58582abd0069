/*
 * Tests the rental inbox and a conversation. Users and messages are created through the API, the
 * user signs in, and screens are launched directly from their screen args. Inbox rows and messages
 * are classic views inside Compose, so the text on screen is gathered by walking the view tree,
 * while taps, swipes and typing go through Compose nodes. Server state is checked by fetching
 * overview and conversation JSON and re-serializing it compactly, so substring checks such as
 * "id":N, do not depend on spacing.
 */
package dk.talromex.messages

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.main.FreshUser
import dk.talromex.main.awaitStartedScreen
import dk.talromex.main.freshUser
import dk.talromex.main.sendMessage
import dk.talromex.main.signIn
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.stream.StreamActivity
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Inbox (list, archive, open) and conversation (read, send text and thumbs-up). */
@RunWith(TalroMexTestRunner::class)
class MessagesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Texts of the classic views (the inbox rows are StreamHeaderCell views inside Compose). */
    private fun Activity.viewTexts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            // isShown already accounts for hidden ancestors, so texts inside a hidden group are
            // skipped even though the group is still walked.
            if (view is TextView && view.isShown) out += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(window.decorView)
        return out
    }

    /**
     * archive selects the archived or the active list; limit 50 is enough for the few
     * conversations a fresh user has.
     */
    private fun overview(user: FreshUser, archive: Boolean) = compact(
        Backend.call("GET", "/api/android/v89/streams/overview?offset=0&limit=50&filter=rental&archive=$archive", accessToken = user.token))

    /** The conversation as [user] gets it from the stand-in (JSON re-written by Jackson: emoji stay as they are). */
    private fun conversation(user: FreshUser, streamId: Long) =
        compact(Backend.call("GET", "/api/android/v89/streams/$streamId", accessToken = user.token))

    /**
     * readTree followed by toString re-writes the body as JSON without any whitespace between
     * tokens.
     */
    private fun compact(body: String) = DEFAULT_OBJECT_MAPPER.readTree(body).toString()

    @Test
    fun inboxListsConversationsArchivesOneAndOpensAnother() {
        val user = freshUser("Ida")
        val alf = freshUser("Alf")
        val bea = freshUser("Bea")
        // The first message goes to Alf's conversation, so Bea's, sent second, is the newest.
        val alfStream = sendMessage(alf, user, "Old question about the car")
        sendMessage(bea, user, "Newest question")
        compose.signIn(user)

        launchScreen(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS).use { scenario ->
            compose.awaitUntil { compose.onAllNodesWithText("Inbox").fetchSemanticsNodes().isNotEmpty() }
            pauseBeforeTap()
            compose.onNodeWithText("Inbox").performClick()
            lateinit var texts: List<String>
            // Rows show first name plus the last name "Test" that freshUser sets, so "Alf Test"
            // and "Bea Test" are the row names.
            compose.awaitUntil { scenario.onActivity { texts = it.viewTexts() }; "Alf Test" in texts && "Bea Test" in texts }
            println("Inbox: $texts")
            // Newest first: Bea above Alf
            assertTrue(texts.indexOf("Bea Test") < texts.indexOf("Alf Test"))
            // each row shows its time short ("15 Dec 19:06"), as the stand-in sends it
            assertEquals(2, texts.count { Regex("\\d{2} [A-Z][a-z]{2} \\d{2}:\\d{2}").matches(it) })

            // With the newest row first, child 1 of the scrollable list is Alf's row; the left
            // swipe archives it.
            compose.onNode(hasScrollAction()).onChildren()[1].performTouchInput { swipeLeft() }
            // The trailing comma in "id":N, keeps an id from matching a longer one that begins
            // with the same digits, such as 12 inside "id":123,.
            compose.awaitUntil { overview(user, archive = true).contains("\"id\":$alfStream,") }
            // Once the conversation is archived it must also be gone from the active list, not
            // only added to the archive.
            assertFalse(overview(user, archive = false).contains("\"id\":$alfStream,"))
            // The screen is polled as well, since removing the row from the view is separate from
            // the server change.
            compose.awaitUntil { scenario.onActivity { texts = it.viewTexts() }; "Alf Test" !in texts }

            pauseBeforeTap()
            // After the archive only Bea's row is left, at index 0; tapping it opens the
            // conversation screen.
            compose.onNode(hasScrollAction()).onChildren()[0].performClick()
            assertEquals(StreamActivity::class.java.name, compose.awaitStartedScreen().component?.className)
        }
    }

    @Test
    fun conversationShowsMessagesMarksReadAndSendsTextAndThumbsUp() {
        val user = freshUser("Eva")
        val peer = freshUser("Finn")
        val streamId = sendMessage(peer, user, "Are you still coming?")
        compose.signIn(user)

        // The conversation is opened straight from its screen args, without going through the
        // inbox.
        ActivityScenario.launch<StreamActivity>(dk.talromex.testing.screenIntent(dk.talromex.screens.stream.StreamScreenArgs(streamId))).use { scenario ->
            // the messages are classic cells inside the Compose list
            fun shows(text: String): Boolean { var texts = emptyList<String>(); scenario.onActivity { texts = it.viewTexts() }; return text in texts }
            compose.awaitUntil { shows("Are you still coming?") }
            // Showing the conversation marks it read, which is checked as an unread count of 0 on
            // the server.
            compose.awaitUntil { compact(Backend.call("GET", "/api/android/v89/streams/unread_count", accessToken = user.token)).contains("\"count\":0") }

            compose.onNode(hasSetTextAction()).performTextInput("Yes, in ten minutes")
            pauseBeforeTap()
            compose.onNodeWithContentDescription(L10n.Conversation.sendAction).performClick()
            // The send is confirmed as the peer reads the conversation, then on screen.
            compose.awaitUntil { conversation(peer, streamId).contains("Yes, in ten minutes") }
            compose.awaitUntil { shows("Yes, in ten minutes") }
            scenario.onActivity { println("Conversation: ${it.viewTexts()}") }

            // With an empty input the same button sends a thumbs-up
            compose.awaitUntil { compose.onAllNodesWithText(L10n.Conversation.writeAMessage).fetchSemanticsNodes().isNotEmpty() }
            pauseBeforeTap()
            compose.onNodeWithContentDescription(L10n.Conversation.sendAction).performClick()
            // The pair of escapes in the Kotlin string is a single character, which matches
            // because the compacted JSON keeps emoji unescaped.
            compose.awaitUntil { conversation(peer, streamId).contains("\"text\":\"\uD83D\uDC4D\"") }
        }
    }
}
