/*
 * Represents a failed backend call either as an API error with a typed payload or as a backend
 * error; Jackson picks the variant by name.
 */
package dk.talromex.backend.model.api

import io.ktor.http.HttpStatusCode
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * JSON carries a type field, api_error or backend_error, that selects the subclass.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
sealed interface BackendClientError<out R> {

    @JsonTypeName("api_error")
    data class ApiError<out R : Any>(
        @JsonProperty("data")
        @get:JsonProperty("data")
        val data: R,
    ) : BackendClientError<R>

    /**
     * Message defaults to the cause's message, else "Backend error"; a cause whose message is null
     * also yields "Backend error".
     */
    @JsonTypeName("backend_error")
    data class BackendError(
        @JsonProperty("cause")
        @get:JsonProperty("cause")
        val cause: Throwable? = null,
        @JsonProperty("http_status_code")
        @get:JsonProperty("http_status_code")
        val httpStatusCode: HttpStatusCode? = null,
        @JsonProperty("message")
        @get:JsonProperty("message")
        val message: String = cause?.message ?: DEFAULT_MESSAGE,
    ) : BackendClientError<Nothing> {

        companion object {

            private const val DEFAULT_MESSAGE = "Backend error"
        }
    }
}
