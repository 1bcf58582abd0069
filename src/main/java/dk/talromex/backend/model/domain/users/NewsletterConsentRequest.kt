/*
 * Carries a user's answer to a newsletter consent prompt; only consent is required, and the other
 * three fields may be null.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class NewsletterConsentRequest(
    @JsonProperty("consent") val consent: Boolean,
    @JsonProperty("read_about_partners") val readAboutPartners: Boolean?,
    @JsonProperty("read_about_privacy_policy") val readAboutPrivacyPolicy: Boolean?,
    @JsonProperty("source") val source: Source?,
) {
    /**
     * Uses the same four modal wire names as NewsletterConsentModalType and adds
     * post_signup_modal, so a consent can also come from the signup flow.
     */
    enum class Source {
        @JsonProperty("existing_user_modal")
        EXISTING_USER_MODAL,

        @JsonProperty("existing_user_modal_v2")
        EXISTING_USER_MODAL_V2,

        @JsonProperty("post_signup_modal")
        POST_SIGNUP_MODAL,

        @JsonProperty("unsubbed_user_modal")
        UNSUBSCRIBED_USER_MODAL,

        @JsonProperty("unsubbed_user_modal_v2")
        UNSUBSCRIBED_USER_MODAL_V2,
    }
}
