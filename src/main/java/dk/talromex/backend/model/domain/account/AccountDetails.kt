/*
 * Models the account payload as a tree of immutable data classes that Jackson reads and writes
 * with snake_case JSON keys. Each property names its key twice: the param target binds the
 * constructor argument when reading, and the get target names the getter when writing, so both
 * directions use the same key. AccountDetails is the root, and its nested types hold the
 * environment, help, leasing and user sections.
 */
package dk.talromex.backend.model.domain.account

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.KeylessInfo
import dk.talromex.backend.model.domain.actions.Action
import io.ktor.http.Url

/**
 * All four sections are non-nullable, and the help list may hold any number of entries, including
 * none.
 */
data class AccountDetails(
    @param:JsonProperty("environment") @get:JsonProperty("environment") val environment: Environment,
    @param:JsonProperty("help") @get:JsonProperty("help") val help: List<Help>,
    @param:JsonProperty("leasing") @get:JsonProperty("leasing") val leasing: Leasing,
    @param:JsonProperty("user") @get:JsonProperty("user") val user: User
) {

    /**
     * Holds three Url values alongside the load_user_consent flag.
     */
    data class Environment(
        @param:JsonProperty("load_user_consent") @get:JsonProperty("load_user_consent") val loadUserConsent: Boolean,
        @param:JsonProperty("privacy_policy_url") @get:JsonProperty("privacy_policy_url") val privacyPolicyUrl: Url,
        @param:JsonProperty("terms_url") @get:JsonProperty("terms_url") val termsUrl: Url,
        @param:JsonProperty("acknowledgements_url") @get:JsonProperty("acknowledgements_url") val acknowledgementsUrl: Url
    )

    /**
     * Pairs a title string with an Action value.
     */
    data class Help(
        @param:JsonProperty("action") @get:JsonProperty("action") val action: Action,
        @param:JsonProperty("title") @get:JsonProperty("title") val title: String
    )

    data class Leasing(
        @param:JsonProperty("offers_url") @get:JsonProperty("offers_url") val offersUrl: Url
    )

    /**
     * Only approvalNotice, keylessInfo and pictureUrl are nullable here; every other field is
     * declared non-null.
     */
    data class User(
        @param:JsonProperty("approval_notice") @get:JsonProperty("approval_notice") val approvalNotice: ApprovalNotice?,
        @param:JsonProperty("full_name") @get:JsonProperty("full_name") val fullName: String,
        @param:JsonProperty("id") @get:JsonProperty("id") val id: Long,
        @param:JsonProperty("invite_friend_promotion_text") @get:JsonProperty("invite_friend_promotion_text") val inviteFriendPromotionText: String,
        @param:JsonProperty("keyless_info") @get:JsonProperty("keyless_info") val keylessInfo: KeylessInfo?,
        @param:JsonProperty("picture_url") @get:JsonProperty("picture_url") val pictureUrl: Url?,
        @param:JsonProperty("rating") @get:JsonProperty("rating") val rating: Int,
        @param:JsonProperty("show_ridesharing") @get:JsonProperty("show_ridesharing") val showRidesharing: Boolean
    ) {

        // Because it is nested inside User, code outside refers to it as
        // AccountDetails.User.ApprovalNotice.
        data class ApprovalNotice(
            @param:JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String,
            @param:JsonProperty("title") @get:JsonProperty("title") val title: String
        )
    }
}
