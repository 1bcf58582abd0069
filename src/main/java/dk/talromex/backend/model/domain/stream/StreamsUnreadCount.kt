package dk.talromex.backend.model.domain.stream

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * How many conversations have unread messages (streams/unread_count).
 */
data class StreamsUnreadCount(
    @JsonProperty("count") @get:JsonProperty("count") val count: Int,
)
