/*
 * Wraps a backend reply as a success carrying payload type A or a failure carrying error type R;
 * either payload may be null.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * A status field, success or failure, picks the subclass on reading and is also written on output.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "status"
)
sealed interface BackendResponse<out R, out A> {

    @JsonTypeName("success")
    data class Success<out R, out A>(
        @JsonProperty("data")
        @get:JsonProperty("data")
        val data: A?,
    ) : BackendResponse<R, A>

    @JsonTypeName("failure")
    data class Failure<out R, out A>(
        @JsonProperty("data")
        @get:JsonProperty("data")
        val data: R?,
    ) : BackendResponse<R, A>
}
