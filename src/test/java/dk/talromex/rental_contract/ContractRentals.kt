/*
 * Seeds one booked rental with its own owner, its own renter (validated, with a licence and a
 * licence photo) and one car through Backend's "seed" call, then wraps the returned ids with both
 * emails. Callers sign either party in with the shared password and read contract steps raw. phase
 * builds the map one contract phase holds, which callers pass to book through contract.
 */
package dk.talromex.rental_contract

import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.testing.Backend
import java.time.Instant
import java.time.temporal.ChronoUnit

/** A booked rental of its own (new owner, renter and car in the stand-in), so no other test's data is touched. */
class ContractRental(val id: Long, val adId: Long, val ownerEmail: String, val renterEmail: String) {
    /**
     * Each call signs in again and returns a new token.
     */
    fun signInRenter(): String = Backend.signIn(renterEmail, PASSWORD)
    fun signInOwner(): String = Backend.signIn(ownerEmail, PASSWORD)

    /** Raw GET of one of this rental's contract step paths as [token]'s user (what the stand-in stored). */
    fun step(token: String, phase: String, step: String): String =
        Backend.call("GET", "/api/android/v89/rental/$id/contract/$phase/step/$step", accessToken = token)

    /**
     * phase lays the given entries over empty photos, damages, signatures and done_steps. A given
     * key such as "photos" replaces its default, because map plus keeps the right-hand value.
     */
    companion object {
        /** What one phase of the contract recorded (the stand-in's shape), e.g. phase("fuel" to 80). */
        fun phase(vararg recorded: Pair<String, Any>): Map<String, Any> =
            mapOf("photos" to emptyMap<String, String>(), "damages" to emptyList<Any>(), "signatures" to emptyMap<String, String>(),
                "done_steps" to emptyList<String>()) + recorded

        const val PASSWORD = "contract1234"

        // keyless, fuelType and car go into the single rental ad, and contract is stored on the
        // rental.
        fun book(keyless: Boolean = false, fuelType: String = "gasoline", startsInMinutes: Long = 30, contract: Map<String, Any> = emptyMap(),
                 car: Map<String, Any> = emptyMap()): ContractRental {
            // The nanoTime tag makes the emails and the model name unique on each call.
            val tag = System.nanoTime()
            val owner = "owner$tag@contract.example"
            val renter = "renter$tag@contract.example"
            // The start is relative to now and the end is two days after it. The default of 30
            // starts the rental half an hour from now and ends it 48 hours later.
            val start = Instant.now().plus(startsInMinutes, ChronoUnit.MINUTES)
            val rental = mutableMapOf<String, Any>(
                "rental_ad" to 1, "renter" to renter, "start" to start.toString(), "end" to start.plus(2, ChronoUnit.DAYS).toString()
            )
            // Set even when empty, so the rental always carries a contract map.
            rental["contract"] = contract
            val seed = mapOf(
                "users" to listOf(
                    mapOf("email" to owner, "password" to PASSWORD, "first_name" to "Olga", "last_name" to "Owner", "phone_verified" to true),
                    mapOf("email" to renter, "password" to PASSWORD, "first_name" to "Rasmus", "last_name" to "Renter", "phone_verified" to true,
                        "renter_validation_state" to "accepted", "drivers_license" to "DK99887766",
                        "approval_pictures" to mapOf("drivers_license_front" to "${Backend.HOST}/files/licence-$tag.jpg"))
                ),
                "rental_ads" to listOf(
                    mapOf("owner" to owner, "model" to "Skoda Octavia $tag", "fuel_type" to fuelType, "keyless" to keyless, "daily_rate" to 400) + car
                ),
                "rentals" to listOf(rental)
            )
            val body = Backend.stub("POST", "seed", DEFAULT_OBJECT_MAPPER.writeValueAsString(seed))
            val data = DEFAULT_OBJECT_MAPPER.readTree(body).get("data")
            // The seed holds one rental and one ad, so the first id in each returned list belongs
            // to them.
            return ContractRental(data.get("rental_ids").get(0).asLong(), data.get("rental_ad_ids").get(0).asLong(), owner, renter)
        }
    }
}
