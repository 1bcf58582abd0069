/*
 * Carries account data as JSON: every property is bound to a snake_case key on its constructor
 * parameter, which Jackson uses when reading, and on its getter, which it uses when writing, so
 * both directions use the same names.
 */
package dk.talromex.backend.model.domain.account

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.destinations.Destination
import io.ktor.http.Url

data class AccountEdit(
    @JsonProperty("balance")
    @get:JsonProperty("balance")
    val balance: String?,
    @JsonProperty("email")
    @get:JsonProperty("email")
    val email: String,
    @JsonProperty("close_account")
    @get:JsonProperty("close_account")
    val closeAccount: CloseAccount,
    @JsonProperty("keyless_subscription")
    @get:JsonProperty("keyless_subscription")
    val keylessSubscription: TitledDestination?,
    @JsonProperty("subscription")
    @get:JsonProperty("subscription")
    val subscription: TitledDestination?,
    @JsonProperty("taxes_url")
    @get:JsonProperty("taxes_url")
    val taxesUrl: Url?,
) {
    data class CloseAccount(
        @JsonProperty("unfinished_details")
        @get:JsonProperty("unfinished_details")
        val unfinishedDetails: List<String>,
    )
    /**
     * Pairs a title with a Destination; both subscription fields use it, and either of them may be
     * null.
     */
    data class TitledDestination(
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
        @JsonProperty("destination")
        @get:JsonProperty("destination")
        val destination: Destination
    )
}
