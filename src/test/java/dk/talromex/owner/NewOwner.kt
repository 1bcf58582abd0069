package dk.talromex.owner

import androidx.compose.ui.test.junit4.ComposeTestRule
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.testing.Backend
import dk.talromex.testing.awaitUntil
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.UUID
import kotlin.concurrent.thread

/** An owner seeded for one test, with one car of its own that no other test touches, signed in to the app. */
class NewOwner(val email: String, val accessToken: String, val rentalAdId: Long) {

    /** The `data` of a call to the stand-in's current API (`/api/android/v89/...`) as this owner. */
    fun get(path: String) = DEFAULT_OBJECT_MAPPER.readTree(Backend.call("GET", "/api/android/v89/$path", accessToken = accessToken)).get("data")

    fun post(path: String, json: String = "{}") =
        DEFAULT_OBJECT_MAPPER.readTree(Backend.call("POST", "/api/android/v89/$path", json, accessToken)).get("data")

    /**
     * A renter seeded for this test asks to rent the car (raw calls as the renter's app would make them; the car must be
     * free of charge, daily_rate 0, so no card payment is needed). Returns the rental's id and the renter's e-mail.
     */
    fun rentalRequestFromNewRenter(): Pair<Long, String> {
        val email = "renter-${UUID.randomUUID()}@example.com"
        Backend.stub("POST", "seed", DEFAULT_OBJECT_MAPPER.writeValueAsString(
            mapOf("users" to listOf(mapOf("email" to email, "password" to "renter1234", "first_name" to "Rita", "last_name" to "Renter")))))
        val renterToken = Backend.token(email, "renter1234")
        val created = Backend.call("POST", "/api/v2/rental_flow/rentals", """{"rental_ad_id": $rentalAdId}""", renterToken)
        val rentalId = DEFAULT_OBJECT_MAPPER.readTree(created).at("/data/rental_id").asLong()
        // HttpURLConnection has no PATCH: the JDK's HttpClient sends it.
        val complete = HttpRequest.newBuilder(URI.create("${Backend.HOST}/api/v2/rental_flow/rentals/$rentalId/complete"))
            .header("Content-Type", "application/json").header("X-Access-Token", renterToken)
            .method("PATCH", HttpRequest.BodyPublishers.ofString("{}")).build()
        check(HttpClient.newHttpClient().send(complete, HttpResponse.BodyHandlers.ofString()).statusCode() < 400)
        return rentalId to email
    }

    companion object {
        /**
         * Seeds the owner and the car ([car]: seed fields of the rental ad), signs in as the log-in screen does (on a
         * worker thread while the main looper runs: the session manager's log-in posts work to the main thread).
         */
        fun withCar(compose: ComposeTestRule, car: Map<String, Any?> = emptyMap()): NewOwner {
            // The screens' progress indicators animate for ever: time passes only through awaitUntil.
            compose.mainClock.autoAdvance = false
            val email = "owner-${UUID.randomUUID()}@example.com"
            val seed = mapOf(
                "users" to listOf(mapOf("email" to email, "password" to "owner1234", "first_name" to "Olga", "last_name" to "Owner")),
                "rental_ads" to listOf(mapOf("owner" to email, "model" to "Skoda Octavia", "street" to "Nørregade 7", "postal_code" to "1165", "city" to "København") + car),
            )
            Backend.stub("POST", "seed", DEFAULT_OBJECT_MAPPER.writeValueAsString(seed))
            var token: String? = null
            var failure: Throwable? = null
            val worker = thread { try { token = Backend.signIn(email, "owner1234") } catch (t: Throwable) { failure = t } }
            compose.awaitUntil { !worker.isAlive }
            failure?.let { throw it }
            val ads = DEFAULT_OBJECT_MAPPER.readTree(Backend.call("GET", "/api/android/v89/users/rental_ads", accessToken = token))
            return NewOwner(email, token!!, ads.at("/data/sections/0/rental_ads/0/id").asLong())
        }
    }
}
