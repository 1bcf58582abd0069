/*
 * Defines the JSON model of a stream of elements as one sealed hierarchy. Jackson reads the "type"
 * property to pick a subclass, and each subclass maps snake_case keys onto Kotlin properties in
 * both directions. Shared enums such as Side and Theme are nested here so several element types
 * reuse them. ButtonPair sits outside the hierarchy with no JSON mapping, and input whose type is
 * absent or unrecognized becomes the Unknown object instead of failing.
 */
package dk.talromex.backend.model.domain.stream.stream

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        use = JsonTypeInfo.Id.NAME,
        property = "type",
        defaultImpl = StreamElement.Unknown::class
)
/**
 * Sealed, so a when over StreamElement can be exhaustive and must gain a branch whenever a subtype
 * is added.
 */
sealed class StreamElement {
    /**
     * Every subtype overrides this; ButtonPair declares its own id but does not extend
     * StreamElement, so it is not one of them.
     */
    abstract val id: String

    @JsonTypeName("booking_details")
    data class BookingDetails(

        @JsonProperty("animation")
        @get:JsonProperty("animation")
        val animation: Animation,

        @JsonProperty("avatar")
        @get:JsonProperty("avatar")
        val avatarUrl: Url?,

        @JsonProperty("detail_lines")
        @get:JsonProperty("detail_lines")
        val detailLines: List<String>,

        @JsonProperty("id")
        @get:JsonProperty("id")
        override val id: String,

        @JsonProperty("link")
        @get:JsonProperty("link")
        val link: Link,

        @JsonProperty("side")
        @get:JsonProperty("side")
        val side: Side,

        @JsonProperty("text_lines")
        @get:JsonProperty("text_lines")
        val textLines: List<String>,

        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,

        @JsonProperty("user_id")
        @get:JsonProperty("user_id")
        val userId: Long?

    ) : StreamElement() {
        /**
         * All three ids are nullable, so a link can point at a booking, a rental, a ride or any
         * mix; nothing here requires at least one of them to be set.
         */
        data class Link constructor(

            @JsonProperty("booking_id")
            @get:JsonProperty("booking_id")
            val bookingId: Long?,

            @JsonProperty("rental_id")
            @get:JsonProperty("rental_id")
            val rentalId: Long?,

            @JsonProperty("ride_id")
            @get:JsonProperty("ride_id")
            val rideId: Long?
        )

        enum class Animation {
            @JsonProperty("booked")
            BOOKED,

            @JsonProperty("requested")
            REQUESTED
        }
    }

    /**
     * Unlike ButtonPair.Button further down, this is a stream element on the wire with type
     * "button"; either of its two ids may be null.
     */
    @JsonTypeName("button")
    data class Button(

        @JsonProperty("text")
        @get:JsonProperty("text")
        val text: String,

        @JsonProperty("id")
        @get:JsonProperty("id")
        override val id: String,

        @JsonProperty("rental_id")
        @get:JsonProperty("rental_id")
        val rentalId: Long?,

        @JsonProperty("ride_id")
        @get:JsonProperty("ride_id")
        val rideId: Long?
    ) : StreamElement()

    /**
     * Both link and text are optional, so a Details can carry nothing but an id and a side.
     */
    @JsonTypeName("details")
    data class Details constructor(

        @JsonProperty("id")
        @get:JsonProperty("id")
        override val id: String,

        @JsonProperty("link")
        @get:JsonProperty("link")
        val link: Link?,

        @JsonProperty("side")
        @get:JsonProperty("side")
        val side: Side,

        @JsonProperty("text")
        @get:JsonProperty("text")
        val text: String?
    ) : StreamElement() {
        /**
         * A different type from BookingDetails.Link despite the shared name: here the link is a
         * labelled URL, and both text and url are required whenever a link is present.
         */
        data class Link constructor(

            @JsonProperty("text")
            @get:JsonProperty("text")
            val text: String,

            @JsonProperty("url")
            @get:JsonProperty("url")
            val url: Url
        )
    }

    /**
     * Shares the avatar, side, theme and user_id keys with Message, but text and url are both
     * nullable, so an image element may arrive without a picture URL.
     */
    @JsonTypeName("image")
    data class Image(

        @JsonProperty("avatar")
        @get:JsonProperty("avatar")
        val avatarUrl: Url?,

        @JsonProperty("id")
        @get:JsonProperty("id")
        override val id: String,

        @JsonProperty("side")
        @get:JsonProperty("side")
        val side: Side,

        @JsonProperty("text")
        @get:JsonProperty("text")
        val text: String?,

        @JsonProperty("theme")
        @get:JsonProperty("theme")
        val theme: Theme,

        @JsonProperty("url")
        @get:JsonProperty("url")
        val url: Url?,

        @JsonProperty("user_id")
        @get:JsonProperty("user_id")
        val userId: Long?
    ) : StreamElement()

