/*
 * Shows the privacy policy step of the newsletter consent flow: a sentence of body text ending in
 * a tappable policy link, and a next button. The presenter holds the logic. This activity renders
 * the contents passed to showContents, sends link taps to onOpenUrl and sends button taps to
 * onActionButtonClicked. In onCreate the next button's bottom margin is picked from the modal type
 * in the presenter's args. The V2 modals get a dimension resource and the older ones get no
 * margin.
 */
package dk.talromex.screens.newsletterconsent

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType.EXISTING_USER_MODAL
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType.EXISTING_USER_MODAL_V2
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.color
import dk.talromex.databinding.ActivityPrivacyPolicyInnerContentsBinding
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenContents
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class PrivacyPolicyActivity :
    Hilt_PrivacyPolicyActivity<PrivacyPolicyScreenArgs, PrivacyPolicyScreenContents, ActivityPrivacyPolicyInnerContentsBinding, PrivacyPolicyPresenter, PrivacyPolicyScreenView>(),
    PrivacyPolicyScreenView {

    override val argsClass: Class<PrivacyPolicyScreenArgs>
        get() = PrivacyPolicyScreenArgs::class.java

    /**
     * An anonymous subclass keeps the full generic type ScreenState<PrivacyPolicyScreenContents>
     * at runtime, which Jackson needs and which a plain class literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<PrivacyPolicyScreenContents>> =
        object : TypeReference<ScreenState<PrivacyPolicyScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.NONE

    /**
     * Passing true attaches the inflated views straight into innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding(): ActivityPrivacyPolicyInnerContentsBinding {
        return ActivityPrivacyPolicyInnerContentsBinding
            .inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate because setupNextButton reads presenter.args and
        // innerContentsBinding.
        setupNextButton()
    }

    override fun showContents(contents: PrivacyPolicyScreenContents) {
        super.showContents(contents)

        // The href is the Url's string form, the same string the presenter compares clicks
        // against.
        val link = "<a href=\"${contents.privacyPolicyUrl}\">${L10n.NewsletterFlow.PrivacyPolicy.link}</a>"
        // The result is the body, a space, the link and then a period, for example "<body text> <a
        // href=...>link text</a>.".
        val html = String.format("%s %s.", L10n.NewsletterFlow.PrivacyPolicy.body(L10n.App.name), link)
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        innerContentsBinding.descriptionTextView.setLinkTextColor(color(R.color.gm_blue60))
        innerContentsBinding.descriptionTextView.text = spanned
        // Returning true marks each link click as handled, so the presenter alone decides what to
        // open.
        BetterLinkMovementMethod.linkifyHtml(innerContentsBinding.descriptionTextView).setOnLinkClickListener { _, url ->
            presenter.onOpenUrl(url)
            true
        }
    }

    private fun setupNextButton() {
        val type = presenter.args.newsletterConsentModalType
        // A when expression with no else branch must cover every modal type, so a new type stops
        // the build here until it is given a margin.
        val bottomMarginPx = when (type) {
            EXISTING_USER_MODAL_V2,
            UNSUBSCRIBED_USER_MODAL_V2 -> {
                resources.getDimensionPixelSize(R.dimen.margin_bottom_privacy_policy_v2)
            }

            EXISTING_USER_MODAL,
            UNSUBSCRIBED_USER_MODAL -> {
                0
            }
        }

        (innerContentsBinding.nextButton.layoutParams as
            ViewGroup.MarginLayoutParams).also {
            it.bottomMargin = bottomMarginPx
        }.let {
            innerContentsBinding.nextButton.layoutParams = it
        }

        innerContentsBinding.nextButton.setOnClickListener { presenter.onActionButtonClicked() }
    }
}
