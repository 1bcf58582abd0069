/*
 * Renders one welcome step page, with an image, a headline and an HTML description, each chosen
 * from the page enum carried in the args. The args type also serves as the contents type, and the
 * presenter seeds its state from the args, so the same value comes back through showContents. Taps
 * on links in the description go to the presenter rather than to the default link handling.
 * newInstance stores the args as a JSON string in the fragment arguments.
 */
package dk.talromex.screens.onboarding

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.FragmentWelcomeStepPageInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

import me.saket.bettermovementmethod.BetterLinkMovementMethod

@AndroidEntryPoint(dk.talromex.screens.SubscreenFragment::class)
class WelcomeStepPageFragment :
    Hilt_WelcomeStepPageFragment<
        WelcomeStepPageScreenArgs,
        WelcomeStepPageScreenArgs,
        FragmentWelcomeStepPageInnerContentsBinding,
        WelcomeStepPagePresenter,
        WelcomeStepPageScreenView,
        >(),
    WelcomeStepPageScreenView {

    override val argsClass = WelcomeStepPageScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type ScreenState<WelcomeStepPageScreenArgs>
     * available at runtime for Jackson, which a plain class literal would lose through erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<WelcomeStepPageScreenArgs>> =
        object : TypeReference<ScreenState<WelcomeStepPageScreenArgs>>() {}

    /**
     * Passing true attaches the inflated layout to the container right away, so it must not be
     * added to the container again.
     */
    override fun inflateInnerContentsBinding(): FragmentWelcomeStepPageInnerContentsBinding =
        FragmentWelcomeStepPageInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)

    /**
     * Runs the base handling first, then fills the three views from the page value.
     */
    override fun showContents(contents: WelcomeStepPageScreenArgs) {
        super.showContents(contents)
        // All three when blocks are exhaustive over the enum, so a new page value will not compile
        // until it has an image, a headline and a body text.
        innerContentsBinding.topImageView.setImageResource(
            when (contents.welcomeStepPage) {
                WelcomeStepPage.WELCOME -> Assets.Welcome.welcome
                WelcomeStepPage.STRATEGY -> Assets.Welcome.strategy
                WelcomeStepPage.RENTAL -> Assets.Welcome.rental
                WelcomeStepPage.LEASING -> Assets.Welcome.leasing
                WelcomeStepPage.KEYLESS -> Assets.Welcome.keyless
                WelcomeStepPage.RIDESHARING -> Assets.Welcome.ridesharing
                WelcomeStepPage.MARKETING -> Assets.Welcome.marketing
            }.drawableResId,
        )
        innerContentsBinding.headlineTextView.text = when (contents.welcomeStepPage) {
            WelcomeStepPage.WELCOME -> L10n.Onboarding.Welcome.headline
            WelcomeStepPage.STRATEGY -> L10n.Onboarding.Strategy.headline
            WelcomeStepPage.RENTAL -> L10n.Onboarding.Rental.headline
            WelcomeStepPage.LEASING -> L10n.Onboarding.Leasing.headline
            WelcomeStepPage.KEYLESS -> L10n.Onboarding.Keyless.headline
            WelcomeStepPage.RIDESHARING -> L10n.Onboarding.Ridesharing.headline
            WelcomeStepPage.MARKETING -> L10n.Onboarding.Marketing.headline
        }
        // Compact mode separates block elements with single line breaks. Some body texts take the
        // app name as an argument and the others are fixed strings.
        innerContentsBinding.descriptionTextView.text = HtmlCompat.fromHtml(
            when (contents.welcomeStepPage) {
                WelcomeStepPage.WELCOME -> L10n.Onboarding.Welcome.bodyText(L10n.App.name)
                WelcomeStepPage.STRATEGY -> L10n.Onboarding.Strategy.bodyText
                WelcomeStepPage.RENTAL -> L10n.Onboarding.Rental.bodyText
                WelcomeStepPage.LEASING -> L10n.Onboarding.Leasing.bodyText(L10n.App.name)
                WelcomeStepPage.KEYLESS -> L10n.Onboarding.Keyless.bodyText(L10n.App.name)
                WelcomeStepPage.RIDESHARING -> L10n.Onboarding.Ridesharing.bodyText(L10n.App.name)
                WelcomeStepPage.MARKETING -> L10n.Onboarding.Marketing.bodyText(L10n.App.name)
            },
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )
        innerContentsBinding.descriptionTextView.setLinkTextColor(
            ContextCompat.getColor(requireContext(), R.color.gm_blue60),
        )
        // Links in the description open in the in-app web view
        BetterLinkMovementMethod.linkifyHtml(innerContentsBinding.descriptionTextView)
            .setOnLinkClickListener { _, url ->
                presenter.onOpenUrl(url)
                // Returning true marks the click as handled, so the link is not also opened by the
                // default action.
                true
            }
    }

    companion object {
        fun newInstance(
            args: WelcomeStepPageScreenArgs,
            objectMapper: ObjectMapper,
        ): WelcomeStepPageFragment =
            WelcomeStepPageFragment().apply {
                // The args travel as a JSON string under EXTRA_ARGS, so every field of the args
                // must be serialisable by the given ObjectMapper.
                arguments = bundleOf("EXTRA_ARGS" to objectMapper.writeValueAsString(args))
            }
    }
}
