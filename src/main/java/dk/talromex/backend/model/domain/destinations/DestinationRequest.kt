/*
 * Defines a polymorphic request body whose variant Jackson picks from a "type" property. Url is
 * the only variant, and it wraps a Ktor Url under "url".
 */
package dk.talromex.backend.model.domain.destinations

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import io.ktor.http.Url as RequestUrl

@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    use = JsonTypeInfo.Id.NAME
)
sealed interface DestinationRequest {
    data class Url(
        @JsonProperty("url") @get:JsonProperty("url") val url: RequestUrl
    ) : DestinationRequest
}
