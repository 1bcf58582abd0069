/*
 * Models signup data as JSON: a list of countries, each with a key and a name, plus URLs for the
 * general terms and the privacy policy. Annotations on both parameters and getters keep the same
 * snake_case keys for reading and writing.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import io.ktor.http.Url

data class UserSignup(
    @param:JsonProperty("countries")
    @get:JsonProperty("countries")
    val countries: List<Country>,

    @param:JsonProperty("general_terms_url")
    @get:JsonProperty("general_terms_url")
    val generalTermsUrl: Url,

    @param:JsonProperty("privacy_policy_url")
    @get:JsonProperty("privacy_policy_url")
    val privacyPolicyUrl: Url,
) {

    data class Country(
        @param:JsonProperty("key")
        @get:JsonProperty("key")
        val key: String,

        @param:JsonProperty("name")
        @get:JsonProperty("name")
        val name: String,
    )
}
