package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Whether a seat is booked at once or first requested from the driver.
 */
enum class BookingMode {
    @JsonProperty("instant")
    INSTANT,

    @JsonProperty("request")
    REQUEST,
}
