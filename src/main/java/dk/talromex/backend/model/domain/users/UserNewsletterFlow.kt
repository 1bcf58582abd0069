/*
 * Holds the partners and privacy policy links for the newsletter flow, both typed as non-null Url.
 */
package dk.talromex.backend.model.domain.users

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty

data class UserNewsletterFlow(
    @JsonProperty("partners_url") val partnersUrl: Url,
    @JsonProperty("privacy_policy_url") val privacyPolicyUrl: Url
)
