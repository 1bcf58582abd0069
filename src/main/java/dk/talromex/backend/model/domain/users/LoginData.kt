package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The older login reply (sessions/email_password and sessions/facebook with properties): the
 * access token, the signed-in user and which newsletter consent modal to show, if any.
 */
data class LoginData(
    @JsonProperty("token") @get:JsonProperty("token") val token: String,
    @JsonProperty("user") @get:JsonProperty("user") val user: User,
    @JsonProperty("newsletter_consent_modal_type") @get:JsonProperty("newsletter_consent_modal_type") val newsletterConsentModalType: NewsletterConsentModalType?,
)
