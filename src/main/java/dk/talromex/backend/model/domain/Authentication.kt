/*
 * Describes the legal settings and help entries of an authentication payload, mapped to snake_case
 * JSON keys through Jackson. Each property is annotated on both the constructor parameter and the
 * getter, so reading and writing use the same key.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.actions.Action

import io.ktor.http.Url

data class Authentication(
    @JsonProperty("legal") @get:JsonProperty("legal") val legal: Legal,
    @JsonProperty("help") @get:JsonProperty("help") val help: List<Help>
) {
    /**
     * Carries the user-consent flag together with the three document links.
     */
    data class Legal(
        @JsonProperty("load_user_consent") @get:JsonProperty("load_user_consent") val loadUserConsent: Boolean,
        @JsonProperty("privacy_policy_url") @get:JsonProperty("privacy_policy_url") val privacyPolicyUrl: Url,
        @JsonProperty("terms_url") @get:JsonProperty("terms_url") val termsUrl: Url,
        @JsonProperty("acknowledgements_url") @get:JsonProperty("acknowledgements_url") val acknowledgementsUrl: Url
    )

    /**
     * Pairs a display title with the Action it triggers; help entries keep their list order.
     */
    data class Help(
        @JsonProperty("action") @get:JsonProperty("action") val action: Action,
        @JsonProperty("title") @get:JsonProperty("title") val title: String
    )
}
