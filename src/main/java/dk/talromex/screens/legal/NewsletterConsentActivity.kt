/*
 * Shows a newsletter consent screen with a decorative image, a title, a body text containing an
 * inline partners link, and a pair of Yes/No buttons in the bottom bar. The activity only builds
 * UI. Arguments and contents come from the view model, and every user choice goes back to it
 * through onProceed or onLinkClicked. The modal type picks both the button layout and the title
 * wording. The layout reads it from the screen args, while the title reads it from the screen
 * contents.
 */
package dk.talromex.screens.legal

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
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
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import io.ktor.http.Url

/**
 * Hilt generates Hilt_NewsletterConsentActivity as a subclass of ScreenActivity, and this class
 * extends that generated class so injection runs before the screen is built.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class NewsletterConsentActivity : Hilt_NewsletterConsentActivity<
    NewsletterConsentScreenArgs,
    NewsletterConsentScreenContents,
    NewsletterConsentViewModel
    >() {
    // Exposes the argument type as a runtime Class object, because the generic type parameter is
    // erased at runtime and cannot be read from the superclass declaration.
    override val argsClass: Class<NewsletterConsentScreenArgs> = NewsletterConsentScreenArgs::class.java

    // Created lazily and scoped to this activity, so it survives configuration changes; the Hilt
    // entry point lets the delegate obtain an injected instance.
    override val viewModel: NewsletterConsentViewModel by viewModels()

    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // navigationBarsPadding keeps both the bottom bar and the content clear of the system
        // navigation bar. The bottom bar lambda and the content lambda each receive the current
        // screen state.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            bottomBar = { screenStateWithContents ->
                BottomAppBar(
                    topContent = {},
                ) {
                    // Chooses the button layout from the args rather than from the contents. The
                    // original modal types get side-by-side buttons, while the V2 types get
                    // stacked full-width buttons.
                    when (viewModel.args.newsletterConsentModalType) {
                        // Both buttons in this row share the same plain colours, so neither answer
                        // is visually favoured; No comes first.
                        NewsletterConsentModalType.EXISTING_USER_MODAL,
                        NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL,
                        -> ButtonRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = SpacingTokens.spacing2),
                        ) {
                            // Declining still goes through onProceed, with consent set to false,
                            // so one view model entry point handles both answers.
                            PrimaryMediumButton(
                                onClick = { viewModel.onProceed(consent = false) },
                                text = L10n.NewsletterFlow.Consent.Actions.no,
                                colors = PrimaryButtonColors(
                                    backgroundColor = TalroMexTheme.colors.backgroundPlain,
                                    textColor = TalroMexTheme.colors.foregroundGray100,
                                ),
                            )
                            PrimaryMediumButton(
                                onClick = { viewModel.onProceed(consent = true) },
                                text = L10n.NewsletterFlow.Consent.Actions.yes,
                                colors = PrimaryButtonColors(
                                    backgroundColor = TalroMexTheme.colors.backgroundPlain,
                                    textColor = TalroMexTheme.colors.foregroundGray100,
                                ),
                            )
                        }

                        // The V2 layout puts Yes on top with a blue background and light text. No
                        // sits below it in plain colours with grey text.
                        NewsletterConsentModalType.EXISTING_USER_MODAL_V2,
                        NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2,
                        -> Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            PrimaryMediumButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                                onClick = { viewModel.onProceed(consent = true) },
                                text = L10n.NewsletterFlow.Consent.Actions.yes,
                                colors = PrimaryButtonColors(
                                    backgroundColor = TalroMexTheme.colors.backgroundBlue60,
                                    textColor = TalroMexTheme.colors.foregroundGray0,
                                ),
                            )
                            // The same onProceed(consent = false) call as the first layout, so
                            // only presentation differs between the two layout variants.
                            PrimaryMediumButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                                onClick = { viewModel.onProceed(consent = false) },
                                text = L10n.NewsletterFlow.Consent.Actions.no,
                                colors = PrimaryButtonColors(
                                    backgroundColor = TalroMexTheme.colors.backgroundPlain,
                                    textColor = TalroMexTheme.colors.foregroundGray70,
                                ),
                            )
                        }
                    }
                }
            },
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // innerPadding comes from the scaffold and keeps this column out from under the bottom
            // bar; the background fills the whole area before that padding is applied.
            Column(
                modifier = Modifier
                    .background(color = TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // fillMaxHeight(0.4f) gives the image 40% of the padded column height, and
                // ContentScale.Fit keeps its aspect ratio inside that box. A null
                // contentDescription marks it as decorative for accessibility services.
                Image(
                    painter = painterResource(id = Assets.NewsletterConsent.newsletterConsent.drawableResId),
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.4f),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
                // weight(1f) gives this inner column all height left after the image, and
                // verticalScroll lets long text scroll within it. The weight comes first so the
                // scroll container gets a bounded height.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Unlike the bottom bar, this reads the type from contents. It groups each
                    // original type with its V2 counterpart, so only the user kind (existing or
                    // unsubscribed) changes the title.
                    val title = when (contents.newsletterConsentModalType) {
                        NewsletterConsentModalType.EXISTING_USER_MODAL,
                        NewsletterConsentModalType.EXISTING_USER_MODAL_V2,
                        -> L10n.NewsletterFlow.Consent.title

                        NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL,
                        NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2,
                        -> L10n.NewsletterFlow.Consent.titleForUnsubbed
                    }
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SpacingTokens.spacing6),
                        style = TalroMexTheme.typography.titleMBrand.copy(
                            textAlign = TextAlign.Center,
                        ),
                    )
                    // Builds one annotated string so the link flows inline with the surrounding
                    // text and wraps with it.
                    Text(
                        text = buildAnnotatedString {
                            // part1 is formatted with the app name, and the explicit space that
                            // follows separates it from the link text.
                            append(L10n.NewsletterFlow.Consent.Body.part1(L10n.App.name))
                            append(' ')
                            // Because a linkInteractionListener is supplied, Compose calls it on
                            // tap instead of opening the URL itself. The URL string set here is
                            // read back in the listener and parsed into a ktor Url for the view
                            // model.
                            withLink(
                                LinkAnnotation.Url(
                                    url = contents.partnersUrl.toString(),
                                    styles = TextLinkStyles(
                                        style = SpanStyle(color = TalroMexTheme.colors.foregroundBlue60),
                                    ),
                                    linkInteractionListener = { viewModel.onLinkClicked(Url((it as LinkAnnotation.Url).url)) },
                                ),
                            ) {
                                // Only this text is clickable and drawn in the blue link colour;
                                // the text before and after keeps the body style.
                                append(L10n.NewsletterFlow.Consent.Body.link)
                            }

                            // Appended directly after the link, with no separator added in code.
                            append(L10n.NewsletterFlow.Consent.Body.part2)
                        },
                        modifier = Modifier.padding(
                            start = SpacingTokens.spacing6,
                            top = SpacingTokens.spacing5,
                            end = SpacingTokens.spacing6,
                        ),
                        style = TalroMexTheme.typography.bodyMStrong.copy(
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
            }
        }
    }
}
