package dk.talromex.onboarding

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import dagger.hilt.android.EntryPointAccessors
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.dependencyinjection.ApplicationComponentEntryPoint
import dk.talromex.testing.Backend
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import org.robolectric.RuntimeEnvironment
import java.net.URLEncoder
import java.util.UUID

/** The sign-in group's test support: fresh stand-in users (so no other test's data changes) and form input. */
object SignIn {
    const val PASSWORD = "secret123"

    fun sessionManager() = EntryPointAccessors.fromApplication(
        RuntimeEnvironment.getApplication(), ApplicationComponentEntryPoint::class.java,
    ).sessionManager()

    fun newEmail(): String = "t-signin-${UUID.randomUUID().toString().take(8)}@example.com"

    /** Creates a user with e-mail and password on the stand-in (as another device would); returns the e-mail. */
    fun newUser(country: String = "DK"): String = newEmail().also { email ->
        Backend.call(
            "POST", "/api/v2/users", DEFAULT_OBJECT_MAPPER.writeValueAsString(
                mapOf("email" to email, "password" to PASSWORD, "first_name" to "Test", "last_name" to "Signin", "country_id" to country),
            ),
        )
    }

    /** Adds a user to the stand-in's data who has answered the newsletter question; [twoFactor]: signs in with a PIN. */
    fun seededUser(twoFactor: Boolean = false): String = newEmail().also { email ->
        Backend.stub(
            "POST", "seed", DEFAULT_OBJECT_MAPPER.writeValueAsString(
                mapOf(
                    "users" to listOf(
                        mapOf(
                            "email" to email, "password" to PASSWORD, "first_name" to "Test", "last_name" to "Signin",
                            "country" to "DK", "newsletter_consent" to true, "two_factor" to twoFactor,
                        ),
                    ),
                ),
            ),
        )
    }

    /** The e-mail the stand-in answers for the app's current session (users/settings): whose session the app holds. */
    fun signedInEmail(): String? {
        val token = sessionManager().session?.accessToken ?: return null
        val settings: Map<String, Any?> = Backend.data(Backend.call("GET", "/api/android/v89/users/settings", accessToken = token))
        return settings["email"] as String?
    }

    /** A plain e-mail/password session on the stand-in, as data (the app is not told). */
    fun apiLogin(email: String): Map<String, Any?> = Backend.data(
        Backend.call("POST", "/api/v2/sessions/email_password", DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf("email" to email, "password" to PASSWORD))),
    )

    fun outbox(to: String): List<Map<String, Any?>> = Backend.data(Backend.stub("GET", "outbox?to=" + URLEncoder.encode(to, "UTF-8")))
}

fun ComposeTestRule.signIn(email: String, password: String = SignIn.PASSWORD): String = Backend.signIn(email, password)

fun ComposeTestRule.awaitText(text: String) = awaitUntil { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** Types [texts] into the screen's text fields in order (waiting for them), then clicks [button]. */
fun ComposeTestRule.fillIn(vararg texts: String, button: String) {
    awaitUntil { onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= texts.size }
    // the text action itself, without focusing the field first: a focused field asks the system's autofill service,
    // which under Robolectric can come before the field's first layout
    texts.forEachIndexed { i, text ->
        if (text.isNotEmpty()) onAllNodes(hasSetTextAction())[i].performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
    }
    pause()
    clickText(button)
}

/** Prints the texts of every window on screen (the screen, and a dialog or HUD over it). */
fun ComposeTestRule.printScreen() =
    onAllNodes(isRoot()).fetchSemanticsNodes().indices.forEach { println(onAllNodes(isRoot())[it].printToString()) }

/** Clicks the (first) clickable node showing [text]; a top bar may show the same text as its title. */
fun ComposeTestRule.clickText(text: String) {
    try {
        awaitUntil { onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: IllegalStateException) {
        printScreen()
        throw e
    }
    // the app's buttons drop a click that comes less than 300 ms of uptime after the last (MultipleEventsCutterImpl,
    // starting at 0): Robolectric's clock starts near 0 and moves only as the test idles it
    pause()
    // the click action itself: a touch would miss a button scrolled below the window
    onAllNodes(hasText(text) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
}

/** Like [fillIn], then waits for the screen to start the next one and returns its intent. */
fun ComposeTestRule.submitTo(vararg texts: String, button: String): Intent {
    fillIn(*texts, button = button)
    return awaitStartedActivity()
}

fun Intent.className(): String? = component?.className

/** Waits until the screen of [scenario] has finished itself. */
fun ComposeTestRule.awaitFinished(scenario: ActivityScenario<*>) = awaitUntil {
    var finishing = false
    try {
        scenario.onActivity { finishing = it.isFinishing }
    } catch (e: Exception) {
        finishing = true // already destroyed
    }
    finishing
}

/** Lets the screens' debounced input handlers and animations run for a moment. */
fun ComposeTestRule.pause(millis: Long = 500) {
    val end = System.currentTimeMillis() + millis
    awaitUntil { System.currentTimeMillis() > end }
}
