package dk.talromex.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.testing.Backend

/** A user of the stand-in made for one test through `/__stub/seed` ([extra]: more of the user's own fields). */
class AccountUser(val firstName: String, extra: Map<String, Any?> = emptyMap()) {
    val email = "${firstName.lowercase()}.${System.nanoTime()}@example.com"
    val password = "secret123"

    init {
        seed("users" to listOf(mapOf("email" to email, "password" to password, "first_name" to firstName, "last_name" to "Test", "country" to "DK") + extra))
    }

    /** A session of this user's own (not the app's), for asking the stand-in what it stored. */
    val token: String by lazy { Backend.token(email, password) }

    val id: Long by lazy { (call<Map<String, Any?>>("GET", "/api/v2/users/mine")["id"] as Number).toLong() }

    /** The stand-in's `data` for [path] (`/api/...`) as this user. */
    inline fun <reified T> call(method: String, path: String, json: String? = null): T = Backend.data(Backend.call(method, path, json, token))
}

/** Adds rows to the stand-in (`/__stub/seed`: users, rental_ads, rentals, transfers ...); returns the new ids. */
fun seed(vararg tables: Pair<String, List<Map<String, Any?>>>): Map<String, List<Long>> =
    Backend.data(Backend.stub("POST", "seed", DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf(*tables))))

/** The screen's (first) web view, in a layout or in Compose. */
fun Activity.webView(): WebView? {
    fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    return find(window.decorView)
}

/** The texts a view-based screen shows now (its visible text views). */
fun ActivityScenario<Activity>.viewTexts(): List<String> {
    val texts = mutableListOf<String>()
    fun collect(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) texts.add(view.text.toString())
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
    }
    onActivity { collect(it.window.decorView) }
    return texts
}
