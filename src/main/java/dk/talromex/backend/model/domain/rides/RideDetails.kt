/*
 * Reads the ride details reply into one immutable value, with nested types for the car, driver,
 * booked passengers, preferences, price and route stops. Each enum constant maps to the lower-case
 * string in its annotation. routeFrom and routeTo are derived from the route list and carry
 * @JsonIgnore, so they are never written out; an empty route gives "" for both. car, the avatars
 * and a stop's location are nullable and may be absent in the data.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import io.ktor.http.Url

/**
 * A ride as a passenger (or its driver) sees it (rides/{id}/details), with the pickup and drop-off
 * matched to the searched places.
 */
data class RideDetails(
    @JsonProperty("action_state") @get:JsonProperty("action_state") val actionState: ActionState,
    @JsonProperty("baggage_allowance") @get:JsonProperty("baggage_allowance") val baggageAllowance: BaggageAllowance,
    @JsonProperty("booked_passengers") @get:JsonProperty("booked_passengers") val bookedPassengers: List<BookedPassenger>,
    @JsonProperty("car") @get:JsonProperty("car") val car: Car?,
    @JsonProperty("detour_preference") @get:JsonProperty("detour_preference") val detourPreference: DetourPreference,
    @JsonProperty("displayed_accepted_payment") @get:JsonProperty("displayed_accepted_payment") val displayedAcceptedPayment: DisplayedAcceptedPayment,
    @JsonProperty("driver") @get:JsonProperty("driver") val driver: Driver,
    @JsonProperty("instant_booking") @get:JsonProperty("instant_booking") val instantBooking: Boolean,
    @JsonProperty("is_flexible") @get:JsonProperty("is_flexible") val isFlexible: Boolean,
    @JsonProperty("notes") @get:JsonProperty("notes") val notes: String,
    @JsonProperty("pickup_date_time") @get:JsonProperty("pickup_date_time") val pickupDateTime: BackendDateTime,
    @JsonProperty("preferences") @get:JsonProperty("preferences") val preferences: Preferences,
    @JsonProperty("price_per_seat") @get:JsonProperty("price_per_seat") val pricePerSeat: PricePerSeat,
    @JsonProperty("route") @get:JsonProperty("route") val route: List<Waypoint>,
    @JsonProperty("route_polyline") @get:JsonProperty("route_polyline") val routePolyline: String,
    @JsonProperty("seats_remaining") @get:JsonProperty("seats_remaining") val seatsRemaining: Int,
    @JsonProperty("shareable_url") @get:JsonProperty("shareable_url") val shareableUrl: Url,
    @JsonProperty("verified_phone_number") @get:JsonProperty("verified_phone_number") val verifiedPhoneNumber: Boolean,
) {
    /** Name of the first waypoint of the route (the screen title's start). */
    @get:JsonIgnore
    val routeFrom: String
        get() = route.firstOrNull()?.name.orEmpty()

    /** Name of the last waypoint of the route. */
    @get:JsonIgnore
    val routeTo: String
        get() = route.lastOrNull()?.name.orEmpty()

    /**
     * What the main button offers the current user.
     */
    enum class ActionState {
        // Each constant reads from and writes to the lower-case string in its annotation, and a
        // string outside these seven has no constant to map to.
        @JsonProperty("none") NONE,
        @JsonProperty("cancelled") CANCELLED,
        @JsonProperty("book_normal") BOOK_NORMAL,
        @JsonProperty("book_flexible") BOOK_FLEXIBLE,
        @JsonProperty("book_instant") BOOK_INSTANT,
        @JsonProperty("fully_booked") FULLY_BOOKED,
        @JsonProperty("departed") DEPARTED,
    }

    // The three allowed sizes, read from the strings small, medium and large.
    enum class BaggageAllowance {
        @JsonProperty("small") SMALL,
        @JsonProperty("medium") MEDIUM,
        @JsonProperty("large") LARGE,
    }

    // One string from the reply decides which accepted payment is displayed. The property holding
    // it is non-null, so the value must be one of these four strings.
    enum class DisplayedAcceptedPayment {
        @JsonProperty("cash") CASH,
        @JsonProperty("card") CARD,
        @JsonProperty("both") BOTH,
        @JsonProperty("none") NONE,
    }

    // One entry per booked passenger. bookedSeats is an Int count that entry holds, and avatar may
    // be null.
    data class BookedPassenger(
        @JsonProperty("id") @get:JsonProperty("id") val id: Long,
        @JsonProperty("name") @get:JsonProperty("name") val name: String,
        @JsonProperty("avatar") @get:JsonProperty("avatar") val avatar: Url?,
        @JsonProperty("booked_seats") @get:JsonProperty("booked_seats") val bookedSeats: Int,
    )

    // RideDetails.car is nullable, so a reply may have no car. pictures is a list of image URLs
    // that can be empty.
    data class Car(
        @JsonProperty("model") @get:JsonProperty("model") val model: String,
        @JsonProperty("year") @get:JsonProperty("year") val year: Int,
        @JsonProperty("pictures") @get:JsonProperty("pictures") val pictures: List<Url>,
    )

    // isCurrentUser is taken from the reply as sent; it is not computed here by comparing id with
    // anything.
    data class Driver(
        @JsonProperty("id") @get:JsonProperty("id") val id: Long,
        @JsonProperty("name") @get:JsonProperty("name") val name: String,
        @JsonProperty("avatar") @get:JsonProperty("avatar") val avatar: Url?,
        @JsonProperty("is_current_user") @get:JsonProperty("is_current_user") val isCurrentUser: Boolean,
    )

    // Six independent flags. This type differs from RidePreferences, which has pets where this has
    // animals and lacks comfort and motorway, so the two are not interchangeable.
    data class Preferences(
        @JsonProperty("animals") @get:JsonProperty("animals") val animals: Boolean,
        @JsonProperty("comfort") @get:JsonProperty("comfort") val comfort: Boolean,
        @JsonProperty("kids") @get:JsonProperty("kids") val kids: Boolean,
        @JsonProperty("motorway") @get:JsonProperty("motorway") val motorway: Boolean,
        @JsonProperty("music") @get:JsonProperty("music") val music: Boolean,
        @JsonProperty("smoking") @get:JsonProperty("smoking") val smoking: Boolean,
    )

    // Keeps amount as a Float next to a free currency string. Nothing here checks the currency or
    // rounds the amount.
    data class PricePerSeat(
        @JsonProperty("amount") @get:JsonProperty("amount") val amount: Float,
        @JsonProperty("currency") @get:JsonProperty("currency") val currency: String,
    )

    // A stop of the route. routeFrom and routeTo take the first and last names of the list, so the
    // list's order is what sets the title.
    data class Waypoint(
        @JsonProperty("name") @get:JsonProperty("name") val name: String,
        @JsonProperty("type") @get:JsonProperty("type") val type: Type,
        @JsonProperty("location") @get:JsonProperty("location") val location: Location?,
        @JsonProperty("is_flexible") @get:JsonProperty("is_flexible") val isFlexible: Boolean,
    ) {
        // Four strings map to these tags. The route list may mix them in any order, and nothing
        // here orders a pickup before a dropoff.
        enum class Type {
            @JsonProperty("pickup") PICKUP,
            @JsonProperty("dropoff") DROPOFF,
            @JsonProperty("ferry") FERRY,
            @JsonProperty("normal") NORMAL,
        }

        // Latitude and longitude as Doubles. name defaults to null, so a reply without it yields
        // null rather than an empty string.
        data class Location(
            @JsonProperty("latitude") @get:JsonProperty("latitude") val latitude: Double,
            @JsonProperty("longitude") @get:JsonProperty("longitude") val longitude: Double,
            // The place name (read when sharing a ride)
            @JsonProperty("name") @get:JsonProperty("name") val name: String? = null,
        )
    }
}
