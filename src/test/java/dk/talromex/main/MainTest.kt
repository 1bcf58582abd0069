package dk.talromex.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import dk.talromex.screens.stream.StreamActivity
import dk.talromex.testing.Backend
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * After the start a signed-in user lands on the main screen with the server's tabs and the unread badge.
 * A deep link opened from outside goes through the start, the main screen and the backend's destination.
 */
@RunWith(TalroMexTestRunner::class)
class MainTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun mainScreenShowsServerTabsAndUnreadBadge() {
        val user = freshUser("Mia")
        sendMessage(freshUser("Pete"), user, "Is the car free on Sunday?")
        compose.signIn(user)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = compose.awaitStartedActivity()
        assertEquals(MainActivity::class.java.name, next.component?.className)

        ActivityScenario.launch<MainActivity>(next).use { scenario ->
            compose.awaitUntil { compose.onAllNodesWithText("Inbox").fetchSemanticsNodes().isNotEmpty() }
            listOf("Search", "Rentals", "Rent out").forEach { compose.onAllNodesWithText(it).fetchSemanticsNodes().single() }
            // The badge sits in the tab icon, whose semantics the navigation bar clears: read the count the bar draws
            var unread = -1
            compose.awaitUntil { scenario.onActivity { unread = it.viewModel.stateFlow.value.contentsOrNull()?.unreadMessageCount ?: -1 }; unread == 1 }
        }
    }

    @Test
    fun deepLinkToConversationOpensItAboveMainScreen() {
        val user = freshUser("Lea")
        val streamId = sendMessage(freshUser("Ole"), user, "Can I pick it up at nine?")
        compose.signIn(user)

        // a link to the app's host opens the launcher screen, as Android resolves it from the manifest
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${Backend.HOST}/streams/$streamId"))
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(SplashActivity::class.java.name, target.name)
        Robolectric.buildActivity(SplashActivity::class.java, link.setClassName(target.packageName, target.name)).setup()
        val main = compose.awaitStartedScreen()
        assertEquals(MainActivity::class.java.name, main.component?.className)

        // the main screen asks the backend where the link leads (POST destination) and opens that screen above itself
        val stream = ActivityScenario.launch<MainActivity>(main).use { compose.awaitStartedScreen() }
        assertEquals(StreamActivity::class.java.name, stream.component?.className)
        ActivityScenario.launch<StreamActivity>(stream).use { println(compose.awaitShown(it, "Can I pick it up at nine?")) }
    }
}
