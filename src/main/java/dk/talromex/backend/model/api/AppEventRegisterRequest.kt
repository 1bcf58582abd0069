package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.AppEvent

/**
 * An app event for the backend's analytics; properties is any JSON-serializable value.
 */
data class AppEventRegisterRequest(
    @JsonProperty("event")
    @get:JsonProperty("event")
    val appEvent: AppEvent,
    @JsonProperty("properties")
    @get:JsonProperty("properties")
    val properties: Any?,
)
