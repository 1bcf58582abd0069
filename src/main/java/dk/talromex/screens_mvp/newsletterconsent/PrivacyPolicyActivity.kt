/*
 * Shows a privacy policy step of the newsletter consent flow: once the presenter supplies
 * contents, it renders a localized sentence ending in a tappable policy link. Link taps are routed
 * back to the presenter instead of being opened directly. In onCreate the next button gets a
 * bottom margin chosen by modal type, and its clicks are forwarded to the presenter.
 */
package dk.talromex.screens_mvp.newsletterconsent

import android.os.Bundle
import android.view.ViewGroup
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.AppResources
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.databinding.ActivityPrivacyPolicyInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.color
import androidx.core.text.HtmlCompat
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import dk.talromex.screens.newsletterconsent.PrivacyPolicyScreenView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity<
    PrivacyPolicyScreenArgs,
    PrivacyPolicyScreenContents,
    ActivityPrivacyPolicyInnerContentsBinding,
    PrivacyPolicyPresenter,
    PrivacyPolicyScreenView,
>(), PrivacyPolicyScreenView {

    override val argsClass = PrivacyPolicyScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type at runtime, so Jackson can rebuild a
     * ScreenState of these contents despite type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<PrivacyPolicyScreenContents>> =
        object : TypeReference<ScreenState<PrivacyPolicyScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.NONE
    override val screenActionButtonType = ScreenActionButtonType.NONE

    override fun inflateInnerContentsBinding() = ActivityPrivacyPolicyInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    /**
     * Builds the body text plus an HTML anchor around the localized link label, then a closing
     * period. HtmlCompat turns this into styled text with a clickable span.
     */
    override fun showContents(contents: PrivacyPolicyScreenContents) {
        super.showContents(contents)
        val url = contents.privacyPolicyUrl.toString()
        val link = """<a href="$url">${L10n.NewsletterFlow.PrivacyPolicy.link}</a>"""
        val description = L10n.NewsletterFlow.PrivacyPolicy.body(L10n.App.name) + " " + link + "."

        val formattedDescription = HtmlCompat.fromHtml(description, 63)
        // The link colour is set before the text, so the span is drawn in the app's blue.
        innerContentsBinding.descriptionTextView.setLinkTextColor(color(AppResources.color.gm_blue60))
        innerContentsBinding.descriptionTextView.text = formattedDescription

        BetterLinkMovementMethod.linkifyHtml(innerContentsBinding.descriptionTextView).setOnLinkClickListener { _, text ->
            presenter.onOpenUrl(
                url = text,
            )
            // Returning true marks the click as handled, so the presenter's navigation replaces
            // the default link opening.
            return@setOnLinkClickListener true
        }
    }

    /**
     * Must run after super.onCreate, since it reads innerContentsBinding and presenter.args.
     */
    private fun setupNextButton() {
        // The when covers all four modal types, so a new enum value fails to compile here until it
        // is given a margin. Older modals get zero and V2 modals get a dimension resource.
        val bottomMargin: Int = when (presenter.args.newsletterConsentModalType) {
            NewsletterConsentModalType.EXISTING_USER_MODAL,
            NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL,
            -> {
                DEFAULT_MARGIN_BOTTOM
            }
            NewsletterConsentModalType.EXISTING_USER_MODAL_V2,
            NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2,
            -> {
                resources.getDimensionPixelSize(AppResources.dimen.margin_bottom_privacy_policy_v2)
            }
        }

        // Assigning layoutParams back, not just mutating them, makes the view apply the new
        // margin.
        innerContentsBinding.nextButton.layoutParams = (innerContentsBinding.nextButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.bottomMargin = bottomMargin
        }

        innerContentsBinding.nextButton.setOnClickListener { presenter.onActionButtonClicked() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNextButton()
    }

    companion object {
        private const val DEFAULT_MARGIN_BOTTOM = 0
    }
}
