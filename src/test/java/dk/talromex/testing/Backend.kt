package dk.talromex.testing

import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.dependencyinjection.ApplicationComponentEntryPoint
import dagger.hilt.android.EntryPointAccessors
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

/** The backend stand-in (stubs/backend) at the app's production host, as the app reaches it. */
object Backend {
    const val HOST = "https://carpooly.example"

    /** Sends a request to the stand-in; returns the response body (the `{"status","data"}` envelope). */
    fun call(method: String, path: String, json: String? = null, accessToken: String? = null): String {
        val connection = URL(HOST + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        accessToken?.let { connection.setRequestProperty("X-Access-Token", it) }
        if (json != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().use { it.readText() }
    }

    /** A session of a stand-in user of the test's own (the app is not told); returns its access token. */
    fun token(email: String, password: String): String = data<Map<String, Any?>>(
        call("POST", "/api/v2/sessions/email_password", DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf("email" to email, "password" to password))),
    )["token"] as String

    /** The `data` of a stand-in response. */
    inline fun <reified T> data(body: String): T =
        DEFAULT_OBJECT_MAPPER.readValue(DEFAULT_OBJECT_MAPPER.readTree(body).get("data").toString())

    /**
     * Signs a user of the stand-in's seed in as the log-in screen does: the e-mail/password session, handed to the
     * app's SessionManager. Returns the access token.
     */
    fun signIn(email: String = "demo@example.com", password: String = "demo1234"): String {
        val result = data<LoginResult.Authenticated>(
            call("POST", "/api/v2/sessions/email_password", DEFAULT_OBJECT_MAPPER.writeValueAsString(mapOf("email" to email, "password" to password)))
        )
        val entryPoint = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ApplicationComponentEntryPoint::class.java)
        // newLogin hops to the main thread: when that is this one, run it aside and keep the main looper turning
        val login = CoroutineScope(Dispatchers.IO).async { entryPoint.sessionManager().newLogin(result) }
        while (!login.isCompleted && Looper.myLooper() == Looper.getMainLooper()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        runBlocking { login.await() }
        return result.accessToken
    }

    /** Calls one of the stand-in's test-only paths (`/__stub/...`), e.g. `outbox`, `payments`, `reset`. */
    fun stub(method: String, name: String, json: String? = null): String = call(method, "/__stub/$name", json)
}
