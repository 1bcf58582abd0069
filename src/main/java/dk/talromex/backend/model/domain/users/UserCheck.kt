/*
 * Holds which flow a user check leads to, login or signup, and flow is nullable.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class UserCheck(
    @JsonProperty("flow") val flow: Flow?
) {
    /**
     * Each constant is matched to its lowercase JSON string, so "login" reads as LOGIN.
     */
    enum class Flow {
        @JsonProperty("login")
        LOGIN,
        @JsonProperty("signup")
        SIGNUP
    }
}