    @JsonTypeName("message")
    data class Message(

        @JsonProperty("avatar")
        @get:JsonProperty("avatar")
        val avatarUrl: Url?,

        @JsonProperty("id")
        @get:JsonProperty("id")
        override val id: String,

        @JsonProperty("side")
        @get:JsonProperty("side")
        val side: Side,

        @JsonProperty("text")
        @get:JsonProperty("text")
        val text: String,

        @JsonProperty("theme")
        @get:JsonProperty("theme")
        val theme: Theme,

        @JsonProperty("user_id")
        @get:JsonProperty("user_id")
        val userId: Long?
    ) : StreamElement()

    /**
     * count and given are plain Ints with no range check here, so any values in the input are
     * accepted as they are.
     */
    @JsonTypeName("rating")
    data class Rating(

        @JsonProperty("avatar")
        @get:JsonProperty("avatar")
        val avatarUrl: Url?,

        @JsonProperty("count")
        @get:JsonProperty("count")
        val count: Int,

        @JsonProperty("given")
        @get:JsonProperty("given")
        val given: Int,

        @JsonProperty("id")
        @get:JsonProperty("id")
        override val id: String,

        @JsonProperty("side")
        @get:JsonProperty("side")
        val side: Side,

        @JsonProperty("user_id")
        @get:JsonProperty("user_id")
        val userId: Long?
    ) : StreamElement()

    /**
     * All text fields here are required; only avatarUrl may be null.
     */
    @JsonTypeName("rating_request")
    data class RatingRequest(

        @JsonProperty("action")
        @get:JsonProperty("action")
        val action: String,

        @JsonProperty("avatar")
        @get:JsonProperty("avatar")
        val avatarUrl: Url?,

        @JsonProperty("button_text")
        @get:JsonProperty("button_text")
        val buttonText: String,

        @JsonProperty("id")
        @get:JsonProperty("id")
        override val id: String,

        @JsonProperty("placeholder")
        @get:JsonProperty("placeholder")
        val placeholder: String,

        @JsonProperty("side")
        @get:JsonProperty("side")
        val side: Side
    ) : StreamElement()

    /**
     * Serialized as "peer" or "user", not as the constant names.
     */
    enum class Side {
        @JsonProperty("peer")
        PEER,

        @JsonProperty("user")
        USER
    }

    /**
     * The icon of a status line; the wire values are snake_case.
     */
    enum class StatusIcon {
        @JsonProperty("booking_accepted")
        BookingAccepted,

        @JsonProperty("booking_cancelled")
        BookingCancelled,

        @JsonProperty("booking_rejected")
        BookingRejected,

        @JsonProperty("booking_request")
        BookingRequest,

        @JsonProperty("keyless_info")
        KeylessInfo,

        @JsonProperty("other_payment")
        OtherPayment,

        @JsonProperty("rating_accept")
        RatingAccept,

        @JsonProperty("rating_request")
        RatingRequest,

        @JsonProperty("rating")
        Rating,

        @JsonProperty("rental_accepted")
        RentalAccepted,

        @JsonProperty("rental_cancelled")
        RentalCancelled,

        @JsonProperty("rental_damage")
        RentalDamage,

        @JsonProperty("rental_extension")
        RentalExtension,

        @JsonProperty("rental_pickup")
        RentalPickup,

        @JsonProperty("rental_return")
        RentalReturn,

        @JsonProperty("rental_rejected")
        RentalRejected,

        @JsonProperty("rental_request")
        RentalRequest,

        @JsonProperty("smile")
        Smile,
    }

    @JsonTypeName("status")
    data class Status(

        @JsonProperty("id")
        @get:JsonProperty("id")
        override val id: String,

        @JsonProperty("side")
        @get:JsonProperty("side")
        val side: Side,

        @JsonProperty("text")
        @get:JsonProperty("text")
        val text: String
    ) : StreamElement()

    enum class Theme {
        @JsonProperty("blue")
        BLUE,

        @JsonProperty("gray")
        GRAY,

        @JsonProperty("white")
        WHITE
    }

    /**
     * Status and Timestamp have the same three required fields and differ only in their type
     * value, which is all that tells them apart on the wire.
     */
    @JsonTypeName("timestamp")
    data class Timestamp(

        @JsonProperty("id")
        @get:JsonProperty("id")
        override val id: String,

        @JsonProperty("side")
        @get:JsonProperty("side")
        val side: Side,

        @JsonProperty("text")
        @get:JsonProperty("text")
        val text: String
    ) : StreamElement()

    /**
     * Two buttons side by side, each sending its action when tapped. Not a stream element type the
     * backend sends (the stream reads it as Unknown); only the button pair cell and its showcase
     * build one.
     */
    data class ButtonPair(
        val avatarUrl: Url?,
        val id: String,
        val side: Side,
        val left: Button,
        val right: Button,
    ) {
        /**
         * Within ButtonPair the name Button resolves to this nested class, so left and right are
         * of this type, not StreamElement.Button.
         */
        data class Button(
            val action: String,
            val color: Color,
            val enabled: Boolean,
            val text: String,
        ) {
            enum class Color {
                GREEN,
                RED,
            }
        }
    }

    // Fallback for element types this client does not know
    @JsonTypeName("unknown")
    data object Unknown : StreamElement() {
        /**
         * The id is fixed, so every Unknown shares it; code that keys elements by id sees at most
         * one distinct unknown entry.
         */
        override val id: String = "Unknown"
    }
}
