/*
 * Shows the newsletter consent screen and forwards the user's choices to the presenter. onCreate
 * picks one of two button layouts from the presenter's args. The modal type in the args is known
 * before anything loads, so the buttons are wired up front. showContents runs each time the
 * presenter publishes contents. It sets the headline and builds an HTML body around the partners
 * URL from the backend. Button taps go to presenter.onProceed, and taps on body links go to
 * presenter.onOpenUrl.
 */
package dk.talromex.screens.newsletterconsent

import android.os.Bundle
import android.text.Html
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.databinding.ActivityNewsletterConsentInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.color
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentScreenContents
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class NewsletterConsentActivity :
    Hilt_NewsletterConsentActivity<
            NewsletterConsentScreenArgs,
            NewsletterConsentScreenContents,
            ActivityNewsletterConsentInnerContentsBinding,
            NewsletterConsentPresenter,
            NewsletterConsentScreenView
            >(),
    NewsletterConsentScreenView {

    override val argsClass: Class<NewsletterConsentScreenArgs>
        get() = NewsletterConsentScreenArgs::class.java

    // The anonymous subclass keeps the full generic type
    // ScreenState<NewsletterConsentScreenContents> at runtime. Jackson can then deserialize the
    // nested contents type, which a plain Class cannot describe.
    override val stateTypeReference: TypeReference<ScreenState<NewsletterConsentScreenContents>> =
        object : TypeReference<ScreenState<NewsletterConsentScreenContents>>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupButtons reads presenter.args and innerContentsBinding, so it is called after
        // super.onCreate rather than before.
        setupButtons()
    }

    private fun setupButtons() {
        // Two branches cover all four modal types: the original types use the two-sided button
        // group, and the V2 types use separate concede and deny buttons.
        when (presenter.args.newsletterConsentModalType) {
            // In the group, the left button denies and the right button grants. Each branch sets
            // the visibility of all three controls, so only one layout shows whatever the layout
            // defaults are.
            NewsletterConsentModalType.EXISTING_USER_MODAL, NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL -> {
                innerContentsBinding.consentButtonGroup.setOnLeftButtonClickListener {
                    presenter.onProceed(consent = false)
                }
                innerContentsBinding.consentButtonGroup.setOnRightButtonClickListener {
                    presenter.onProceed(consent = true)
                }
                innerContentsBinding.consentButtonGroup.isVisible = true
                innerContentsBinding.concedeConsentButton.isVisible = false
                innerContentsBinding.denyConsentButton.isVisible = false
            }
            // Here concede sends consent = true and deny sends consent = false. The group is
            // hidden so the two layouts never show together.
            NewsletterConsentModalType.EXISTING_USER_MODAL_V2, NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2 -> {
                innerContentsBinding.concedeConsentButton.setOnClickListener {
                    presenter.onProceed(consent = true)
                }
                innerContentsBinding.concedeConsentButton.isVisible = true
                innerContentsBinding.denyConsentButton.setOnClickListener {
                    presenter.onProceed(consent = false)
                }
                innerContentsBinding.denyConsentButton.isVisible = true
                innerContentsBinding.consentButtonGroup.isVisible = false
            }

        }
    }

    // The screen has no toolbar and no action button, which is why the presenter's
    // onActionButtonClicked does nothing.
    override val screenActionButtonType: ScreenActionButtonType get() = ScreenActionButtonType.NONE
    override val screenToolbarType: ScreenToolbarType get() = ScreenToolbarType.NONE

    // With attachToRoot set to true, the inflated view is added straight into
    // innerContentsLayoutContainer.
    override fun inflateInnerContentsBinding() =
        ActivityNewsletterConsentInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: NewsletterConsentScreenContents) {
        super.showContents(contents)
        // Only existing versus unsubscribed matters for the headline. For example,
        // EXISTING_USER_MODAL_V2 gets the same title as EXISTING_USER_MODAL.
        innerContentsBinding.headlineTextView.text = when (contents.newsletterConsentModalType) {
            NewsletterConsentModalType.EXISTING_USER_MODAL, NewsletterConsentModalType.EXISTING_USER_MODAL_V2 -> L10n.NewsletterFlow.Consent.title
            NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL, NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2 -> L10n.NewsletterFlow.Consent.titleForUnsubbed
        }
        val partnersUrl = contents.partnersUrl.toString()
        val partnersLink = "<a href=\"${partnersUrl}\">${L10n.NewsletterFlow.Consent.Body.link}</a>"
        // The body is part1 with the app name, then one space, then the anchor, then part2 with no
        // separator. Any spacing or punctuation after the link must come from part2 itself.
        val htmlString = L10n.NewsletterFlow.Consent.Body.part1(L10n.App.name) + " " + partnersLink + L10n.NewsletterFlow.Consent.Body.part2
        val formattedText = HtmlCompat.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
        // The link colour is applied to the view, so it covers the spans that fromHtml creates
        // from the anchor.
        innerContentsBinding.descriptionTextView.setLinkTextColor(color(R.color.gm_blue60))
        innerContentsBinding.descriptionTextView.text = formattedText
        // The listener returns true, which marks the click as handled. The link does not open by
        // default; the presenter decides what to open and records partner reads.
        BetterLinkMovementMethod.linkifyHtml(innerContentsBinding.descriptionTextView).setOnLinkClickListener { _, url ->
            presenter.onOpenUrl(url)
            true
        }
    }
}
