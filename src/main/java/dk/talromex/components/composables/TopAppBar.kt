/*
 * Builds a Material 3 top app bar for screens laid out in a Column, together with the title texts
 * and action buttons meant to go inside it. Two overloads take a LazyListState or a ScrollState.
 * They render the plain bar through the third overload, then hand that state and the container
 * color to DividerTopBar directly below it. The base overload places optional navigation actions
 * and the title side by side, paints the container color itself and keeps the Material bar
 * transparent. Title and action content are written as extensions on the scope types the bar
 * passes to each slot.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import kotlinx.coroutines.launch

/**
 * Bar variant for screens whose content is a lazy list. The bar itself does not read the list
 * state; it only forwards it to DividerTopBar.
 */
@Composable
fun ColumnScope.TopAppBar(
    title: @Composable TopAppBarTitleScope.() -> Unit,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    containerColor: Color = TopAppBarDefaults.containerColor,
    navigationActions: (@Composable TopAppBarNavigationActionsScope.() -> Unit)? = null,
    actions: @Composable TopAppBarActionsScope.() -> Unit = {}
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        containerColor = containerColor,
        navigationActions = navigationActions,
        actions = actions
    )
    // Emitted after the bar in the same Column, so DividerTopBar is laid out directly below it and
    // gets the same container color.
    DividerTopBar(lazyListState = lazyListState, color = containerColor)
}

/**
 * Same as the lazy-list variant but for content in a scrolling container. Only the state type
 * passed to DividerTopBar differs.
 */
@Composable
fun ColumnScope.TopAppBar(
    title: @Composable TopAppBarTitleScope.() -> Unit,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    containerColor: Color = TopAppBarDefaults.containerColor,
    navigationActions: (@Composable TopAppBarNavigationActionsScope.() -> Unit)? = null,
    actions: @Composable TopAppBarActionsScope.() -> Unit = {}
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        containerColor = containerColor,
        navigationActions = navigationActions,
        actions = actions
    )
    DividerTopBar(scrollState = scrollState, color = containerColor)
}

/**
 * Base bar without a divider. When navigation actions are given, they sit left of the title in a
 * Row spaced by spacing3. The title lambda runs in a vertically centered Column, so a
 * TopAppBarTitle followed by a TopAppBarSubtitle stack on two lines.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.TopAppBar(
    title: @Composable TopAppBarTitleScope.() -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = TopAppBarDefaults.containerColor,
    navigationActions: (@Composable TopAppBarNavigationActionsScope.() -> Unit)? = null,
    actions: @Composable TopAppBarActionsScope.() -> Unit = {}
) {
    // Modifier order matters here. The container color is painted at full height first, and
    // statusBarsPadding then insets the content below the status bar. The caller's modifier
    // applies only inside that inset, so a caller background, as in the previews, draws over the
    // container color but not behind the status bar. The actions slot ends with a spacing3 Spacer
    // as a gap before the bar's trailing edge.
    TopAppBar(
        title = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null navigationActions emits nothing here, leaving the title at the start of
                // the row.
                navigationActions?.let { navigationActions ->
                    val navigationActionsScope = remember { TopAppBarNavigationActionsScopeImpl(this) }
                    // The scope is remembered without keys, so it is built once at this position
                    // from the Row's receiver and reused on recomposition.
                    navigationActionsScope.navigationActions()
                }
                Column(verticalArrangement = Arrangement.Center) {
                    // Built from the Column's receiver and, like the navigation scope, kept across
                    // recompositions.
                    val titleScope = remember { TopAppBarTitleScopeImpl(this) }
                    titleScope.title()
                }
            }
        },
        modifier = Modifier
            .background(containerColor)
            .statusBarsPadding()
            .then(modifier),
        actions = {
            val actionsScope = remember { TopAppBarActionsScopeImpl(this) }
            actionsScope.actions()
            Spacer(modifier = Modifier.width(SpacingTokens.spacing3))
        },
        // The container color is drawn by the modifier, so the Material bar itself stays transparent
        colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}

/**
 * Title text for the title slot, styled with TopAppBarDefaults.titleStyle unless the caller passes
 * a style.
 */
