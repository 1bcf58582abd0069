/*
 * Models the rides tab as immutable classes that Jackson reads and writes. Headers and section
 * events share one shape: identifier, what the entry opens, an optional image URL, title and
 * subtitle. Events add a colored summary line on top of that shape. What an entry opens is the
 * polymorphic EventType, chosen by its "type" key, so a ride and a booking with the same id stay
 * distinct.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import io.ktor.http.Url

/**
 * The user's rides tab (users/rides): highlighted headers, then sections of rides and bookings.
 */
data class UserRides(
    @JsonProperty("headers") @get:JsonProperty("headers") val headers: List<Header>,
    @JsonProperty("sections") @get:JsonProperty("sections") val sections: List<Section>,
) {
    /**
     * What an entry opens: a ride the user drives or a booking the user made; id is its id.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed class EventType {
        /**
         * Both kinds declare id, so callers can get it without knowing which kind they hold. Only
         * the subclass tells a ride id from a booking id.
         */
        abstract val id: Long

        /**
         * Read from and written as "type": "ride" alongside the id.
         */
        @JsonTypeName("ride")
        data class Ride(@JsonProperty("id") @get:JsonProperty("id") override val id: Long) : EventType()

        /**
         * Read from and written as "type": "booking" alongside the id.
         */
        @JsonTypeName("booking")
        data class Booking(@JsonProperty("id") @get:JsonProperty("id") override val id: Long) : EventType()
    }

    /**
     * Same fields as Section.Event minus summary. Only imageUrl may be null here.
     */
    data class Header(
        @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
        @JsonProperty("event_type") @get:JsonProperty("event_type") val eventType: EventType,
        @JsonProperty("image_url") @get:JsonProperty("image_url") val imageUrl: Url?,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String,
    )

    /**
     * action may be null, and events may be an empty list.
     */
    data class Section(
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("action") @get:JsonProperty("action") val action: Action?,
        @JsonProperty("events") @get:JsonProperty("events") val events: List<Event>,
    ) {
        /**
         * Opens the whole list (users/rides/all) with filter.
         */
        data class Action(
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
            @JsonProperty("filter") @get:JsonProperty("filter") val filter: String,
        )

        /**
         * Like Header, but summary is required, so an event without a summary object fails to
         * read.
         */
        data class Event(
            @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
            @JsonProperty("event_type") @get:JsonProperty("event_type") val eventType: EventType,
            @JsonProperty("image_url") @get:JsonProperty("image_url") val imageUrl: Url?,
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
            @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String,
            @JsonProperty("summary") @get:JsonProperty("summary") val summary: Summary,
        ) {
            data class Summary(
                @JsonProperty("text") @get:JsonProperty("text") val text: String,
                @JsonProperty("color") @get:JsonProperty("color") val color: Color,
            ) {
                /**
                 * Only "black" and "gray" are accepted, and any other string fails to read under
                 * Jackson's default settings.
                 */
                enum class Color {
                    @JsonProperty("black") BLACK,
                    @JsonProperty("gray") GRAY,
                }
            }
        }
    }
}
