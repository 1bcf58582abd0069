/*
 * Describes a rental contract step's menu: optional help contacts, whether the step can be
 * skipped, and the step's count and name, all as Jackson-mapped nested data classes.
 */
package dk.talromex.backend.model.domain.rental.contract

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty

data class RentalContractMenuActions(
    @get:JsonProperty("help")
    @JsonProperty("help")
    val help: Help?,

    @get:JsonProperty("skippable")
    @JsonProperty("skippable")
    val skippable: Boolean,

    @get:JsonProperty("step")
    @JsonProperty("step")
    val step: Step,
) {
    /**
     * Both count and name are required, non-null strings.
     */
    data class Step(
        @get:JsonProperty("count")
        @JsonProperty("count")
        val count: String,

        @get:JsonProperty("name")
        @JsonProperty("name")
        val name: String,
    )

    data class Help(
        @get:JsonProperty("owner_phone")
        @JsonProperty("owner_phone")
        val ownerPhone: String?,

        @get:JsonProperty("support_phone")
        @JsonProperty("support_phone")
        val supportPhone: String?,

        @get:JsonProperty("support_phone_blocker")
        @JsonProperty("support_phone_blocker")
        val supportPhoneBlocker: SupportPhoneBlocker?,

        @get:JsonProperty("support_phone_text")
        @JsonProperty("support_phone_text")
        val supportPhoneText: String,

        @get:JsonProperty("support_url")
        @JsonProperty("support_url")
        val supportUrl: Url?,
    ) {
        /**
         * When present, all three texts are required, non-null strings.
         */
        data class SupportPhoneBlocker(
            @get:JsonProperty("action_text")
            @JsonProperty("action_text")
            val actionText: String,

            @get:JsonProperty("body")
            @JsonProperty("body")
            val body: String,

            @get:JsonProperty("title")
            @JsonProperty("title")
            val title: String,
        )
    }
}
