package dk.talromex.main

import androidx.compose.ui.test.junit4.ComposeTestRule
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.testing.Backend
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.awaitStartedActivity

/** A user of the backend stand-in made for one test (sign-up as the app does it), so no other test touches its data. */
data class FreshUser(val id: Long, val email: String, val password: String, val token: String, val firstName: String)

fun freshUser(firstName: String, country: String = "DK"): FreshUser {
    val email = "${firstName.lowercase()}.${System.nanoTime()}@example.com"
    val body = Backend.call(
        "POST", "/api/v2/users",
        DEFAULT_OBJECT_MAPPER.writeValueAsString(
            mapOf("email" to email, "password" to "secret123", "first_name" to firstName, "last_name" to "Test", "country_id" to country)
        ),
    )
    val data = DEFAULT_OBJECT_MAPPER.readTree(body).get("data")
    return FreshUser(data.get("user").get("id").asLong(), email, "secret123", data.get("token").asText(), firstName)
}

/** [from] writes [text] to [to] through the stand-in; returns the conversation's id. */
fun sendMessage(from: FreshUser, to: FreshUser, text: String): Long {
    val body = Backend.call(
        "POST", "/api/v2/messages",
        DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf("recipient_id" to to.id, "text" to text)), from.token,
    )
    return DEFAULT_OBJECT_MAPPER.readTree(body).get("data").get("id").asLong()
}

/** Signs [user] in to the app (Backend.signIn keeps the main looper turning while the log-in waits on it). */
fun ComposeTestRule.signIn(user: FreshUser) {
    Backend.signIn(user.email, user.password)
}

/** The next screen started, passing over intents without a component (the system's permission request of the main screen). */
fun ComposeTestRule.awaitStartedScreen(): android.content.Intent {
    var intent = awaitStartedActivity()
    while (intent.component == null) intent = awaitStartedActivity()
    return intent
}

/** The texts the screen's classic views show (a conversation's messages are in a RecyclerView, not in Compose). */
fun android.app.Activity.shownTexts(): List<String> {
    fun walk(view: android.view.View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
        else -> emptyList()
    }
    return walk(window.decorView)
}

/** Waits until the screen of [scenario] shows [text] in one of its views; returns what it shows. */
fun <A : android.app.Activity> ComposeTestRule.awaitShown(scenario: androidx.test.core.app.ActivityScenario<A>, text: String): List<String> {
    var texts = emptyList<String>()
    awaitUntil { scenario.onActivity { texts = it.shownTexts() }; texts.any { text in it } }
    return texts
}
