/*
 * Holds one stream's summary row for JSON. Each property names its snake_case key twice: on the
 * constructor parameter so Jackson binds it when creating the object, and on the getter so writing
 * uses the same key.
 */
package dk.talromex.backend.model.domain.stream.overview

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.stream.StreamStatus

/**
 * Immutable. Only the properties typed with ? accept null; avatar, id, peer name, timestamp and
 * both flags need a value.
 */
data class StreamHeader(
    /** The avatar. */
    @JsonProperty("avatar")
    @get: JsonProperty("avatar")
    val avatar: Url,

    /** The body. */
    @JsonProperty("body")
    @get: JsonProperty("body")
    val body: String?,

    /** The can archive. */
    @JsonProperty("can_archive")
    @get: JsonProperty("can_archive")
    val canArchive: Boolean,

    /** The car. */
    @JsonProperty("car")
    @get: JsonProperty("car")
    val car: String?,

    /** The details. */
    @JsonProperty("details")
    @get: JsonProperty("details")
    val details: String?,

    /** The id. */
    @JsonProperty("id")
    @get: JsonProperty("id")
    val id: Long,

    /** The is unread. */
    @JsonProperty("is_unread")
    @get: JsonProperty("is_unread")
    val isUnread: Boolean,

    /** The peer name. */
    @JsonProperty("peer_name")
    @get: JsonProperty("peer_name")
    val peerName: String,

    /** The status. */
    @JsonProperty("status")
    @get: JsonProperty("status")
    val status: StreamStatus?,

    /** The timestamp. */
    @JsonProperty("timestamp")
    @get: JsonProperty("timestamp")
    val timestamp: String
)
