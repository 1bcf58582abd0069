/*
 * Renders the rental search tab with Jetpack Compose: a top bar with a favorites action, a red
 * area holding a headline and a search cell, a scene illustration, and, when the state has them, a
 * horizontal pager of contextual cards. ScreenScaffold supplies the padding and the current state
 * with contents, and the body and progress HUD are rebuilt from that state on each recomposition.
 * Taps are never handled here; they go to SearchRentalTabViewModel (favorites, search, copied
 * text, link, HUD dismiss). ContextualCard picks a color palette from the card's color, attaches
 * an optional copy or link click, and places title, subtitle, button text and illustration with a
 * ConstraintLayout.
 */
package dk.talromex.screens_mvvm.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil.compose.rememberImagePainter

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.SystemUiController

import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.buildCropFitUrl

/**
 * Compared with the configuration's screen height in dp. A height of 568 dp or less selects the
 * small scene drawable, and anything taller selects the rental scene.
 */
private val SMALL_SCREEN_HEIGHT_IN_DP = 568.dp

/**
 * Used both as the card's height and as the illustration's height, so the illustration always
 * spans the full card.
 */
private val CONTEXTUAL_CARD_HEIGHT_IN_DP = 150.dp
/**
 * Fixed illustration width. Title, subtitle and button all end at the illustration's start edge,
 * so this width is taken from their space.
 */
private val CONTEXTUAL_CARD_IMAGE_WIDTH_IN_DP = 80.dp
/**
 * Applied as the pager's vertical content padding, so it must stay in step with the pager height
 * below.
 */
private val CONTEXTUAL_CARD_VERTICAL_PADDING_IN_DP = TalroMexSpacings.spacing3
/**
 * The pager is exactly tall enough for one card plus the padding above and below it. For a
 * spacing3 of s dp it is 150 + 2s dp. Changing either constant alone clips the cards or leaves
 * empty space.
 */
private val CONTEXTUAL_CARD_PAGER_HEIGHT_IN_DP =
    CONTEXTUAL_CARD_HEIGHT_IN_DP + CONTEXTUAL_CARD_VERTICAL_PADDING_IN_DP * 2

