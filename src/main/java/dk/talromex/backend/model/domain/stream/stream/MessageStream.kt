/*
 * Models one message stream, with its peer, element groups and optional links to a booking, ride
 * or rental, for JSON binding. As in the overview types, each snake_case key is set on both the
 * constructor parameter and the getter, so reading and writing agree.
 */
package dk.talromex.backend.model.domain.stream.stream

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty

data class MessageStream(
    /** The disable new messages. */
    @JsonProperty("disable_new_messages")
    @get: JsonProperty("disable_new_messages")
    val disableNewMessages: DisableNewMessages?,

    @JsonProperty("element_groups")
    @get: JsonProperty("element_groups")
    val elementGroups: List<StreamElementGroup>,

    /** The enable picture upload. */
    @JsonProperty("enable_picture_upload")
    @get: JsonProperty("enable_picture_upload")
    val enablePictureUpload: Boolean,

    /** The id. */
    @JsonProperty("id")
    @get: JsonProperty("id")
    val id: Int,

    /** The linked booking id. */
    @JsonProperty("linked_booking_id")
    @get: JsonProperty("linked_booking_id")
    val linkedBookingId: Long?,

    /** The linked ride id. */
    @JsonProperty("linked_ride_id")
    @get: JsonProperty("linked_ride_id")
    val linkedRideId: Long?,

    /** The peer. */
    @JsonProperty("peer")
    @get: JsonProperty("peer")
    val peer: MessageStreamUser,

    @JsonProperty("rental")
    @get: JsonProperty("rental")
    val rental: MessageStreamRental?,

    @JsonProperty("ride")
    @get: JsonProperty("ride")
    val ride: MessageStreamRide?
) {
    /**
     * Appears only when the stream's disable_new_messages value is non-null, and its text is then
     * required.
     */
    data class DisableNewMessages(
        @JsonProperty("text")
        @get: JsonProperty("text")
        val text: String
    )

    /**
     * fullName is built once at construction by joining first and last name with one space, so Ann
     * and Lee give "Ann Lee", and an empty last name leaves a trailing space. Because it is
     * declared in the class body, it is not part of equals, hashCode, copy or toString.
     */
    data class MessageStreamUser(
        @JsonProperty("id")
        @get: JsonProperty("id")
        val id: Long,

        /** The first name. */
        @JsonProperty("first_name")
        @get: JsonProperty("first_name")
        val firstName: String,

        /** The last name. */
        @JsonProperty("last_name")
        @get: JsonProperty("last_name")
        val lastName: String,

        /** The avatar. */
        @JsonProperty("avatar")
        @get: JsonProperty("avatar")
        val avatar: Url?
    ) {
        /** The full name. */
        val fullName: String = "$firstName $lastName"
    }
}
