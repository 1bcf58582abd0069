/*
 * Models the outcome of a login as JSON tagged by a "type" property: either a finished session
 * with an access token and user, or a pending second-factor step that carries only its own token.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * A payload with no "type" property is read as Authenticated.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = LoginResult.Authenticated::class)
sealed interface LoginResult {
    @JsonTypeName("authenticated")
    data class Authenticated(
        @JsonProperty("token") val accessToken: String,
        @JsonProperty("user") val loginUser: LoginUser,
        @JsonProperty("newsletter_consent_modal_type") val newsletterConsentModalType: NewsletterConsentModalType?,
    ) : LoginResult

    @JsonTypeName("needs_2fa")
    data class Needs2FA(
        @JsonProperty("token_2fa") val token2FA: String,
    ) : LoginResult
}
