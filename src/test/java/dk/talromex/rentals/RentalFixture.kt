package dk.talromex.rentals

import com.fasterxml.jackson.databind.JsonNode
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.testing.Backend
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.UUID

/**
 * A renter and an owner of their own (added to the stand-in through its seed path, so no other test touches them), a
 * free car of the owner's with instant booking, and rentals the renter books of it through the stand-in's booking flow.
 */
class RentalFixture {
    private val tag = UUID.randomUUID().toString().take(8)
    val renterEmail = "renter-$tag@example.com"
    val ownerEmail = "owner-$tag@example.com"
    val carModel = "Saab 900 $tag"
    val ownerFirstName = "Olga"
    val ownerToken: String
    val rentalAdId: Long

    init {
        Backend.stub("POST", "seed", json(mapOf(
            "users" to listOf(
                mapOf("email" to renterEmail, "password" to PASSWORD, "first_name" to "Rita", "last_name" to "Renter",
                      "renter_validation_state" to "accepted", "phone_verified" to true, "newsletter_consent" to true),
                mapOf("email" to ownerEmail, "password" to PASSWORD, "first_name" to ownerFirstName, "last_name" to "Owner", "newsletter_consent" to true),
            ),
            "rental_ads" to listOf(mapOf("owner" to ownerEmail, "model" to carModel, "daily_rate" to 0, "instant_booking" to true,
                                         "street" to "Amagertorv 1", "city" to "København", "registration_number" to "TR$tag")),
        )))
        ownerToken = token(ownerEmail)
        rentalAdId = node(Backend.call("GET", "/api/android/v89/users/rental_ads", accessToken = ownerToken))
            .findValues("id").map { it.asLong() }.first()
    }

    /** Signs the renter in to the app; returns the access token. */
    fun signInRenter(): String = Backend.signIn(renterEmail, PASSWORD)

    /** Books the car for [days] days from [startInDays] days on as the renter; returns the rental id (accepted). */
    fun bookedRental(renterToken: String, startInDays: Long, days: Long = 2): Long {
        val start = LocalDate.now().plusDays(startInDays)
        val rentalId = node(Backend.call("POST", "/api/v2/rental_flow/rentals", json(mapOf(
            "rental_ad_id" to rentalAdId, "from" to "${start}T10:00:00Z", "to" to "${start.plusDays(days)}T10:00:00Z",
        )), renterToken)).get("rental_id").asLong()
        Backend.call("POST", "/api/android/v89/rental/$rentalId/booking_flow/payment", json(mapOf("submit" to true)), renterToken)
        return rentalId
    }

    /** Uploads a condition photo [name] (e.g. `front`) of the contract [phase] as [accessToken]'s user. */
    fun uploadConditionPhoto(rentalId: Long, phase: String, name: String, accessToken: String) {
        val connection = URL("${Backend.HOST}/api/android/v89/rental/$rentalId/contract/$phase/step/condition/photos/upload?name=$name")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Content-Type", "image/jpeg")
        connection.setRequestProperty("X-Access-Token", accessToken)
        connection.doOutput = true
        connection.outputStream.use { it.write(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte())) }
        check(connection.responseCode < 400) { "upload failed: ${connection.responseCode}" }
    }

    /** The rental as the stand-in keeps it (the details the old hub reads). */
    fun details(rentalId: Long, accessToken: String): JsonNode =
        node(Backend.call("GET", "/api/android/v89/rental/$rentalId/details", accessToken = accessToken))

    private fun token(email: String): String = Backend.token(email, PASSWORD)

    companion object {
        const val PASSWORD = "rent1234"
        fun json(value: Any): String = DEFAULT_OBJECT_MAPPER.writeValueAsString(value)
        fun node(body: String): JsonNode = DEFAULT_OBJECT_MAPPER.readTree(body).get("data")
            ?: error("stand-in answered without data: $body")
    }
}
