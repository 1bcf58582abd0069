package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Why a message was not sent; reason may be absent.
 */
data class PostMessageFailure(
    @JsonProperty("reason")
    @get:JsonProperty("reason")
    val reason: Reason?,
) {
    enum class Reason {
        @JsonProperty("fraud_detected")
        FRAUD_DETECTED,
    }
}