@Composable
fun TopAppBarTitleScope.TopAppBarTitle(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TopAppBarDefaults.titleStyle
) {
    Text(
        text = text,
        modifier = modifier,
        style = style
    )
}

/**
 * Line meant to sit under TopAppBarTitle in the same Column, defaulting to the subtitle style.
 */
@Composable
fun TopAppBarTitleScope.TopAppBarSubtitle(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TopAppBarDefaults.subtitleStyle
) {
    Text(
        text = text,
        modifier = modifier,
        style = style
    )
}

/**
 * Round icon button for the actions slot. The default tint is foregroundGray100. Passing null for
 * colorFilter draws the drawable in its own colors.
 */
@Composable
fun TopAppBarActionsScope.ImageAction(
    asset: Asset,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
    size: Dp = TopAppBarDefaults.imageActionSize,
) {
    // The caller's modifier comes first. The circle clip follows so the gray10 background is
    // round, then the fixed size, which defaults to imageActionSize.
    val modifierFull = modifier
        .clip(TalroMexTheme.shapes.circle)
        .background(TalroMexTheme.colors.backgroundGray10)
        .size(size)

    IconButton(onClick = onClick, modifier = modifierFull) {
        Image(
            painter = painterResource(asset.drawableResId),
            contentDescription = contentDescription,
            colorFilter = colorFilter
        )
    }
}

/**
 * Icon action with a small label badge at its corner. An empty badgeValue draws no badge, only the
 * icon.
 */
@Composable
fun TopAppBarActionsScope.ImageActionWithBadge(
    asset: Asset,
    contentDescription: String,
    badgeValue: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BadgedBox(
        badge = {
            if (badgeValue.isNotEmpty()) {
                val color = TalroMexTheme.colors.backgroundBlue60
                // CornerRadius takes pixels, so 8.dp is converted with the current density here in
                // composition before the draw lambda uses it.
                val cornerRadius = CornerRadius(with(LocalDensity.current) { 8.dp.toPx() })
                // The badge is shifted left and down by spacing2. One character, e.g. "5", gets a
                // circle with 6dp padding on all sides. Two or more, e.g. "12", get an 8dp rounded
                // rectangle with 4dp horizontal and 3dp vertical padding, so the shape widens with
                // the text.
                val modifierFull = Modifier
                    .offset(x = -SpacingTokens.spacing2, y = SpacingTokens.spacing2)
                    .drawBehind {
                        if (badgeValue.length == 1) {
                            drawCircle(color = color)
                        } else {
                            drawRoundRect(color = color, cornerRadius = cornerRadius)
                        }
                    }
                    .then(
                        if (badgeValue.length == 1) {
                            Modifier.padding(6.dp)
                        } else {
                            Modifier.padding(horizontal = 4.dp, vertical = 3.dp)
                        }
                    )
                Box(modifier = modifierFull) {
                    Text(
                        text = badgeValue,
                        textAlign = TextAlign.Center,
                        style = TalroMexTheme.typography.bodyXs.copy(color = TalroMexTheme.colors.foregroundGray0)
                    )
                }
            }
        },
        modifier = modifier
    ) {
        // The label picks the TopAppBarActionsScope receiver that ImageAction extends, since this
        // lambda's own receiver is the BadgedBox content scope. The inner icon uses ImageAction's
        // default tint and size. The caller's modifier went to BadgedBox instead.
        this@ImageActionWithBadge.ImageAction(
            asset = asset,
            contentDescription = contentDescription,
            onClick = onClick
        )
    }
}

/**
 * Icon action for a suspending onClick that shows a spinner until the call returns. The loading
 * flag lives in remembered state. The coroutine scope is tied to this composable, so leaving
 * composition cancels a running onClick.
 */
