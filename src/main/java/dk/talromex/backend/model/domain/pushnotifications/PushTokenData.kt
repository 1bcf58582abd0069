/*
 * Device push token record, read from and written to brand, environment, type and value JSON
 * fields.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty

data class PushTokenData(
    @JsonProperty("brand") val brand: String,
    @JsonProperty("environment") val environment: Environment,
    @JsonProperty("type") val type: Type,
    @JsonProperty("value") val value: String
) {
    /**
     * Constants are read and written as lowercase strings, for example STAGING as "staging".
     */
    enum class Environment {
        @JsonProperty("production")
        PRODUCTION,

        @JsonProperty("staging")
        STAGING
    }

    /**
     * Only "google" maps to a constant here.
     */
    enum class Type {
        @JsonProperty("google")
        GOOGLE,
    }
}