/**
 * The opt-in is needed for the Accompanist pager and indicator, which are marked experimental.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SearchRentalTabView(
    avatarMenuAction: @Composable TalroMexTopAppBarActionsScope.() -> Unit,
    systemUiController: SystemUiController,
    viewModel: SearchRentalTabViewModel,
) {
    // The content lambda gets the padding to apply and the state holding the contents. The pager
    // and the HUD below both read from those contents.
    ScreenScaffold(
        viewModel,
        topBar = {
            TalroMexTopAppBar(
                systemUiController = systemUiController,
                actionsBackgroundColor = TalroMexTheme.colors.backgroundRed20,
                leadingActions = {
                    TextAction(
                        text = L10n.Search.Rental.favorites,
                        onClicked = { viewModel.onFavoritesClicked() },
                    )
                },
                trailingActions = {
                    avatarMenuAction()
                },
                title = { Logo() },
            )
        },
    ) { innerPaddingModifier, screenStateWithContents ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingModifier)
                .background(TalroMexTheme.colors.backgroundPlain),
        ) {
            // weight(1f) gives this column whatever height is left after the scene and the pager
            // are measured. The headline and search cell are centered in that space, so on short
            // screens this area shrinks first.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundRed20)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(TalroMexSpacings.spacing4, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The headline style is copied to override only its color, keeping the rest of the
                // brand title typography.
                Text(
                    text = L10n.Rental.CreateSearch.headline,
                    textAlign = TextAlign.Center,
                    style = TalroMexTheme.typography.largeBrandTitle.copy(color = TalroMexTheme.colors.foregroundBlue80),
                )
                // A tap anywhere on the search cell goes to onSearchClicked. The icon has no
                // content description, so accessibility services skip it.
                Cell(
                    Cell.Style.Card(
                        TalroMexTheme.colors.backgroundPlain,
                        contentPadding = PaddingValues(TalroMexSpacings.spacing4),
                    ),
                    leadingIcon = {
                        Icon(Icons.Default.Search, contentDescription = null)
                    },
                    title = {
                        Text(L10n.Rental.CreateSearch.searchField)
                    },
                    onClick = { viewModel.onSearchClicked() },
                )
            }

            // Only the width is fixed here, so the layout's height comes from the scene image. The
            // backdrop's percent height is measured against that height.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth(),
            ) {
                val (backgroundRef, sceneRef) = createRefs()

                // Red backdrop behind the upper part of the scene artwork.
                Box(
                    modifier = Modifier
                        .constrainAs(backgroundRef) {
                            // With both vertical edges linked, a bias of 0 pushes the box against
                            // the top instead of centering it.
                            linkTo(top = parent.top, bottom = parent.bottom, bias = 0f)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                            // The height is 30% of the layout's height, which the scene image
                            // sets. If the image measures 400 px tall, the red band is 120 px.
                            height = Dimension.percent(0.3f)
                        }
                        .background(TalroMexTheme.colors.backgroundRed20),
                )

                // Declared after the backdrop, so it draws over it. The drawable is chosen at
                // composition time from the current configuration.
                Image(
                    painter = painterResource(
                        if (LocalConfiguration.current.screenHeightDp.dp <= SMALL_SCREEN_HEIGHT_IN_DP) {
                            Assets.Search.smallScene.drawableResId
                        } else {
                            Assets.Search.rentalScene.drawableResId
                        },
                    ),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(sceneRef) {
                        // Linked on all four sides with full width. ContentScale.FillWidth then
                        // scales the drawable to that width and keeps its aspect ratio.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                    contentScale = ContentScale.FillWidth,
                )
            }

            // cards may be null. Both null and empty skip the pager entirely, so no pager state is
            // created.
            val cards = screenStateWithContents.contents.userSearchRental.cards
            if (!cards.isNullOrEmpty()) {
                // Because it is remembered inside the if, the pager state leaves the composition
                // when the cards disappear. It starts again at the first page when they return.
                val pagerState = rememberPagerState()
                // Pages are numbered from 0 to cards.size - 1, and each page indexes straight into
                // cards.
                HorizontalPager(
                    count = cards.size,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(CONTEXTUAL_CARD_PAGER_HEIGHT_IN_DP),
                    state = pagerState,
                    itemSpacing = TalroMexSpacings.spacing2,
                    contentPadding = PaddingValues(
                        horizontal = TalroMexSpacings.spacing4,
                        vertical = CONTEXTUAL_CARD_VERTICAL_PADDING_IN_DP,
                    ),
                ) { page ->
                    ContextualCard(cards[page], viewModel)
                }
                // A single card gets no indicator dots. Only two or more cards show one dot per
                // page.
                if (cards.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                start = TalroMexSpacings.spacing4,
                                end = TalroMexSpacings.spacing4,
                                bottom = TalroMexSpacings.spacing3,
                            ),
                        activeColor = TalroMexTheme.colors.backgroundBlue60,
                        inactiveColor = TalroMexTheme.colors.backgroundGray40,
                    )
                }
            }
        }

        // The HUD is emitted after the body column and appears only while the state carries a HUD
        // state. Its dismiss callback goes to the view model.
        val progressHUDState = screenStateWithContents.contents.progressHUDState
        if (progressHUDState != null) {
            ProgressHUD(progressHUDState, { viewModel.onDismissProgressHUD() })
        }
    }
}

/**
 * A card with a fixed height. Its text fills the space to the left of a fixed-width illustration,
 * and the layout adapts to whether the subtitle and action are present.
 */