@Composable
fun TopAppBarActionsScope.ImageActionWithLoading(
    asset: Asset,
    contentDescription: String,
    onClick: suspend () -> Unit,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
    size: Dp = TopAppBarDefaults.imageActionSize,
) {
    val coroutineScope = rememberCoroutineScope()
    var loading by remember { mutableStateOf(false) }
    // Taps while loading is true do nothing, so a second tap cannot start onClick twice. The flag
    // is set before launch and cleared when onClick returns.
    val onClickWithLoading: () -> Unit = {
        if (!loading) {
            loading = true
            coroutineScope.launch {
                onClick()
                loading = false
            }
        }
    }

    IconButton(
        onClick = onClickWithLoading,
        modifier = modifier
            .clip(TalroMexTheme.shapes.circle)
            .background(TalroMexTheme.colors.backgroundGray10)
            .size(size)
    ) {
        // Spinner and icon both sit inside the same gray10 circle from the IconButton modifier, so
        // the button keeps its size while loading.
        if (loading) {
            // Swallows clicks while the action is running
            Box(modifier = Modifier.clickableSingle(onClick = {})) {
                Spinner(
                    modifier = Modifier.align(Alignment.Center),
                    size = 6.dp,
                    color = TalroMexTheme.colors.foregroundGray100
                )
            }
        } else {
            Image(
                painter = painterResource(asset.drawableResId),
                contentDescription = contentDescription,
                colorFilter = colorFilter
            )
        }
    }
}

/**
 * Text button for the actions slot. Clip and background come before clickable and padding after
 * it, so the rounded gray10 background and the touch area both cover the padded row.
 */
@Composable
fun TopAppBarActionsScope.TextAction(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .clip(TalroMexTheme.shapes.inner)
            .background(TalroMexTheme.colors.backgroundGray10)
            .clickable(
                interactionSource = null,
                indication = ripple(bounded = false),
                onClick = { onClick() }
            )
            .padding(horizontal = SpacingTokens.spacing3, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Long labels stay on one line and end in an ellipsis instead of growing the bar.
        Text(
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            text = text,
            color = TalroMexTheme.colors.foregroundGray100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TalroMexTheme.typography.bodySStrong,
        )
    }
}

/**
 * Preview over a red, green and blue gradient with a half-transparent black container, showing
 * navigation, title and two white-tinted actions. The gradient comes from the caller modifier, so
 * it sits inside the status bar inset.
 */
@TalroMexAllThemesPreview
@Composable
private fun TopAppBarPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Column {
            TopAppBar(
                modifier = Modifier.background(Brush.verticalGradient(colors = listOf(Color.Red, Color.Green, Color.Blue))),
                navigationActions = {
                    ImageAction(
                        asset = Assets.Navigation.TopBar.back,
                        onClick = {},
                        contentDescription = "Contentdescription_back"
                    )
                },
                title = {
                    Text(
                        text = "Title",
                        color = Color.White
                    )
                },
                actions = {
                    ImageAction(
                        asset = Assets.Navigation.TopBar.share,
                        onClick = {},
                        contentDescription = "Contentdescription_share",
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                    ImageAction(
                        asset = Assets.Navigation.TopBar.close,
                        onClick = {},
                        contentDescription = "Contentdescription_close",
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                },
                containerColor = Color.Black.copy(alpha = 0.5f)
            )
        }
    }
}

/**
 * Preview of a text action next to a back icon, with no caller modifier, so only the
 * half-transparent container color shows.
 */
@TalroMexAllThemesPreview
@Composable
private fun TopAppBarTextActionPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Column {
            TopAppBar(
                title = {
                    Text(
                        text = "Title",
                        color = Color.White
                    )
                },
                navigationActions = {
                    ImageAction(
                        asset = Assets.Navigation.TopBar.back,
                        onClick = {},
                        contentDescription = "Contentdescription_back"
                    )
                },
                actions = {
                    TextAction(
                        text = "Action",
                        onClick = {}
                    )
                },
                containerColor = Color.Black.copy(alpha = 0.5f)
            )
        }
    }
}

/**
 * Preview with no actions, so the actions slot holds only the trailing Spacer.
 */
@TalroMexAllThemesPreview
@Composable
private fun TopAppBarBackPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Column {
            TopAppBar(
                modifier = Modifier.background(Brush.verticalGradient(colors = listOf(Color.Red, Color.Green, Color.Blue))),
                title = {
                    Text(
                        text = "Title",
                        color = Color.White
                    )
                },
                navigationActions = {
                    ImageAction(
                        asset = Assets.Navigation.TopBar.back,
                        onClick = {},
                        contentDescription = "Contentdescription_back"
                    )
                },
                containerColor = Color.Black.copy(alpha = 0.5f)
            )
        }
    }
}
