/*
 * Shows a newsletter privacy-policy screen: a cropped header image, then a scrollable, centered
 * title and body text that ends in a tappable link, with an action button in the bottom bar. The
 * Hilt-provided view model and the screen messaging channel go to ScreenScaffold, which returns
 * the inner padding and the screen state whose contents carry the policy URL. Taps on the button
 * and the link are passed to the view model, not handled here. The modal type in the view model's
 * args decides whether a second, disabled blank button appears under the action button.
 */
package dk.talromex.screens.legal

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import io.ktor.http.Url

/**
 * Hilt generates Hilt_PrivacyPolicyActivity as a subclass of ScreenActivity, so the generic
 * arguments for args, contents and view model are given to that generated class.
 */
@AndroidEntryPoint(ScreenActivity::class)
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity<PrivacyPolicyScreenArgs, PrivacyPolicyScreenContents, PrivacyPolicyViewModel>() {
    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it outlives
     * configuration changes.
     */
    override val viewModel: PrivacyPolicyViewModel by viewModels()

    override val argsClass = PrivacyPolicyScreenArgs::class.java

    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // imePadding keeps the scaffold's content above the soft keyboard when it is shown.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            bottomBar = { _ ->
                BottomAppBar(
                    topContent = {},
                ) {
                    // Stacks the action button above the optional second button so both sit inside
                    // the bottom bar.
                    Column {
                        // Blue background with gray0 text, full width, and padded like the second
                        // button.
                        PrimaryMediumButton(
                            onClick = { viewModel.onActionButtonClicked() },
                            text = L10n.NewsletterFlow.PrivacyPolicy.action,
                            colors = PrimaryButtonColors(
                                TalroMexTheme.colors.backgroundBlue60,
                                TalroMexTheme.colors.foregroundGray0,
                            ),
                            modifier = Modifier.fillMaxWidth().padding(
                                horizontal = SpacingTokens.spacing4,
                                vertical = SpacingTokens.spacing2,
                            ),
                        )
                        // The first two modal types add nothing under the action button.
                        when (viewModel.args.newsletterConsentModalType) {
                            NewsletterConsentModalType.EXISTING_USER_MODAL,
                            NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL,
                            -> {}

                            // The V2 modal types add a second button that is disabled, has empty
                            // text and uses plain background and gray70 colors.
                            NewsletterConsentModalType.EXISTING_USER_MODAL_V2,
                            NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2,
                            -> {
                                // Blank button with no action
                                PrimaryMediumButton(
                                    onClick = {},
                                    text = "",
                                    colors = PrimaryButtonColors(
                                        TalroMexTheme.colors.backgroundPlain,
                                        TalroMexTheme.colors.foregroundGray70,
                                    ),
                                    modifier = Modifier.fillMaxWidth().padding(
                                        horizontal = SpacingTokens.spacing4,
                                        vertical = SpacingTokens.spacing2,
                                    ),
                                    enabled = false,
                                )
                            }
                        }
                    }
                }
            },
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Fills the screen with the plain background; innerPadding from the scaffold keeps the
            // content clear of the bottom bar.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPadding),
            ) {
                // Takes 40% of the column's height at full width, and Crop scales the drawable to
                // fill that box and clips the overflow; the null contentDescription marks it as
                // decorative for accessibility services.
                Image(
                    painter = painterResource(Assets.NewsletterConsent.privacyPolicy.drawableResId),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.4f),
                    contentScale = ContentScale.Crop,
                )
                // weight(1f) gives this column all height left after the image, and verticalScroll
                // lets long text scroll inside that space instead of pushing past the screen.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                ) {
                    Text(
                        text = L10n.NewsletterFlow.PrivacyPolicy.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SpacingTokens.spacing6),
                        style = TalroMexTheme.typography.titleMBrand.copy(textAlign = TextAlign.Center),
                    )

                    // Builds one string in the order: localized body with the app name filled in,
                    // a space, the link text, then a period.
                    val text = buildAnnotatedString {
                        append(L10n.NewsletterFlow.PrivacyPolicy.body(L10n.App.name))
                        append(' ')
                        // Only the link text carries the annotation. Because a
                        // linkInteractionListener is set, Compose calls it on tap instead of
                        // opening the URL itself. The cast holds because the listener is attached
                        // to this LinkAnnotation.Url, and its string is parsed back into a Ktor
                        // Url for the view model.
                        withLink(
                            LinkAnnotation.Url(
                                url = contents.privacyPolicyUrl.toString(),
                                styles = TextLinkStyles(
                                    style = SpanStyle(color = TalroMexTheme.colors.foregroundBlue60),
                                ),
                                linkInteractionListener = { link ->
                                    viewModel.onLinkClicked(Url((link as LinkAnnotation.Url).url))
                                },
                            ),
                        ) { append(L10n.NewsletterFlow.PrivacyPolicy.link) }
                        // The period follows the link block, so it is not part of the link.
                        append('.')
                    }
                    // Centered body text, padded at the sides and top; there is no bottom padding.
                    Text(
                        text = text,
                        modifier = Modifier.padding(
                            start = SpacingTokens.spacing6,
                            top = SpacingTokens.spacing5,
                            end = SpacingTokens.spacing6,
                        ),
                        style = TalroMexTheme.typography.bodyMStrong.copy(textAlign = TextAlign.Center),
                    )
                }
            }
        }
    }
}