@Composable
private fun ContextualCard(
    card: UserSearchRental.Card,
    viewModel: SearchRentalTabViewModel,
) {
    // These locals let the null checks below smart-cast subtitle and action, for example
    // action.cta inside the if.
    val title = card.title
    val subtitle = card.subtitle
    val action = card.action
    val illustration = card.illustration

    // These are declared without initializers. Each branch of the exhaustive when below must
    // assign all five, or the code does not compile.
    val backgroundColor: Color
    val titleColor: Color
    val subtitleColor: Color
    val buttonBackgroundColor: Color
    val buttonTextColor: Color
    when (card.color) {
        UserSearchRental.Card.Color.BLUE -> {
            titleColor = TalroMexTheme.colors.foregroundBlue100
            subtitleColor = TalroMexTheme.colors.foregroundBlue80
            buttonBackgroundColor = TalroMexTheme.colors.backgroundBlue60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            backgroundColor = TalroMexTheme.colors.backgroundBlue10
        }
        UserSearchRental.Card.Color.GREEN -> {
            titleColor = TalroMexTheme.colors.foregroundGreen100
            subtitleColor = TalroMexTheme.colors.foregroundGreen80
            buttonBackgroundColor = TalroMexTheme.colors.backgroundGreen60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            backgroundColor = TalroMexTheme.colors.backgroundGreen10
        }
        UserSearchRental.Card.Color.RED -> {
            titleColor = TalroMexTheme.colors.foregroundRed100
            subtitleColor = TalroMexTheme.colors.foregroundRed80
            buttonBackgroundColor = TalroMexTheme.colors.backgroundRed60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            backgroundColor = TalroMexTheme.colors.backgroundRed10
        }
        UserSearchRental.Card.Color.YELLOW -> {
            titleColor = TalroMexTheme.colors.foregroundYellow100
            subtitleColor = TalroMexTheme.colors.foregroundYellow80
            buttonBackgroundColor = TalroMexTheme.colors.backgroundYellow60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            backgroundColor = TalroMexTheme.colors.backgroundYellow10
        }
        // Unlike the other colors, gray uses the blue button background. In every branch the
        // button text is foregroundGray0.
        UserSearchRental.Card.Color.GRAY -> {
            titleColor = TalroMexTheme.colors.foregroundGray100
            subtitleColor = TalroMexTheme.colors.foregroundGray70
            buttonBackgroundColor = TalroMexTheme.colors.backgroundBlue60
            buttonTextColor = TalroMexTheme.colors.foregroundGray0
            backgroundColor = TalroMexTheme.colors.backgroundGray10
        }
    }

    // LocalContext can only be read during composition, so it is captured here for use in the
    // non-composable click lambda.
    val context = LocalContext.current
    // With no action, the plain Modifier is used, and the card gets no click handling or ripple.
    val actionClickableModifier = if (action != null) {
        Modifier.clickable(
            onClick = {
                when (action) {
                    is UserSearchRental.Card.Action.Copy -> {
                        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(ClipData.newPlainText(action.text, action.text))
                        // This runs after the clipboard holds the text, whose label and content
                        // are both action.text. The view model is then told the copy happened.
                        viewModel.onActionTextCopied()
                    }
                    is UserSearchRental.Card.Action.Link -> {
                        // Only the URL is passed on. Opening it is up to the view model.
                        viewModel.onLinkClicked(action.url)
                    }
                }
            },
        )
    } else {
        // The plain Modifier leaves the chain below unchanged when there is no action.
        Modifier
    }

    // Clipping first bounds both the click ripple and the background to the outer rounded shape.
    // Moving clip after clickable would let the ripple spill past the corners.
    val cardModifier = Modifier
        .clip(TalroMexTheme.shapes.outer)
        .then(actionClickableModifier)
        .fillMaxWidth()
        .height(CONTEXTUAL_CARD_HEIGHT_IN_DP)
        .background(backgroundColor)

    ConstraintLayout(
        modifier = cardModifier,
    ) {
        // subtitleRef and buttonRef are always created but only constrained when their views
        // exist.
        val (titleRef, subtitleRef, illustrationRef, buttonRef) = createRefs()

        Text(
            text = title,
            style = TalroMexTheme.typography.regularTitle.copy(color = titleColor),
            modifier = Modifier
                .constrainAs(titleRef) {
                    // A lone title sits at the top of the card, otherwise it is pinned to the top edge.
                    if (subtitle == null && action == null) {
                        linkTo(
                            top = parent.top,
                            bottom = parent.bottom,
                            topMargin = TalroMexSpacings.spacing4,
                            bottomMargin = TalroMexSpacings.spacing4,
                            bias = 0f,
                        )
                    } else {
                        top.linkTo(parent.top, margin = TalroMexSpacings.spacing4)
                    }
                    // The title is stretched between the start margin and the illustration, so
                    // long titles wrap before they reach the image.
                    start.linkTo(parent.start, margin = TalroMexSpacings.spacing4)
                    end.linkTo(illustrationRef.start, margin = TalroMexSpacings.spacing2)
                    width = Dimension.fillToConstraints
                },
        )

        // The subtitle is optional. Its position depends on whether a button follows it.
        if (subtitle != null) {
            Text(
                text = subtitle,
                style = TalroMexTheme.typography.body.copy(color = subtitleColor),
                modifier = Modifier
                    .constrainAs(subtitleRef) {
                        // With a button, the subtitle hangs right below the title. Without one, it
                        // is placed between the title and the bottom margin with bias 0, which
                        // keeps it high while bounding it above the margin.
                        if (action != null) {
                            top.linkTo(titleRef.bottom)
                        } else {
                            linkTo(
                                top = titleRef.bottom,
                                bottom = parent.bottom,
                                bottomMargin = TalroMexSpacings.spacing4,
                                bias = 0f,
                            )
                        }
                        start.linkTo(parent.start, margin = TalroMexSpacings.spacing4)
                        end.linkTo(illustrationRef.start, margin = TalroMexSpacings.spacing2)
                        width = Dimension.fillToConstraints
                    },
            )
        }

        // The call-to-action is drawn as styled text that looks like a button. The click itself is
        // handled by the whole card's modifier.
        if (action != null) {
            Text(
                text = action.cta,
                modifier = Modifier
                    .constrainAs(buttonRef) {
                        // A vertical bias of 1 pushes the button down to the bottom margin in the
                        // space below the subtitle.
                        linkTo(
                            top = subtitleRef.bottom,
                            bottom = parent.bottom,
                            topMargin = TalroMexSpacings.spacing4,
                            bottomMargin = TalroMexSpacings.spacing4,
                            bias = 1f,
                        )
                        // A horizontal bias of 0 aligns the button to the left edge of the text
                        // column. Its width wraps its text, up to the illustration's edge.
                        linkTo(
                            start = parent.start,
                            end = illustrationRef.start,
                            startMargin = TalroMexSpacings.spacing4,
                            endMargin = TalroMexSpacings.spacing2,
                            bias = 0f,
                        )
                        // Modifier order forms the pill: the constraints first, then the inner
                        // clip, then the background, and last the padding inside the background.
                        bottom.linkTo(parent.bottom, margin = TalroMexSpacings.spacing4)
                    }
                    .clip(TalroMexTheme.shapes.inner)
                    .background(buttonBackgroundColor)
                    .padding(horizontal = TalroMexSpacings.spacing3, vertical = 6.dp),
                style = TalroMexTheme.typography.label.copy(color = buttonTextColor),
            )
        }

        // The requested image size is the illustration's slot converted with the current density.
        // At density 2.0, 80 dp × 150 dp becomes 160 × 300 px.
        val imageWidthInDp = CONTEXTUAL_CARD_IMAGE_WIDTH_IN_DP
        val imageHeightInDp = CONTEXTUAL_CARD_HEIGHT_IN_DP
        val illustrationUrl = illustration.buildCropFitUrl(
            with(LocalDensity.current) { imageWidthInDp.roundToPx() },
            with(LocalDensity.current) { imageHeightInDp.roundToPx() },
        )

        // The image is pinned to the card's right edge at a fixed width and full height. The text
        // columns are linked to its start edge, and the image loads from the URL built above.
        Image(
            painter = rememberImagePainter(illustrationUrl),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(illustrationRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.value(imageWidthInDp)
                    height = Dimension.fillToConstraints
                },
            contentScale = ContentScale.FillWidth,
        )
    }
}
