/*
 * Shows the newsletter consent modal: the headline and a rich-text body with a partners link come
 * from the screen contents, while the button layout depends on the modal type in the presenter's
 * args. onCreate wires the buttons once, and showContents rebuilds the text and link handling each
 * time contents arrive. Every user choice goes to the presenter: onProceed(true) for consent,
 * onProceed(false) for refusal, and onOpenUrl for a tapped link.
 */
package dk.talromex.screens_mvp.newsletterconsent

import android.os.Bundle
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.databinding.ActivityNewsletterConsentInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.color
import androidx.core.text.HtmlCompat
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import dk.talromex.screens.newsletterconsent.NewsletterConsentScreenView

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class NewsletterConsentActivity :
    Hilt_NewsletterConsentActivity<
        NewsletterConsentScreenArgs,
        NewsletterConsentScreenContents,
        ActivityNewsletterConsentInnerContentsBinding,
        NewsletterConsentPresenter,
        NewsletterConsentScreenView>(),
    NewsletterConsentScreenView {

    override val argsClass = NewsletterConsentScreenArgs::class.java

    /**
     * The anonymous subclass keeps the generic argument at runtime, so Jackson can rebuild the
     * full ScreenState<NewsletterConsentScreenContents>, not a raw ScreenState.
     */
    override val stateTypeReference: TypeReference<ScreenState<NewsletterConsentScreenContents>> =
        object : TypeReference<ScreenState<NewsletterConsentScreenContents>>() {}

    override val screenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType = ScreenToolbarType.NONE

    override fun inflateInnerContentsBinding(): ActivityNewsletterConsentInnerContentsBinding {
        // Passing true attaches the inflated layout straight into innerContentsLayoutContainer.
        return ActivityNewsletterConsentInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: NewsletterConsentScreenContents) {
        super.showContents(contents)
        // As an expression this when must cover every enum value, so each V2 type shares its
        // headline with its base type and any new type needs a branch here.
        innerContentsBinding.headlineTextView.text = when (contents.newsletterConsentModalType) {
            NewsletterConsentModalType.EXISTING_USER_MODAL, NewsletterConsentModalType.EXISTING_USER_MODAL_V2 -> L10n.NewsletterFlow.Consent.title
            NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL, NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2 -> L10n.NewsletterFlow.Consent.titleForUnsubbed
        }

        val partnersUrl = contents.partnersUrl
        // Wrapping the localized link text in an anchor makes fromHtml produce a URL span that the
        // movement method below can catch.
        val partnersLink = "<a href=\"$partnersUrl\">${L10n.NewsletterFlow.Consent.Body.link}</a>"
        // 63 = Html.FROM_HTML_MODE_COMPACT
        val richText = HtmlCompat.fromHtml(
            L10n.NewsletterFlow.Consent.Body.part1(L10n.App.name) + " " + partnersLink + L10n.NewsletterFlow.Consent.Body.part2,
            63
        )
        val linkTextColor = color(R.color.gm_blue60)
        innerContentsBinding.descriptionTextView.setLinkTextColor(linkTextColor)
        innerContentsBinding.descriptionTextView.text = richText

        // linkifyHtml routes taps on anchor spans to this listener; returning true marks the tap
        // handled, so the presenter alone decides how the URL opens. The URL is assumed non-null,
        // and a null would throw.
        BetterLinkMovementMethod.linkifyHtml(innerContentsBinding.descriptionTextView).setOnLinkClickListener { _, url ->
            presenter.onOpenUrl(url!!)
            return@setOnLinkClickListener true
        }
    }

    private fun setupButtons() {
        // The type is read from args, not contents, so the button layout stays fixed for the
        // activity's life.
        when (presenter.args.newsletterConsentModalType) {
            NewsletterConsentModalType.EXISTING_USER_MODAL,
            NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL -> {
                // Left button means refusal and right means consent, so EXISTING_USER_MODAL maps
                // left to onProceed(false).
                innerContentsBinding.consentButtonGroup.setOnLeftButtonClickListener { presenter.onProceed(false) }
                innerContentsBinding.consentButtonGroup.setOnRightButtonClickListener { presenter.onProceed(true) }
                innerContentsBinding.consentButtonGroup.isVisible = true

                // Hiding the V2 buttons keeps exactly one button set visible.
                innerContentsBinding.concedeConsentButton.isVisible = false
                innerContentsBinding.denyConsentButton.isVisible = false
            }
            NewsletterConsentModalType.EXISTING_USER_MODAL_V2,
            NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2 -> {
                innerContentsBinding.concedeConsentButton.setOnClickListener { presenter.onProceed(true) }
                innerContentsBinding.concedeConsentButton.isVisible = true

                innerContentsBinding.denyConsentButton.setOnClickListener { presenter.onProceed(false) }
                innerContentsBinding.denyConsentButton.isVisible = true

                innerContentsBinding.consentButtonGroup.isVisible = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The buttons are wired once, after super.onCreate has run the base setup.
        setupButtons()
    }
}
