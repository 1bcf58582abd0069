/*
 * Names which newsletter consent modal a client should show after login; each constant is read and
 * written as the JSON string in its annotation.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

enum class NewsletterConsentModalType {
    @JsonProperty("existing_user_modal")
    EXISTING_USER_MODAL,

    @JsonProperty("existing_user_modal_v2")
    EXISTING_USER_MODAL_V2,

    @JsonProperty("unsubbed_user_modal")
    UNSUBSCRIBED_USER_MODAL,

    @JsonProperty("unsubbed_user_modal_v2")
    UNSUBSCRIBED_USER_MODAL_V2,
}
