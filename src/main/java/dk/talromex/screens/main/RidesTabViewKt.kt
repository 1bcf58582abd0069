/*
 * Renders the rides tab: a top app bar, an optional band of header cards, and a list of sections,
 * each with a title, an optional button and event cells. The view model's state picks the bar
 * color, and ScreenScaffold hands its contents to innerContents for the list. A single
 * lazyListState is passed to both the TopAppBar and the LazyColumn, so both follow the same scroll
 * position. A drawBehind on the wrapping Column paints a short band in the bar color until the
 * scroll ratio reaches 1, and plain background everywhere else. Every tap goes to a view model
 * method: onHeaderClicked, onRidesAllClicked or onEventClicked.
 */
package dk.talromex.screens.main

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.captionBar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder

import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.extensions.ScrollExtensions
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * Fixed keys for the spacer items above and below the header cards. LazyColumn needs every key to
 * be unique, so these must never equal a header or event identifier.
 */
private const val KEY_ITEM_HEADER_TOP = "item-header-top"
private const val KEY_ITEM_HEADER_BOTTOM = "item-header-bottom"

@Composable
fun RidesTabView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    viewModel: RidesTabViewModel
) {
    // The bar color, compared in drawBehind against topAppBarBackgroundColor. The top band is
    // drawn only when the two differ, which can only happen when the brand color was chosen.
    val backgroundColor = TalroMexTheme.colors.backgroundBar
    // Null while the state has no contents yet. It is used only to pick the bar color, since
    // innerContents receives its own contents.
    val contents = viewModel.stateFlow.collectAsStateWithLifecycle().value.contentsOrNull()

    // Top background color is brand color, unless rides is null, has no headers or screen contents isn't there yet
    val headers = contents?.userRides?.headers
    val topAppBarBackgroundColor = if (contents != null && headers != null && headers.isNotEmpty()) {
        TalroMexTheme.colors.backgroundBrand
    } else {
        TalroMexTheme.colors.backgroundBar
    }
    // Fills the whole content area below the band, or the whole area once the band is hidden.
    val bottomBackgroundColor = TalroMexTheme.colors.backgroundPlain

    val lazyListState = rememberLazyListState()
    val density = LocalDensity.current
    // drawBehind works in pixels, so the band height is converted from dp once here. For example,
    // 16dp at density 3 gives 48px.
    val lowerHalfBackgroundOffset = with(density) { SpacingTokens.spacing6.toPx() }
    // A delegated State, so topScrollRatio is read only when it is accessed inside drawBehind. A
    // scroll change then redraws the background without recomposing the Column. The spacing6
    // argument is the distance passed to the ratio computation.
    val topScrollRatio by with(ScrollExtensions) {
        lazyListState.topScrollRatioDerivedState(SpacingTokens.spacing6)
    }

    ScreenScaffold(
        viewModel,
        null,
        topBar = {
            TopAppBar(
                title = {
                    TopAppBarTitle(
                        text = viewModel.args.title,
                        style = TalroMexTheme.typography.titleS
                    )
                },
                lazyListState = lazyListState,
                containerColor = topAppBarBackgroundColor,
                actions = { avatarMenuAction() },
            )
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.add(WindowInsets.captionBar),
        innerContents = { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPaddingModifier)
                    .drawBehind {
                        // Top band in the top app bar color while the list isn't scrolled past it
                        val plainBackgroundTopLeft =
                            if (backgroundColor != topAppBarBackgroundColor && topScrollRatio < 1f) {
                                // Paints the band from the top edge, full width and
                                // lowerHalfBackgroundOffset high. The branch then yields the
                                // offset where the plain rectangle starts.
                                drawRect(
                                    color = topAppBarBackgroundColor,
                                    topLeft = Offset.Zero,
                                    size = Size(width = size.width, height = lowerHalfBackgroundOffset)
                                )
                                // With a 48px band on a 2000px tall area, the plain rectangle
                                // starts at y = 48 and is 1952px tall.
                                Offset(x = 0f, y = lowerHalfBackgroundOffset)
                            } else {
                                // No band, either because the bar uses the plain bar color or
                                // because the list is scrolled fully past it. The plain rectangle
                                // then covers everything from the origin.
                                Offset.Zero
                            }
                        // Plain background for the remaining area
                        drawRect(
                            color = bottomBackgroundColor,
                            topLeft = plainBackgroundTopLeft,
                            size = Size(
                                width = size.width - plainBackgroundTopLeft.x,
                                height = size.height - plainBackgroundTopLeft.y
                            )
                        )
                    }
            ) {
                // Shown only when both headers and sections are empty. The LazyColumn below is
                // still composed, but it has no items.
                if (contents.userRides.headers.isEmpty() && contents.userRides.sections.isEmpty()) {
                    ScreenPlaceholder(
                        Assets.EmptyState.rides,
                        title = L10n.Ride.Mine.noDataTitle
                    )
                }

                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = lazyListState,
                ) {
                    // Header content is bracketed by two spacing7 spacers. Each header cell's
                    // background is also set to the bar color, so the colored area keeps extending
                    // under the cards as they scroll. The drawBehind band itself only covers the
                    // first spacing6.
                    if (contents.userRides.headers.isNotEmpty()) {
                        item(key = KEY_ITEM_HEADER_TOP) {
                            Spacer(modifier = Modifier.height(height = SpacingTokens.spacing7))
                        }

                        // Header identifiers serve as item keys, so a cell keeps its state when
                        // the list updates. Duplicates among headers or events would break
                        // LazyColumn's unique-key rule.
                        items(
                            items = contents.userRides.headers,
                            key = { header -> header.identifier },
                        ) { header ->
                            Cell(
                                style = Cell.Style.Card(TalroMexTheme.colors.backgroundPlain),
                                modifier = Modifier.background(topAppBarBackgroundColor),
                                onClick = { viewModel.onHeaderClicked(header) },
                                leadingContent = {
                                    val imageUrl = header.imageUrl
                                    if (imageUrl != null) {
                                        // Shown only when the header has an image URL; otherwise
                                        // the leading slot stays empty. The avatar drawable shows
                                        // while loading, and a plain colored drawable replaces a
                                        // failed load. The image is cropped to a circle of avatar
                                        // size.
                                        AsyncImage(
                                            model = ImageRequest.Builder(LocalContext.current)
                                                .data(imageUrl)
                                                .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                                                .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                                                .build(),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(TalroMexTheme.sizes.avatar)
                                                .clip(TalroMexTheme.shapes.circle),
                                            contentScale = ContentScale.Crop,
                                        )
                                    }
                                },
                                content = {
                                    Title(header.title)
                                    val subtitle = header.subtitle
                                    if (subtitle != null) {
                                        // A header's subtitle is optional, whereas event cells
                                        // below always show a subtitle.
                                        Subtitle(subtitle)
                                    }
                                }
                            )
                        }

                        item(key = KEY_ITEM_HEADER_BOTTOM) {
                            Spacer(modifier = Modifier.height(height = SpacingTokens.spacing7))
                        }
                    }

                    // Each section emits one title item followed by one item per event, all in the
                    // same LazyColumn. The title item has no explicit key, so it is keyed by its
                    // position.
                    contents.userRides.sections.map { section ->
                        item {
                            SectionTitle(section.title) {
                                val action = section.action
                                if (action != null) {
                                    // Appears only when the section has an action. A tap passes
                                    // the section title together with the action's filter to the
                                    // view model.
                                    SecondaryXsButton(
                                        { viewModel.onRidesAllClicked(section.title, action.filter) },
                                        action.title,
                                        ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                                    )
                                }
                            }
                        }

                        // Event identifiers are item keys and must be unique across all sections
                        // and headers. The same event in two sections would produce a duplicate
                        // key.
                        items(
                            items = section.events,
                            key = { event -> event.identifier },
                        ) { event ->
                            Cell(
                                style = Cell.Style.Regular(),
                                onClick = { viewModel.onEventClicked(event) },
                                leadingContent = {
                                    val imageUrl = event.imageUrl
                                    if (imageUrl != null) {
                                        // Uses the same image request as the header cells: an
                                        // avatar placeholder while loading and a plain color if
                                        // the load fails. It is skipped when imageUrl is null.
                                        AsyncImage(
                                            model = ImageRequest.Builder(LocalContext.current)
                                                .data(imageUrl)
                                                .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                                                .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                                                .build(),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(TalroMexTheme.sizes.avatar)
                                                .clip(TalroMexTheme.shapes.circle),
                                            contentScale = ContentScale.Crop,
                                        )
                                    }
                                },
                                content = {
                                    Title(event.title)
                                    Subtitle(event.subtitle)
                                },
                                trailingContent = {
                                    Title(
                                        event.summary.text,
                                        color = when (event.summary.color) {
                                            // The when expression has no else branch, so it covers
                                            // every Summary.Color value. A new color value will
                                            // not compile until it gets a branch here; BLACK maps
                                            // to the darker foreground gray.
                                            UserRides.Section.Event.Summary.Color.BLACK -> TalroMexTheme.colors.foregroundGray100
                                            UserRides.Section.Event.Summary.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                                        }
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    )
}
