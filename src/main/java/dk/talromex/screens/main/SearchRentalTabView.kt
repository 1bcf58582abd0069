/*
 * Draws the rental search tab: a brand-colored area with a logo and a search card, followed by a
 * horizontally paged row of contextual cards. SearchRentalTabView reads the user's rental search
 * data and the brand from the screen state that ScreenScaffold hands to its content lambda. Both
 * search entry points, the top bar icon and the search card, call viewModel.onSearchClicked. Each
 * pager page is built by SearchRentalTabViewPagerContent. ContextualCard maps a card's color enum
 * to theme colors and lays out title, optional subtitle, optional action button and illustration
 * in a ConstraintLayout.
 */
package dk.talromex.screens.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.HorizontalPagerIndicator
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.images.AsyncImage
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n
import io.ktor.http.Url

internal val smallScreenHeightInDp = 667.dp
/**
 * Fixed card height, used both for the card box and as the illustration height, so the image
 * always spans the full card height.
 */
private val contextualCardHeightInDp = 150.dp
/**
 * Illustration width; title, subtitle and button all end at the image's start, so text fills
 * whatever width is left of it.
 */
internal val contextualCardImageWidthInDp = 80.dp
private val contextualCardVerticalPaddingInDp = SpacingTokens.spacing3
/**
 * The pager must be taller than a card by its vertical content padding on both sides, or cards
 * would be clipped. For example, 150dp plus two times spacing3.
 */
private val contextualCardPagerHeightInDp = contextualCardHeightInDp + contextualCardVerticalPaddingInDp * 2

/**
 * Renders one contextual card. Copy actions are performed here and then reported through onCopied.
 * Link actions are only forwarded as a Url through onLinkClick, so the caller decides how to open
 * them.
 */
