/*
 * Carries the modal type that picks the consent source, the button margin and the next screen's
 * args.
 */
package dk.talromex.screens_mvp.newsletterconsent

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.screens.ScreenArgs

data class PrivacyPolicyScreenArgs(
    val newsletterConsentModalType: NewsletterConsentModalType,
) : ScreenArgs {

    /**
     * JsonIgnore keeps these inherited defaults out of Jackson's handling of the args.
     */
    @get:JsonIgnore
    override val rootScreenRelaunch: Boolean
        get() = super.rootScreenRelaunch

    override val isFlowRoot: Boolean get() = super.isFlowRoot

    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs) = super.isSameScreenThan(args)
}
