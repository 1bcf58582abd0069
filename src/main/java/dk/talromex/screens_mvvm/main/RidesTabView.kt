/*
 * Draws the rides tab from the state flow of a RidesTabViewModel: a top bar, an optional band of
 * header cards, then titled sections of event rows, or an empty-state placeholder when there are
 * no headers and no sections. The top bar's color is chosen before ScreenScaffold runs and is
 * reused as the background of the header cards, so bar and header band change color together.
 * Clicks on headers, section actions and events are all passed back to the view model, which owns
 * every piece of data shown here. One nested scroll connection is shared by the top bar and the
 * list so that the bar can react to list scrolling.
 */
package dk.talromex.screens_mvvm.main

import android.graphics.drawable.ColorDrawable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll

import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.size.Scale
import androidx.compose.ui.platform.LocalContext

import com.google.accompanist.systemuicontroller.SystemUiController

import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.composables.ScreenPlaceholder
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.modifiers.size
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * Fixed keys for the empty items around the header cards; they share one key space with header and
 * event identifiers, so no identifier may equal either string.
 */
private const val KEY_ITEM_HEADER_TOP = "item-header-top"
private const val KEY_ITEM_HEADER_BOTTOM = "item-header-bottom"

@Composable
fun RidesTabView(
    avatarMenuAction: @Composable TalroMexTopAppBarActionsScope.() -> Unit,
    systemUiController: SystemUiController,
    viewModel: RidesTabViewModel
) {
    // Reads the current value each time the flow emits, so a new state leads to recomposition with
    // fresh contents.
    val screenState = viewModel.stateFlow.collectAsState().value
    val contents = screenState.contentsOrNull()
    // False both while contents are null and when the headers list is empty, so the bar falls back
    // to the plain bar color in either case.
    val hasHeaders = contents?.userRides?.headers?.isNotEmpty() ?: false

    // For example, with two headers the bar uses backgroundRed10, and so do the two header cards
    // below it.
    val topBarBackgroundColor = if (hasHeaders) TalroMexTheme.colors.backgroundRed10 else TalroMexTheme.colors.backgroundBar

    // Remembered so the same connection object lives across recompositions; it is given to the top
    // bar and to the list's nestedScroll modifier.
    val nestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()

    ScreenScaffold(
        viewModel = viewModel,
        topBar = {
            TalroMexTopAppBar(
                title = {
                    Title(
                        text = viewModel.args.title,
                        style = TalroMexTheme.typography.titleS
                    )
                },
                talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
                systemUiController = systemUiController,
                backgroundColor = topBarBackgroundColor,
                actions = avatarMenuAction
            )
        }
    ) { padding, screenStateWithContents ->
        val contents = screenStateWithContents.contents
        // The scaffold padding goes after the background, so the plain background also fills the
        // padded area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(padding)
        ) {

            // The placeholder appears only when both lists are empty; the LazyColumn below is
            // still composed and simply holds no items.
            if (contents.userRides.headers.isEmpty() && contents.userRides.sections.isEmpty()) {
                ScreenPlaceholder(
                    illustration = Assets.EmptyState.rides,
                    title = L10n.Ride.Mine.noDataTitle
                )
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestedScrollConnection),
            ) {

                // When headers exist, the header block adds headers.size + 2 items, for example 3
                // headers give 5 items: the top key, three cards and the bottom key.
                if (contents.userRides.headers.isNotEmpty()) {
                    // Has no content; it only takes a list slot with a stable key.
                    item(
                        key = KEY_ITEM_HEADER_TOP
                    ) { }

                    // Keys come from header identifiers, and Compose's lazy list throws if one key
                    // appears twice, so identifiers must be unique across headers and events.
                    items(
                        count = contents.userRides.headers.size,
                        key = { index -> contents.userRides.headers[index].identifier }
                    ) { index ->
                        val header = contents.userRides.headers[index]
                        // The card sits on a modifier painted in topBarBackgroundColor, which
                        // carries the bar color down behind the header cards.
                        Cell(
                            style = Cell.Style.Card(backgroundColor = TalroMexTheme.colors.backgroundPlain),
                            modifier = Modifier.background(topBarBackgroundColor),
                            leadingContent = {
                                val avatarImageUrl = header.imageUrl
                                if (avatarImageUrl != null) {
                                    // Only built when imageUrl is non-null; otherwise the leading
                                    // slot stays empty.
                                    Image(
                                        painter = rememberAsyncImagePainter(
                                            ImageRequest.Builder(LocalContext.current).data(avatarImageUrl).apply {
                                                // A failed load shows the rounded 48 avatar asset in
                                                // place of the image.
                                                error(Assets.Avatar.Rounded.w48.drawableResId)
                                                // While loading, a flat drawable in the plain
                                                // background color fills the circle.
                                                placeholder(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                                                // FILL scales the image to cover the avatar size,
                                                // and the circle clip then trims the overflow.
                                                scale(Scale.FILL)
                                            }.build()
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(TalroMexTheme.sizes.avatar)
                                            .clip(TalroMexTheme.shapes.circle)
                                    )
                                }
                            },
                            content = {
                                Text(
                                    text = header.title,
                                    style = TalroMexTheme.typography.bodyMStrong
                                )
                                val subtitle = header.subtitle
                                if (subtitle != null) {
                                    // The subtitle line is omitted when subtitle is null, so a
                                    // header card can have one or two text lines.
                                    Text(
                                        text = subtitle,
                                        style = TalroMexTheme.typography.bodyS
                                    )
                                }
                            },
                            onClick = { viewModel.onHeaderClicked(header) }
                        )
                    }

                    item(
                        key = KEY_ITEM_HEADER_BOTTOM
                    ) { }
                }

                // Each section adds one title item plus one item per event, in the order of the
                // sections list.
                contents.userRides.sections
                    .forEach { section ->
                        item {
                            // The title item is given no key, so it is tracked by its position in
                            // the list.
                            SectionTitle(
                                titleContent = {
                                    Title(text = section.title)
                                },
                                actionContent = {
                                    val action = section.action
                                    if (action != null) {
                                        // Shown only when the section has an action; the click
                                        // sends the section title together with the action's
                                        // filter.
                                        SecondaryXsButton(
                                            text = action.title,
                                            onClick = { viewModel.onRidesAllClicked(section.title, action.filter) },
                                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                                        )
                                    }
                                }
                            )
                        }

                        // Event identifiers are keys in the same list as headers and other
                        // sections, so they must be unique across all sections.
                        items(
                            count = section.events.count(),
                            key = { index -> section.events[index].identifier }
                        ) { index ->
                            val event = section.events[index]
                            Cell(
                                style = Cell.Style.Regular(),
                                leadingContent = {
                                    val avatarImageUrl = event.imageUrl
                                    if (avatarImageUrl != null) {
                                        // Uses the same request setup as the header avatars: error
                                        // asset, plain-color placeholder and FILL scale.
                                        Image(
                                            painter = rememberAsyncImagePainter(
                                                ImageRequest.Builder(LocalContext.current).data(avatarImageUrl).apply {
                                                    error(Assets.Avatar.Rounded.w48.drawableResId)
                                                    placeholder(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                                                    scale(Scale.FILL)
                                                }.build()
                                            ),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(TalroMexTheme.sizes.avatar)
                                                .clip(TalroMexTheme.shapes.circle)
                                        )
                                    }
                                },
                                content = {
                                    Text(
                                        text = event.title,
                                        style = TalroMexTheme.typography.bodyMStrong
                                    )
                                    Text(
                                        text = event.subtitle,
                                        style = TalroMexTheme.typography.bodyS,
                                    )
                                },
                                trailingContent = {
                                    Text(
                                        text = event.summary.text,
                                        style = TalroMexTheme.typography.bodyMStrong.copy(
                                            color = when (event.summary.color) {
                                                // This when is an expression with no else branch, so
                                                // a new Summary color value will not compile until a
                                                // branch is added here.
                                                UserRides.Section.Event.Summary.Color.BLACK -> TalroMexTheme.colors.foregroundGray100
                                                // GRAY maps to a lighter foreground than BLACK; only
                                                // the color changes, and the text style stays
                                                // bodyMStrong.
                                                UserRides.Section.Event.Summary.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                                            }
                                        )
                                    )
                                },
                                onClick = { viewModel.onEventClicked(event) }
                            )
                        }
                    }
            }
        }
    }
}