@Composable
internal fun ContextualCard(
    card: UserSearchRental.Card,
    onCopied: () -> Unit,
    onLinkClick: (Url) -> Unit,
) {
    val title = card.title
    val subtitle = card.subtitle
    val action = card.action
    val illustration = card.illustration
    // These vals have no initializer; the exhaustive when below assigns each one exactly once per
    // branch, so a new Card.Color entry needs a branch that sets all five.
    val titleColor: Color
    val subtitleColor: Color
    val buttonBackgroundColor: Color
    val buttonTextColor: Color
    val background: Color
    when (card.color) {
        UserSearchRental.Card.Color.BLUE -> {
            titleColor = TalroMexTheme.colors.foregroundBlue100
            subtitleColor = TalroMexTheme.colors.foregroundBlue100
            buttonBackgroundColor = TalroMexTheme.colors.backgroundBlue60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            background = TalroMexTheme.colors.backgroundBlue10
        }

        // GRAY is the only palette whose subtitle color differs from the title color; its button
        // still uses the blue background.
        UserSearchRental.Card.Color.GRAY -> {
            titleColor = TalroMexTheme.colors.foregroundGray100
            subtitleColor = TalroMexTheme.colors.foregroundGray70
            buttonBackgroundColor = TalroMexTheme.colors.backgroundBlue60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            background = TalroMexTheme.colors.backgroundGray10
        }

        UserSearchRental.Card.Color.GREEN -> {
            titleColor = TalroMexTheme.colors.foregroundGreen100
            subtitleColor = TalroMexTheme.colors.foregroundGreen100
            buttonBackgroundColor = TalroMexTheme.colors.backgroundGreen60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            background = TalroMexTheme.colors.backgroundGreen10
        }

        UserSearchRental.Card.Color.RED -> {
            titleColor = TalroMexTheme.colors.foregroundRed100
            subtitleColor = TalroMexTheme.colors.foregroundRed100
            buttonBackgroundColor = TalroMexTheme.colors.backgroundRed60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            background = TalroMexTheme.colors.backgroundRed10
        }

        UserSearchRental.Card.Color.YELLOW -> {
            titleColor = TalroMexTheme.colors.foregroundYellow100
            subtitleColor = TalroMexTheme.colors.foregroundYellow100
            buttonBackgroundColor = TalroMexTheme.colors.backgroundYellow60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            background = TalroMexTheme.colors.backgroundYellow10
        }
    }
    // The context is read during composition because a CompositionLocal cannot be read inside the
    // non-composable click lambda below.
    val context = LocalContext.current
    // With no action the card gets a plain Modifier, so it is neither clickable nor shows a
    // ripple.
    val clickModifier = action?.let {
        Modifier.clickable {
            when (it) {
                is UserSearchRental.Card.Action.Copy -> {
                    // Copies the card's text to the clipboard before notifying the caller
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip uses the action text as both its label and its content.
                    val clip = ClipData.newPlainText(it.text, it.text)
                    clipboard.setPrimaryClip(clip)
                    onCopied()
                }

                is UserSearchRental.Card.Action.Link -> {
                    onLinkClick(it.url)
                }
            }
        }
    } ?: Modifier
    // clip comes before clickable and background, so the ripple and the fill both stay inside the
    // outer shape.
    ConstraintLayout(
        modifier = Modifier
            .clip(TalroMexTheme.shapes.outer)
            .then(clickModifier)
            .fillMaxWidth()
            .height(contextualCardHeightInDp)
            .background(background),
    ) {
        // The body ref is referenced by the button only when a subtitle is laid out.
        val (header, body, icon, button) = createRefs()

        // The title is always pinned to the top-left with spacing4 margins and stops spacing2
        // before the illustration.
        Title(
            text = title,
            modifier = Modifier.constrainAs(header) {
                top.linkTo(parent.top, margin = SpacingTokens.spacing4)
                start.linkTo(parent.start, margin = SpacingTokens.spacing4)
                end.linkTo(icon.start, margin = SpacingTokens.spacing2)
                // With neither subtitle nor action, the title is linked to both the top and the
                // bottom, so ConstraintLayout centers it vertically in the 150dp card.
                if (subtitle == null && action == null) {
                    bottom.linkTo(parent.bottom, margin = SpacingTokens.spacing4)
                }
                // fillToConstraints makes long titles wrap within the space left of the image
                // instead of running under it.
                width = Dimension.fillToConstraints
            },
            color = titleColor,
        )

        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.constrainAs(body) {
                    top.linkTo(header.bottom, margin = SpacingTokens.spacing2)
                    start.linkTo(header.start)
                    end.linkTo(icon.start, margin = SpacingTokens.spacing2)
                    // Without an action, the subtitle's bottom link places it between the title
                    // and the card's bottom edge rather than hanging from the title alone.
                    if (action == null) {
                        bottom.linkTo(parent.bottom, margin = SpacingTokens.spacing4)
                    }
                    width = Dimension.fillToConstraints
                },
                style = TalroMexTheme.typography.bodyM.copy(color = subtitleColor),
            )
        }

        action?.let {
            Text(
                text = it.cta,
                modifier = Modifier
                    .constrainAs(button) {
                        // The body ref is only placed when a subtitle exists, so the button
                        // anchors to it only in that case and otherwise sits below the title.
                        top.linkTo(if (subtitle != null) body.bottom else header.bottom, margin = SpacingTokens.spacing3)
                        start.linkTo(parent.start, margin = SpacingTokens.spacing4)
                        end.linkTo(icon.start, margin = SpacingTokens.spacing2)
                        // The button is wrap-content between the card start and the image; a bias
                        // of 0 left-aligns it instead of centering it.
                        horizontalBias = 0f
                    }
                    .clip(TalroMexTheme.shapes.inner)
                    .background(buttonBackgroundColor)
                    .padding(horizontal = SpacingTokens.spacing3, vertical = 6.dp),
                style = TalroMexTheme.typography.bodySStrong.copy(color = buttonTextColor),
            )
        }

        // The image is linked to the top, the bottom and the end of the card, so it sits flush
        // right and centered vertically. FillHeight scales it to the card height.
        AsyncImage(
            illustration,
            null,
            Modifier.constrainAs(icon) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            contextualCardImageWidthInDp,
            contextualCardHeightInDp,
            ContentScale.FillHeight,
        )
    }
}

@Preview
@Composable
private fun ContextualCardPreview() {
    // The preview follows the system dark mode setting and shows a BLUE card with a Copy action,
    // so all optional parts are laid out.
    TalroMexTheme(isSystemInDarkTheme()) {
        ContextualCard(
            card =
            UserSearchRental.Card(
                color = UserSearchRental.Card.Color.BLUE,
                title = "Lej og lej ud",
                subtitle = "Find og udlej din næste bil",
                illustration = Url("https://example.com/illustration.png"),
                action =
                UserSearchRental.Card.Action.Copy(
                    text = "Hi Copy",
                    cta = "Copy referral code",
                ),
            ),
            onCopied = {},
            onLinkClick = {},
        )
    }
}

/**
 * Builds the search tab screen. avatarMenuAction is placed after the search icon in the top bar's
 * actions slot, and the favorites action goes in the navigation slot.
 */
@Composable
fun SearchRentalTabView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    viewModel: SearchRentalTabViewModel,
) {
    // Navigation bar insets are excluded from the content insets, so the inner padding passed to
    // the content does not include the navigation bar height.
    ScreenScaffold(
        viewModel,
        null,
        topBar = {
            TopAppBar(
                title = {},
                containerColor = TalroMexTheme.colors.backgroundBrand,
                navigationActions = { SearchRentalTabViewFavoritesAction(viewModel)(this) },
                actions = {
                    ImageAction(
                        asset = Assets.Search.search,
                        contentDescription = L10n.Rental.Search.title,
                        onClick = { viewModel.onSearchClicked() },
                    )
                    SearchRentalTabViewActions(avatarMenuAction)(this)
                },
            )
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars),
    ) { innerPaddingModifier, screenStateWithContents ->
        val contents = screenStateWithContents.contents
        // The subscriber flag and the brand together pick one of four logos below.
        val userSearchRental = contents.userSearchRental
        val brand = contents.brand

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingModifier)
                .background(TalroMexTheme.colors.backgroundPlain),
        ) {
            // weight(1f) gives this brand section all the height not taken by the pager and
            // indicator. spacedBy with CenterVertically keeps the logo and search card grouped in
            // the middle of that space.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundBrand)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing5, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(
                        when (brand) {
                            // The brand when is exhaustive. For example, a TALROMEX subscriber
                            // gets logoTalromexSubscribed, and a non-subscriber of the same brand
                            // gets logoTalromex.
                            EnvironmentConfig.Brand.AMOVENS ->
                                if (userSearchRental.isSubscriber) {
                                    Assets.Search.logoAmovensSubscribed.drawableResId
                                } else {
                                    Assets.Search.logoAmovens.drawableResId
                                }

                            EnvironmentConfig.Brand.TALROMEX ->
                                if (userSearchRental.isSubscriber) {
                                    Assets.Search.logoTalromexSubscribed.drawableResId
                                } else {
                                    Assets.Search.logoTalromex.drawableResId
                                }
                        },
                    ),
                    contentDescription = null,
                )

                // The search card does the same thing as the top bar search icon.
                Cell(
                    style = Cell.Style.Card(
                        backgroundColor = TalroMexTheme.colors.backgroundPlain,
                        padding = PaddingValues(SpacingTokens.spacing4),
                    ),
                    onClick = { viewModel.onSearchClicked() },
                    content = {
                        Title(text = L10n.Rental.Search.title)
                        Text(
                            text = L10n.Rental.Search.Location.title,
                            style = TalroMexTheme.typography.bodyL,
                        )
                    },
                )
            }

            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            }

            // cards may be null; the pager and indicator are shown only when there is at least one
            // card.
            val cards = userSearchRental.cards
            if (!cards.isNullOrEmpty()) {
                // pageCount is a lambda reading cards.size, so the page count follows the current
                // list on each recomposition.
                val pagerState = rememberPagerState(pageCount = { cards.size })
                // The horizontal content padding is wider than pageSpacing, so part of a
                // neighboring card can show at the pager's edges.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(contextualCardPagerHeightInDp),
                    contentPadding = PaddingValues(
                        horizontal = SpacingTokens.spacing4,
                        vertical = contextualCardVerticalPaddingInDp,
                    ),
                    pageSpacing = SpacingTokens.spacing2,
                ) { page ->
                    SearchRentalTabViewPagerContent(cards, viewModel)(this, page)
                }
                // Dots are shown only for two or more cards. For example, three cards give three
                // dots, and a single card shows none.
                if (cards.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        pageCount = cards.size,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                start = SpacingTokens.spacing4,
                                end = SpacingTokens.spacing4,
                                bottom = SpacingTokens.spacing3,
                            ),
                    )
                }
            }
        }
    }
}
